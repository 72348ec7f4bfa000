/*
 * Draws a top-down parse table as one grid: a row per nonterminal and a column per terminal, plus
 * a header row and column. The constructor sizes the object array and grid from the symbol counts,
 * then runs crear to fill headers, look up cells and add them, and finally centers the grid in the
 * scroll panel.
 */
package grafico.gTabla;

import analisis.tabla.TablaDescendente;

import gramatica.NoTerminal;
import gramatica.Terminal;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GTablaDescendente extends GTabla{

    private int FILAS;
    private int COLUMNAS;
    private Object[][] t;
    private JPanel panel_tabla;
    private TablaDescendente tabla;

    public GTablaDescendente(TablaDescendente td){
        super();
        tabla=td;
        // With 2 nonterminals and 3 terminals this gives a 3 by 4 grid with a preferred size of
        // 240 by 60.
        FILAS=td.obtenerNoTerminales().simbolosIntroducidos()+1;
        COLUMNAS=td.obtenerTerminales().simbolosIntroducidos()+1;
        t=new Object[FILAS][COLUMNAS];
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));
        panel.setPreferredSize(new Dimension(COLUMNAS*ANCHO,FILAS*ALTO));
        panel_tabla=new JPanel();
        GridLayout grid=new GridLayout();
        grid.setRows(FILAS);
        grid.setColumns(COLUMNAS);
        grid.setHgap(1);
        grid.setVgap(1);
        panel_tabla.setLayout(grid);
        panel_tabla.setPreferredSize(new Dimension(COLUMNAS*ANCHO,FILAS*ALTO));
        crear();
        panel.add(panel_tabla);
    }

    @Override
    protected void rellenarCabecerasFilas(){
        for(int i=0;i<FILAS;i++){
            JTextField texto=new JTextField();
            texto.setSize(ANCHO,ALTO);
            texto.setBorder(null);
            texto.setHorizontalAlignment(JTextField.CENTER);
            texto.setEnabled(false);
            // Runs after the column headers, so its blank field replaces the corner cell.
            if(i!=0) texto.setText(tabla.obtenerNoTerminales().obtenerSimbolo(i-1).toString());
            t[i][0]=texto;
        }
    }

    @Override
    protected void rellenarCabecerasColumnas(){
        for(int i=0;i<COLUMNAS;i++){
            JTextField texto=new JTextField();
            texto.setSize(ANCHO,ALTO);
            texto.setBorder(null);
            texto.setHorizontalAlignment(JTextField.CENTER);
            texto.setEnabled(false);
            if(i!=0) texto.setText(tabla.obtenerTerminales().obtenerSimbolo(i-1).toString());
            t[0][i]=texto;
        }
    }

    @Override
    protected void rellenarCasillas(){
        for(int i=1;i<FILAS;i++)
           for(int j=1;j<COLUMNAS;j++){
               JTextField texto=new JTextField();
               texto.setSize(ANCHO,ALTO);
               texto.setBackground(Color.white);
               texto.setEditable(false);
               texto.setHorizontalAlignment(JTextField.CENTER);
               texto.setBorder(BorderFactory.createLineBorder(Color.black));
               NoTerminal nt;
               Terminal tr;
               // Cells are keyed by header text: the row's nonterminal name and the column's
               // terminal name are rebuilt as symbols for the lookup.
               nt=new NoTerminal(((JTextField)t[i][0]).getText());
               tr=new Terminal(((JTextField)t[0][j]).getText());
               Vector v=tabla.obtenerVectorElementos(tr,nt);
               // A null or empty result shows a blank field; several entries show a combo box, red
               // when the entries differ.
               t[i][j]=obtenerComponente(v);
           }
    }

    @Override
    protected void mostrarDatos(){
        // Row-major order matches how GridLayout fills, keeping each cell under its headers.
        for(int i=0;i<FILAS;i++)
            for(int j=0;j<COLUMNAS;j++)    //Va agregando los datos a cada panel
                panel_tabla.add((Component)t[i][j]);
    }

}
