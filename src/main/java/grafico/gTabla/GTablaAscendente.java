/*
 * Draws a bottom-up parse table as two grids side by side: ACCION has a column per terminal and
 * GOTO a column per nonterminal, each led by a state column. The constructor sizes both object
 * arrays and grids from the table's counts, then calls crear, which fills row 0 and column 0 with
 * headers, fills the other cells from the table by header text and state, and adds every component
 * row by row. Only after that are the grids placed under their labels in the scroll panel.
 */
package grafico.gTabla;

import analisis.tabla.TablaAscendente;

import gramatica.Terminal;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GTablaAscendente extends GTabla{

    /**
     * Counts include one header row or column: with 3 terminals, 2 nonterminals and 5 states,
     * COL_ACC is 4, COL_IR is 3 and FILAS is 6.
     */
    private int FILAS;
    private int COL_IR;
    private int COL_ACC;
    /**
     * Each slot holds a Component; row 0 and column 0 are headers, the rest are cells.
     */
    private Object [] [] tabla_ir_a,tabla_accion;
    private JPanel panel_tira,panel_taccion;
    private TablaAscendente tabla;

    public GTablaAscendente(TablaAscendente ta){
        super();
        tabla=ta;
        COL_ACC=(tabla.obtenerNumeroTerminales()+1);
        COL_IR=(tabla.obtenerNumeroNoTerminales()+1);
        FILAS=(tabla.obtenerNumeroFilas()+1);
        tabla_accion=new Object[FILAS][COL_ACC];
        tabla_ir_a=new Object[FILAS][COL_IR];
        panel.setLayout(new GridLayout(1,2));
        // Combined preferred size; for the example above, (4+3)*60 by 6*20, so 420 by 120 pixels.
        panel.setPreferredSize(new Dimension((COL_ACC+COL_IR)*ANCHO,FILAS*ALTO));
        panel_taccion=new JPanel();
        GridLayout grid_acc=new GridLayout();
        grid_acc.setRows(FILAS);
        grid_acc.setColumns(COL_ACC);
        grid_acc.setHgap(1);
        grid_acc.setVgap(1);
        panel_taccion.setLayout(grid_acc);
        panel_taccion.setPreferredSize(new Dimension(COL_ACC*ANCHO,FILAS*ALTO));
        panel_tira=new JPanel();
        GridLayout grid_ir=new GridLayout();
        grid_ir.setRows(FILAS);
        grid_ir.setColumns(COL_IR);
        grid_ir.setHgap(1);
        grid_ir.setVgap(1);
        panel_tira.setLayout(grid_ir);
        panel_tira.setPreferredSize(new Dimension(COL_IR*ANCHO,FILAS*ALTO));
        // Runs after both grids have their layouts, since mostrarDatos adds components into them.
        crear();

        JPanel panel_izquierdo=new JPanel();
        panel_izquierdo.setLayout(new BoxLayout(panel_izquierdo,BoxLayout.Y_AXIS));
        panel_izquierdo.add(new JLabel("ACCION"));
        panel_izquierdo.add(panel_taccion);
        JPanel panel_derecho=new JPanel();
        panel_derecho.setLayout(new BoxLayout(panel_derecho,BoxLayout.Y_AXIS));
        panel_derecho.add(new JLabel("GOTO"));
        panel_derecho.add(panel_tira);
        panel.add(panel_izquierdo);
        panel.add(panel_derecho);
    }

    @Override
    protected void rellenarCabecerasColumnas(){
        rellenarCabecerasColumnasAccion();
        rellenarCabecerasColumnasIrA();
    }

    private void rellenarCabecerasColumnasAccion(){
        for(int i=0;i<COL_ACC;i++){
            JTextField texto=new JTextField();
            texto.setSize(ANCHO,ALTO);
            texto.setBorder(null);
            texto.setHorizontalAlignment(JTextField.CENTER);
            texto.setEnabled(false);
            texto.setEditable(false);
            texto.setBackground(getBackground());
            // Column i shows terminal i-1; column 0 stays blank here and is replaced by the row
            // header pass.
            if(i!=0) texto.setText(tabla.obtenerTerminales().obtenerSimbolo(i-1).toString());
            tabla_accion[0][i]=texto;
        }
    }

    private void rellenarCabecerasColumnasIrA(){
        for(int i=0;i<COL_IR;i++){
            JTextField texto=new JTextField();
            texto.setSize(ANCHO,ALTO);
            texto.setBorder(null);
            texto.setHorizontalAlignment(JTextField.CENTER);
            texto.setEnabled(false);
            texto.setEditable(false);
            texto.setBackground(getBackground());
            // Column i shows nonterminal i-1.
            if(i!=0) texto.setText(tabla.obtenerNoTerminales().obtenerSimbolo(i-1).toString());
            tabla_ir_a[0][i]=texto;
        }
    }

    @Override
    protected void rellenarCabecerasFilas(){
       for(int i=0;i<FILAS;i++){
            JTextField texto_acc=new JTextField();
            JTextField texto_ir=new JTextField();
            texto_acc.setSize(ANCHO,ALTO);
            texto_ir.setSize(ANCHO,ALTO);
            texto_acc.setBorder(null);
            texto_ir.setBorder(null);
            texto_acc.setHorizontalAlignment(JTextField.CENTER);
            texto_ir.setHorizontalAlignment(JTextField.CENTER);
            texto_acc.setEnabled(false);
            texto_ir.setEnabled(false);
            texto_acc.setEditable(false);
            texto_ir.setEditable(false);
            texto_acc.setBackground(getBackground());
            texto_ir.setBackground(getBackground());
            // Row headers number states from 0, so grid row i is state i-1; the corner cell gets
            // ESTADO, replacing the blank column header.
            if(i!=0){
                texto_acc.setText(""+(i-1));
                texto_ir.setText(""+(i-1));
            }
            else{
                texto_acc.setText("ESTADO");
                texto_ir.setText("ESTADO");
            }
            tabla_accion[i][0]=texto_acc;
            tabla_ir_a[i][0]=texto_ir;
        }
    }

    @Override
    protected void rellenarCasillas(){
        rellenarCasillasAccion();
        rellenarCasillasIrA();
    }

    private void rellenarCasillasAccion(){
        for(int i=1;i<FILAS;i++)
           for(int j=1;j<COL_ACC;j++){
               // Looks up the entry for the terminal named in this column's header and state i-1,
               // so the headers must already be filled.
               Vector v=tabla.obtenerElementoTablaAscendente(new Terminal(((JTextField)tabla_accion[0][j]).getText()),i-1);
               tabla_accion[i][j]=obtenerComponente(v);
           }
    }

    private void rellenarCasillasIrA(){
        for(int i=1;i<FILAS;i++)
           for(int j=1;j<COL_IR;j++){
               // Same lookup for the GOTO grid, building a Terminal from this column's header
               // text.
               Vector v=tabla.obtenerElementoTablaAscendente(new Terminal(((JTextField)tabla_ir_a[0][j]).getText()),i-1);
               tabla_ir_a[i][j]=obtenerComponente(v);
           }
    }

    @Override
    protected void mostrarDatos(){
        mostrarTablaAccion();
        mostrarTablaIrA();
    }

    private void mostrarTablaAccion(){
        // GridLayout places components in the order they are added, so row-major order keeps each
        // cell under its header.
        for(int i=0;i<FILAS;i++)
            for(int j=0;j<COL_ACC;j++)    //Va agregando los datos a cada panel
                panel_taccion.add((Component)tabla_accion[i][j]);
    }

    private void mostrarTablaIrA(){
        for(int i=0;i<FILAS;i++)
            for(int j=0;j<COL_IR;j++)
                panel_tira.add((Component)tabla_ir_a[i][j]);
    }

}
