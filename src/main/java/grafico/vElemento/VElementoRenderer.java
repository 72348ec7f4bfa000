/*
 * Table cell renderer drawn as a read-only text field. It copies the text of the JTextField stored
 * in the cell, then paints the cell at row 0, column 0 with the top colour and every other cell
 * with the rest colour. One instance serves every cell, so its text and background are set again
 * on each call.
 */
package grafico.vElemento;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

public class VElementoRenderer extends JTextField implements TableCellRenderer {

    private Color COLOR_CIMA = Color.YELLOW;
    private Color COLOR_RESTO = Color.PINK;

    public VElementoRenderer(Color cc, Color cr) {
        super(0);
        COLOR_CIMA = cc;
        COLOR_RESTO = cr;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // value must be a JTextField, as VElemento stores.
        setText(((JTextField) value).getText());
        // Cell (0,0) is the stack top in VPila and the queue front in VCola.
        if ((column == 0) && (row == 0)) {
            this.setBackground(COLOR_CIMA);
        } else {
            this.setBackground(COLOR_RESTO);
        }

        this.setSize(1, 1);
        this.setEditable(false);
        return this;

    }
}
