/*
 * Shows a stack as a one-column table in an always-scrollable panel. apilar inserts a row at the
 * top and desapilar removes row 0, so the top is always row 0, which the renderer colours cyan.
 * reset replaces the model and table with empty ones.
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

public class VPila extends JPanel {

    VElemento pl;
    JPanel panel;
    JScrollPane jsp;
    private static int ALTO_PANEL = 300;
    private static int ANCHO_PANEL = 10;

    public VPila() {

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(1, 1));
        this.setLayout(new BorderLayout());
        jsp = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jsp.getViewport().add(panel);

        this.add(jsp);

        // The model has one column from the start because stack rows are single cells added by
        // insertarFilaInicio.
        pl = new VElemento(1);
        JTable jt = new JTable(pl);

        // JTable resolves the VElementoRenderer column class to this JTextField entry through the
        // superclass chain.
        jt.setDefaultRenderer(JTextField.class, new VElementoRenderer(Color.CYAN, Color.WHITE));
        Dimension d = new Dimension(ANCHO_PANEL, ALTO_PANEL);
        this.setPreferredSize(d);

        this.setVisible(true);
        ((JPanel) jsp.getViewport().getView()).add(jt);
        this.repaint();
    }

    public void reset() {
        pl = new VElemento(1);
        JTable jt = new JTable(pl);

        jt.setDefaultRenderer(JTextField.class, new VElementoRenderer(Color.CYAN, Color.WHITE));
		JPanel jp_tmp = (JPanel) jsp.getViewport().getView();
		// The table is the panel's only child, so removing index 0 first keeps one table in the
		// panel.
		jp_tmp.remove(0);
        jp_tmp.add(jt);

        this.updateUI();
        this.repaint();
    }

    public void apilar(String cadena) {
        pl.insertarFilaInicio(cadena);
    }

    public void desapilar() {
        // This needs a non-empty stack, because removing row 0 from an empty model throws from
        // Vector.remove.
        pl.eliminarFila(0);
    }
}
