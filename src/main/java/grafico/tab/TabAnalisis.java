/*
 * Builds an analysis layout with a control strip along the top. Below it, a horizontal split holds
 * an initially collapsed left column and, on the right, a second split between a tree area and a
 * scenario area. Callers fill these areas afterwards through setAutomata, setArbol, setEscenario
 * and setPanelControl, each of which only adds components. The constructor's call order matters
 * because the split panes are built from panel fields that the setPanel* helpers must already have
 * created.
 */
package grafico.tab;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;

public class TabAnalisis extends Tab {

    /**
     * Each instance has its own panels, so setters on an older tab act on that tab.
     */
    private JPanel panel_derecha;
    private JPanel panel_izquierda;
    private JSplitPane separador;
    private JPanel panel_arbol;
    private JPanel panel_control;
    private JPanel panel_automata;
    private JPanel panel_escenario;
    private JPanel panel_producciones;
    /** Creates a new instance of TabAnalisis */
    public TabAnalisis() {
        this.setLayout(new BorderLayout());
        setPanelIzquierdo();
        setPanelDerecho();
        setPanelControl();
        // panel_izquierda and panel_derecha are created by the two helpers above; building the
        // split before them would pass null components.
        separador = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panel_izquierda, panel_derecha);

        // A divider at 0 hides the left column until setAutomata moves it to 100.
        separador.setDividerLocation(0);
        separador.setOneTouchExpandable(true);

        this.add(separador);
    }

    private void setPanelIzquierdo() {
        panel_izquierda = new JPanel();
        panel_izquierda.setLayout(new BoxLayout(panel_izquierda, BoxLayout.Y_AXIS));
    }

    private void setPanelDerecho() {
        panel_derecha = new JPanel();
        panel_derecha.setLayout(new BorderLayout());
        setPanelArbol();
        setPanelEscenario();

        JSplitPane jsp_simulacion = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panel_arbol, panel_escenario);
        // The tree side starts 200 pixels wide, and the 50x50 minimum sizes set in the helpers
        // below limit how far the divider can be dragged.
        jsp_simulacion.setDividerLocation(200);
        jsp_simulacion.setOneTouchExpandable(true);

        panel_derecha.add(jsp_simulacion);
    }

    private void setPanelArbol() {
        panel_arbol = new JPanel();
        panel_arbol.setLayout(new BoxLayout(panel_arbol, BoxLayout.Y_AXIS));

        panel_arbol.setMinimumSize(new Dimension(50, 50));
    }

    private void setPanelEscenario() {
        panel_escenario = new JPanel();
        panel_escenario.setLayout(new BoxLayout(panel_escenario, BoxLayout.Y_AXIS));

        panel_escenario.setMinimumSize(new Dimension(50, 50));
    }

    private void setPanelControl() {
        panel_control = new JPanel();
        // GridLayout(1, 0) puts every added control panel in one row, sharing the width equally.
        panel_control.setLayout(new GridLayout(1, 0));

        // The controls go to NORTH, while the split added without a constraint in the constructor
        // lands in the BorderLayout centre.
        this.add(panel_control, BorderLayout.NORTH);
    }

    public void setAutomata(JPanel jp_at) {
        JScrollPane jsp = new JScrollPane(jp_at);
        // Blit mode scrolls by copying already painted pixels instead of repainting the whole
        // view.
        jsp.getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);
        jsp.setViewportView(jp_at);
        // Each call adds another scroll pane to the vertical box rather than replacing the
        // previous one.
        panel_izquierda.add(jsp);
        separador.setDividerLocation(100);
    }

    public void setEscenario(JPanel jp_esc) {
        // Nothing is removed first, so repeated calls stack panels vertically.
        panel_escenario.add(jp_esc);
    }

    public void setArbol(JPanel jp_arb) {
        JScrollPane jsp = new JScrollPane(jp_arb);
        jsp.getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);
        jsp.setViewportView(jp_arb);
        panel_arbol.add(jsp);
    }

    public void setPanelControl(JPanel jp_bot) {
        panel_control.add(jp_bot);
    }
}
