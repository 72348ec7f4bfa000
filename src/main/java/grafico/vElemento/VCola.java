/*
 * Shows a queue as a one-row table inside an always-scrollable panel. meter appends a column
 * holding the given text and sacar removes the first column, so the front of the queue is column
 * 0, which the renderer colours green. reset swaps in a fresh empty model and table.
 */
package grafico.vElemento;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class VCola extends JPanel {

    private VElemento cl;
    private JPanel panel;
    private JScrollPane jsp;
    private static int ALTO_PANEL = 30;
    private static int ANCHO_PANEL = 600;

    public VCola() {
        // Later code reaches this panel through the viewport view, not through the field.
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 1));

        this.setLayout(new BorderLayout());
        jsp = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jsp.getViewport().add(panel);

        this.add(jsp);


        // With zero columns at the start, the first meter call also creates row 0 inside
        // VElemento.
        cl = new VElemento(0);
        JTable jt = new JTable(cl);

        // The columns report VElementoRenderer as their class, and JTable finds this renderer
        // through that class's JTextField superclass.
        jt.setDefaultRenderer(JTextField.class, new VElementoRenderer(Color.GREEN, Color.WHITE));
        Dimension d = new Dimension(ANCHO_PANEL, ALTO_PANEL);
        this.setPreferredSize(d);

        this.setVisible(true);
        ((JPanel) jsp.getViewport().getView()).add(jt);
    }

    public void reset() {
        cl = new VElemento(0);
        JTable jt = new JTable(cl);

        jt.setDefaultRenderer(JTextField.class, new VElementoRenderer(Color.GREEN, Color.WHITE));

        JPanel jp_tmp = (JPanel) jsp.getViewport().getView();
		// The old table is the only child, so removing index 0 before adding the new table keeps
		// exactly one table.
		jp_tmp.remove(0);
        jp_tmp.add(jt);
        this.updateUI();
        this.repaint();
    }

    public void meter(String s) {
        cl.insertarColumna(s);
    }

    public void sacar() {
        // This needs at least one element, because removing column 0 from an empty model throws
        // from Vector.remove.
        cl.eliminarColumna(0);
    }
}
