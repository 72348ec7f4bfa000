package grafico.escenario;

import grafico.aplicacion.PanelProducciones;
import grafico.gTabla.GTabla;
import grafico.vElemento.VCola;
import grafico.vElemento.VPila;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Escenario de un analisis: el titulo y el estado arriba, la tabla en el centro y debajo la pila
 * junto a la cola de entrada y las producciones aplicadas.
 */
public abstract class Escenario extends JPanel
{
    private JLabel titulo = new JLabel("", JLabel.CENTER);
    private JLabel estado = new JLabel(" ", JLabel.CENTER);
    private VPila pila = new VPila();
    private VCola cola = new VCola();
    private JPanel panel_derecha = new JPanel(new BorderLayout());

    /**
     * Constructor de la clase
     */
    public Escenario()
    {
        super(new BorderLayout());
        titulo.setFont(titulo.getFont().deriveFont(Font.BOLD, 14f));
        estado.setFont(estado.getFont().deriveFont(Font.BOLD));
        JPanel norte = new JPanel(new GridLayout(2, 1));
        norte.add(titulo);
        norte.add(estado);
        add(norte, BorderLayout.NORTH);

        pila.setPreferredSize(new Dimension(90, 160));
        cola.setPreferredSize(new Dimension(200, 60));
        panel_derecha.add(cola, BorderLayout.NORTH);
        JPanel sur = new JPanel(new BorderLayout());
        sur.add(pila, BorderLayout.WEST);
        sur.add(panel_derecha, BorderLayout.CENTER);
        add(sur, BorderLayout.SOUTH);
    }

    public void setTitulo(String t)
    {
        titulo.setText(t);
    }

    public void setTabla(GTabla gt)
    {
        add(gt, BorderLayout.CENTER);
    }

    /**
     * Coloca las producciones aplicadas bajo la cola, ocupando el espacio que queda
     */
    public void setPanelProducciones(PanelProducciones pp)
    {
        pp.setLayout(new GridLayout(1, 1));
        panel_derecha.add(pp, BorderLayout.CENTER);
    }

    public void introducirPilaEscenario(String s)
    {
        pila.apilar(s);
    }

    public void eliminarPilaEscenario()
    {
        pila.desapilar();
    }

    public void introducirColaEscenario(String s)
    {
        cola.meter(s);
    }

    public void eliminarColaEscenario()
    {
        cola.sacar();
    }

    /**
     * Muestra que la entrada ha sido aceptada
     */
    public void setFinalizadoEscenario()
    {
        estado.setForeground(new Color(0, 140, 0));
        estado.setText("ANALISIS FINALIZADO");
    }

    /**
     * Muestra que el analisis ha encontrado un error
     */
    public void setErrorEscenario()
    {
        estado.setForeground(Color.RED);
        estado.setText("ERROR EN EL ANALISIS");
    }

    /**
     * Vacia la pila y la cola y borra el estado
     */
    public void resetearEscenario()
    {
        pila.reset();
        cola.reset();
        estado.setText(" ");
    }
}
