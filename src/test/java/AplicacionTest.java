/*
 * Drives the main window through two scenarios: editing and saving a grammar in a text tab, and
 * switching the menu language and back. The save test works on a temporary copy, so gramatica1.yc
 * itself stays unchanged. It then compares the saved file with the original text plus the inserted
 * line. The language test restores the first language item in a finally block, so a failed check
 * still leaves the Spanish labels for later tests.
 */
import grafico.aplicacion.Aplicacion;
import grafico.tab.MultiTabTexto;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import junit.framework.TestCase;

/**
 * Pruebas de la ventana principal: guardar una gramatica editada y cambiar el
 * idioma de los menus.
 */
public class AplicacionTest extends TestCase {

    public void testAbrirEditarGuardar() throws Exception {
        File original = new File(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
        File copia = File.createTempFile("gramatica", ".yc");
        copia.deleteOnExit();
        Files.copy(original.toPath(), copia.toPath(), StandardCopyOption.REPLACE_EXISTING);
        MultiTabTexto mt = Aplicacion.obtenerInstancia().obtenerMultiTabTextoAplicacion();
        mt.nuevoArchivo(copia);
        // The selected tab's first component must be a scroll pane whose view is the text area.
        // Inserting at offset 0 puts the comment before all of the original content.
        JScrollPane jsp = (JScrollPane) mt.obtenerTabSeleccionado().getComponent(0);
        ((JTextArea) jsp.getViewport().getView()).insert("/* editado */\n", 0);
        assertTrue(mt.obtenerTabSeleccionado().getModificado());
        assertTrue(mt.guardarArchivo());
        assertFalse(mt.obtenerTabSeleccionado().getModificado());
        assertEquals("/* editado */\n" + Files.readString(original.toPath()),
                Files.readString(copia.toPath()));
        mt.eliminarTabSeleccionado();
    }

    public void testIdioma() {
        Aplicacion ap = Aplicacion.obtenerInstancia();
        assertEquals("Archivo", ap.getJMenuBar().getMenu(0).getText());
        try {
            // Menu index 3 is the language menu. Its item 1 switches the labels to English, as the
            // next two checks expect.
            ap.getJMenuBar().getMenu(3).getItem(1).doClick();
            JMenuBar mb = ap.getJMenuBar();
            assertEquals("File", mb.getMenu(0).getText());
            assertEquals("Language", mb.getMenu(3).getText());
        } finally {
            ap.getJMenuBar().getMenu(3).getItem(0).doClick();
        }
        assertEquals("Archivo", ap.getJMenuBar().getMenu(0).getText());
    }
}
