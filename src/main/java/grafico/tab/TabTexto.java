/*
 * Text-editor tab that wraps a single JTextArea in an always-scrollable pane. It loads and saves
 * the area through a reader or writer, highlights a given line in red, and forwards clipboard and
 * enable calls to the area. A document listener marks the tab modified and clears all highlights
 * on every edit, so a highlighted line disappears once the user types. The area is not kept in a
 * field; it is found again through the first child component each time.
 */
package grafico.tab;

import java.awt.Color;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

public class TabTexto extends Tab {

    TabTexto() {
        super();

        JTextArea area_texto = new JTextArea();
        JScrollPane scr = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // The listener attached next belongs to this area's current document, so any later
        // replacement of the document needs its own registration.
        scr.getViewport().add(area_texto);
        ((JTextArea) scr.getViewport().getView()).getDocument().addDocumentListener(new accion_texto());

        // This scroll pane must remain child 0, because obtenerAreaTexto finds the area by that
        // index and casts it.
        this.add(scr);
    }

    private JTextArea obtenerAreaTexto() {
        // Adding any component ahead of the scroll pane would make this cast fail.
        JScrollPane jsp = (JScrollPane) this.getComponent(0);
        return (JTextArea) jsp.getViewport().getView();
    }

    public void setContenido(FileReader fr) {
        JTextArea jta = obtenerAreaTexto();
        try {
            // read loads into a new document before installing it, so the old listener never sees
            // the loaded text and loading leaves the modified flag unchanged.
            jta.read(fr, null);
            // read() sustituye el documento, hay que volver a registrar el listener
            jta.getDocument().addDocumentListener(new accion_texto());
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "No se ha encontrado el archivo", "ERROR", JOptionPane.ERROR_MESSAGE);
        } finally {
            // The reader is closed whether or not reading succeeded, and a failure to close is
            // ignored.
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException x) {
                }
            }
        }
    }

    public void guardarContenido(FileWriter fw) {
        JTextArea jta = obtenerAreaTexto();
        try {
            // The area's full text is written, and the writer is closed in the finally block
            // either way.
            jta.write(fw);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, "Imposible guardar", "ERROR", JOptionPane.ERROR_MESSAGE);
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException x) {
                }
            }
        }
    }

    public void resaltarLinea(int l) {
        try {
            int inicio = obtenerAreaTexto().getLineStartOffset(l - 1);
            int fin = obtenerAreaTexto().getLineEndOffset(l - 1);
            Highlighter h = obtenerAreaTexto().getHighlighter();
            // Highlights accumulate, so earlier red lines stay until desresaltar runs or the text
            // changes.
            h.addHighlight(inicio, fin, new DefaultHighlighter.DefaultHighlightPainter(Color.RED));
        } catch (BadLocationException err) {
            System.out.println("Te saless");
        }

    }

    public void desresaltar() {
        Highlighter h = obtenerAreaTexto().getHighlighter();
        h.removeAllHighlights();

    }

    public String obtenerTexto() {
        return obtenerAreaTexto().getText();
    }

    public void cortarTexto() {
        obtenerAreaTexto().cut();
    }

    public void copiarTexto() {
        obtenerAreaTexto().copy();
    }

    public void pegarTexto() {
        obtenerAreaTexto().paste();
    }

    public void seleccionarTodoTexto() {
        obtenerAreaTexto().selectAll();
    }

    /**
     * true enables the area and false disables it.
     */
    public void setBloqueado(boolean habilitado) {
        obtenerAreaTexto().setEnabled(habilitado);
    }

    /**
     * All three events mark the tab modified and drop every highlight, so attribute-only changes
     * count as edits too.
     */
    private class accion_texto implements DocumentListener {

        public void changedUpdate(DocumentEvent ev) {
            setModificado(true);
            desresaltar();
        }

        public void insertUpdate(DocumentEvent ev) {
            setModificado(true);
            desresaltar();
        }

        public void removeUpdate(DocumentEvent ev) {
            setModificado(true);
            desresaltar();
        }
    }
}
