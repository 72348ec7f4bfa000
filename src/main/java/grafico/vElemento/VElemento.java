/*
 * Table model whose cells are JTextField objects stored row by row, with parallel vectors for
 * column names and column classes. Stack use adds one-cell rows at the top; queue use keeps a
 * single row and grows it one column at a time. Each mutation fires a table event so an attached
 * JTable re-reads the data.
 */
package grafico.vElemento;

import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

public class VElemento extends AbstractTableModel {

    /**
     * Each inner vector is one row, and its index within that row is the column.
     */
    private Vector<Vector<JTextField>> filas = new Vector<Vector<JTextField>>();
    private Vector<Class> clases = new Vector<Class>();
    private Vector<String> columnas = new Vector<String>();

    VElemento(int col) {
        for (int i = 0; i < col; i++) {
            columnas.add("");
            // Every column reports VElementoRenderer as its class, which JTable resolves through
            // the superclass chain to a renderer registered for JTextField.
            clases.add(VElementoRenderer.class);
        }
    }

    void insertarFilaInicio(String s) {
        Vector<JTextField> fila = new Vector<JTextField>();
        JTextField jtf = new JTextField(s);
        fila.add(jtf);

        // Inserting at 0 shifts existing rows down, so the newest string is row 0.
        filas.add(0, fila);
        this.fireTableDataChanged();
    }

    void insertarFila(String s) {
        Vector<JTextField> fila = new Vector<JTextField>();
        JTextField jtf = new JTextField(s);
        fila.add(jtf);

        filas.add(fila);
        this.fireTableDataChanged();
    }

    void insertarColumna(String s) {
        columnas.add("");
        clases.add(VElementoRenderer.class);

        // Row 0 is created lazily on the first column. Columns only extend row 0, so this path
        // assumes a single row.
        if (filas.size() == 0) {
            filas.add(new Vector<JTextField>());
        }
        Vector<JTextField> fila = filas.elementAt(0);

        JTextField jtf = new JTextField(s);
        fila.add(jtf);
        // A structure event is needed because the column count changed, which makes JTable rebuild
        // its columns.
        this.fireTableStructureChanged();
    }

    public void eliminarFila(int fila) {
        filas.remove(fila);
        fireTableRowsDeleted(fila, fila);
    }

    public void eliminarColumna(int columna) {
        for (int i = 0; i < filas.size(); i++) {
            Vector v = filas.elementAt(i);
            v.remove(columna);
        }
        // Removing index 0 moves the next element into column 0.
        columnas.remove(columna);
        this.fireTableStructureChanged();
    }

    public String getColumnName(int c) {
        return columnas.elementAt(c);
    }

    public int getColumnCount() {
        return columnas.size();
    }

    public int getRowCount() {
        return filas.size();
    }

    public void setValueAt(Object valor, int fila, int col) {
        Vector<JTextField> v = filas.elementAt(fila);
        // valor must be a JTextField, since any other type fails the cast.
        v.set(col, (JTextField) valor);
    }

    public Object getValueAt(int fila, int col) {
        Vector<JTextField> v = filas.elementAt(fila);
        return v.elementAt(col);
    }

    public Class getColumnClass(int c) {
        return clases.elementAt(c);
    }
}
