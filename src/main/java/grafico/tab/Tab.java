/*
 * Abstract Swing panel base for editor tabs that holds a title, a tooltip and a modified flag. The
 * constructor sets a BorderLayout and Substance client properties. setModificado mirrors the flag
 * into the "windowModified" client property.
 */
package grafico.tab;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public abstract class Tab extends JPanel {

    private String titulo = null;
    private String toolTip = null;
    private boolean modificado = false;

    Tab() {
        setLayout(new BorderLayout());
        /* Propiedades de Substance: rotar iconos en tabs verticales y mostrar botones de cierre */
        this.putClientProperty("substancelaf.tabbedpaneverticalOrientationRotateIcons", Boolean.TRUE);
        this.putClientProperty("substancelaf.tabbedpanehasclosebuttons", Boolean.TRUE);

        // Calling setModificado here, rather than relying on the field default, also writes false
        // into the client property.
        setModificado(false);
    }

    public void setModificado(boolean valor) {
        modificado = valor;
        this.putClientProperty("windowModified", valor);
    }

    public boolean getModificado() {
        return modificado;

    }

    public void setTitulo(String tit) {
        titulo = tit;
    }

    public String getTitulo() {
        return titulo;

    }

    public void setToolTip(String tt) {
        toolTip = tt;
    }

    public String getToolTip() {
        return toolTip;

    }

    /**
     * Saved status comes only from the tooltip: any non-null tooltip, even an empty one, gives
     * true, and the title plays no part.
     */
    public boolean getGuardado() {
        if (getToolTip() == null) {
            return false;
        } else {
            return true;
        }
    }
}
