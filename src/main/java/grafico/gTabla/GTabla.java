/*
 * Base Swing panel for analysis tables: the constructor wraps an inner panel in a scroll pane, and
 * crear fills and lays out that panel through four hooks a subclass implements. Subclasses call
 * crear from their own constructors once their grids are ready, and use obtenerComponente to turn
 * each cell's vector into a widget.
 */
package grafico.gTabla;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public abstract class GTabla extends JPanel{

    /**
     * Cell height and width in pixels; subclasses multiply them by row and column counts to get
     * preferred sizes.
     */
    protected int ALTO=20;
    protected int ANCHO=60;
    protected JPanel panel;

    public GTabla(){
        super();
        setLayout(new BorderLayout());
        panel=new JPanel();
        JScrollPane jsp=new JScrollPane(panel);
        add(jsp,BorderLayout.CENTER);
    }

    /**
     * Order matters: cell lookups read header text, so headers come before cells, and every slot
     * must be filled before mostrarDatos adds them.
     */
    public void crear(){
      rellenarCabecerasColumnas();
      rellenarCabecerasFilas();
      rellenarCasillas();
      mostrarDatos();
    }

    protected abstract void rellenarCabecerasColumnas();
    protected abstract void rellenarCabecerasFilas();
    protected abstract void rellenarCasillas();
    protected abstract void mostrarDatos();

    /**
     * A null or empty vector gives a blank read-only field; one entry gives a field with its text;
     * two or more give a combo box that stays green while all entries match and turns red once any
     * differs, e.g. [s3, r2] is red.
     */
    protected Object obtenerComponente(Vector v){
        int x=0;
        JTextField texto=new JTextField();
        texto.setSize(ANCHO,ALTO);
        texto.setBackground(Color.white);
        texto.setEditable(false);
        texto.setHorizontalAlignment(JTextField.CENTER);
        texto.setBorder(BorderFactory.createLineBorder(Color.black));

        if(v!=null){
            JComboBox jcb=null;
            for(x=0;x<v.size();x++){
                if(x>0){
                    if(x==1){
                        jcb=new JComboBox();
                        jcb.setSize(ANCHO,ALTO);
                        jcb.setBackground(Color.GREEN);
                        jcb.addItem(texto.getText());
                    }

                    jcb.addItem(v.get(x).toString());
                    for(int i=0;i<jcb.getItemCount();i++)
                        if(!jcb.getItemAt(i).equals(v.get(x).toString()))
                            jcb.setBackground(Color.RED);
                }
                else texto.setText(v.get(x).toString());
            }
            if(x>1) return jcb;
        }
        return texto;
    }
}
