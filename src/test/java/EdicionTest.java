/*
 * Drives the text-editing tabs of a fresh Aplicacion through opening, select-all, copy, cut,
 * paste, save, close and line highlighting on gramaticas/gramatica1.yc, whose path is resolved
 * against the working directory. No assertion is made, so a test fails only if one of these calls
 * throws.
 */
import grafico.aplicacion.Aplicacion;

import java.io.File;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class EdicionTest extends TestCase
{
    private Aplicacion ap;

    /**
     * JUnit 3 builds one instance per test method, so each test gets its own Aplicacion and its
     * own tabs.
     */
    public EdicionTest()
    {
        ap = new Aplicacion();
    }

    public static void main(String[] args)
    {
        TestRunner.run(EdicionTest.class);
    }

    public static Test suite()
    {
        return new TestSuite(EdicionTest.class);
    }

    public void testAbrirModificarTabTexto()
    {
        ap.obtenerMultiTabTextoAplicacion().nuevoArchivo();
        // Opens a blank tab and then one loaded from the grammar file. The later calls act on
        // whichever tab is selected.
        ap.obtenerMultiTabTextoAplicacion().nuevoArchivo(new File(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc"));

        ap.obtenerMultiTabTextoAplicacion().seleccionarTodoTextoTabSeleccionado();
        ap.obtenerMultiTabTextoAplicacion().copiarTextoTabSeleccionado();

        // The tab is removed only when cerrarTabSeleccionado returns true. The paste that follows
        // then works on the text copied above.
        if (ap.obtenerMultiTabTextoAplicacion().cerrarTabSeleccionado())
        {
            ap.obtenerMultiTabTextoAplicacion().eliminarTabSeleccionado();
        }

        ap.obtenerMultiTabTextoAplicacion().pegarTextoTabSeleccionado();

        if (ap.obtenerMultiTabTextoAplicacion().cerrarTabSeleccionado())
        {
            ap.obtenerMultiTabTextoAplicacion().eliminarTabSeleccionado();
        }
    }

    public void testGuardarTabTexto()
    {
        ap.obtenerMultiTabTextoAplicacion().nuevoArchivo();
        ap.obtenerMultiTabTextoAplicacion().nuevoArchivo(new File(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc"));

        ap.obtenerMultiTabTextoAplicacion().seleccionarTodoTextoTabSeleccionado();
        // Cutting and then pasting on the same selected tab sends the whole text through the
        // clipboard and back before guardarArchivo.
        ap.obtenerMultiTabTextoAplicacion().cortarTextoTabSeleccionado();
        ap.obtenerMultiTabTextoAplicacion().pegarTextoTabSeleccionado();
        ap.obtenerMultiTabTextoAplicacion().guardarArchivo();

        if (ap.obtenerMultiTabTextoAplicacion().cerrarTabSeleccionado())
        {
            ap.obtenerMultiTabTextoAplicacion().eliminarTabSeleccionado();
        }

        ap.obtenerMultiTabTextoAplicacion().pegarTextoTabSeleccionado();

        ap.obtenerMultiTabTextoAplicacion().resaltarLineaTabSeleccionado(2);
        ap.obtenerMultiTabTextoAplicacion().desresaltarLineaTabSeleccionado();
        ap.obtenerMultiTabTextoAplicacion().guardarArchivo();
    }
}
