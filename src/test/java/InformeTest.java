import analisis.Analisis;
import analisis.AnalisisLL1;
import analisis.AnalisisSLR1;

import grafico.aplicacion.Aplicacion;
import grafico.aplicacion.SalidaAnalisis;

import gramatica.Gramatica;
import gramatica.Nulo;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import junit.framework.TestCase;

import parser.ParserGramatica;
import parser.ParserYacc;

/**
 * Each test runs an analysis of gramatica1.yc a few steps, as the program does, and writes its
 * report into a temporary folder.
 */
public class InformeTest extends TestCase {

    /** Joins the analysis to the application, starts it on "tipo begin codigo end" and steps */
    private Analisis iniciar(Analisis anl, int pasos) {
        Aplicacion.obtenerInstancia().obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);
        VectorSimbolos vs = new VectorSimbolos();
        for (String s : new String[] {"tipo", "begin", "codigo", "end"})
            vs.insertarSimbolo(new Terminal(s));
        vs.insertarSimbolo(new Nulo());
        anl.iniciarAnalisis(vs);
        for (int i = 0; i < pasos; i++)
            anl.siguientePaso();
        return anl;
    }

    private Gramatica gramatica() throws Exception {
        return new ParserGramatica(false, new ParserYacc())
            .parsearGramaticaArchivo(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
    }

    private File informe(Analisis anl, boolean rotar_automata, boolean rotar_arbol) throws Exception {
        File d = Files.createTempDirectory("informe").toFile();
        d.deleteOnExit();
        assertTrue(anl.obtenerInformeAnalisis().obtenerInforme(anl, d.getPath(), rotar_automata, rotar_arbol));
        // registered after the folder, so deleted before it
        for (File f : d.listFiles())
            f.deleteOnExit();
        return d;
    }

    private String pagina(File d) throws Exception {
        return Files.readString(new File(d, "informe.html").toPath());
    }

    /** The rotated picture has the unrotated one's width and height swapped */
    private void comprobarGiro(File d, File girado, String imagen) throws Exception {
        BufferedImage a = ImageIO.read(new File(d, imagen));
        BufferedImage b = ImageIO.read(new File(girado, imagen));
        assertTrue(a.getWidth() != a.getHeight());
        assertEquals(a.getWidth(), b.getHeight());
        assertEquals(a.getHeight(), b.getWidth());
    }

    public void testInformeLL1() throws Exception {
        Analisis anl = iniciar(new AnalisisLL1(gramatica()), 0);
        // no production applied yet: the tree is not drawn, so there is no picture of it
        assertFalse(pagina(informe(anl, false, true)).contains("<img"));
        for (int i = 0; i < 3; i++)
            anl.siguientePaso();
        File d = informe(anl, false, false);
        String html = pagina(d);
        // once in the numbered list and once in its table cell (programa, tipo)
        assertEquals(2, html.split("programa -&gt; tipo bloque", -1).length - 1);
        assertTrue(html.contains("<li>bloque -&gt; begin sentencias end</li>"));
        assertTrue(html.contains("<img src=\"arbol.jpg\">"));
        assertFalse(new File(d, "automata.jpg").exists());
        comprobarGiro(d, informe(anl, false, true), "arbol.jpg");
        // the tree on screen keeps its drawing after the pictures are made
        assertEquals(1, ((SalidaAnalisis) anl.getSalidaAnalisis()).getPanelArbol().getComponentCount());
    }

    public void testInformeSLR1() throws Exception {
        Analisis anl = iniciar(new AnalisisSLR1(gramatica()), 5);
        File d = informe(anl, false, false);
        String html = pagina(d);
        assertTrue(html.contains("<li>sentencias -&gt; codigo sentencias</li>"));
        assertTrue(html.contains("<td>acc</td>"));
        assertTrue(html.contains("<img src=\"automata.jpg\">") && html.contains("<img src=\"arbol.jpg\">"));
        File girado = informe(anl, true, true);
        comprobarGiro(d, girado, "automata.jpg");
        comprobarGiro(d, girado, "arbol.jpg");
        // a folder under a regular file cannot be written
        String ruta = new File(d, "informe.html").getPath() + "/sub";
        assertFalse(anl.obtenerInformeAnalisis().obtenerInforme(anl, ruta, false, false));
    }
}
