package grafico.panelNodos;

import analisis.Analisis;
import analisis.AnalisisLALR1;
import analisis.AnalisisLL1;

import grafico.aplicacion.Aplicacion;
import grafico.aplicacion.SalidaAnalisis;

import gramatica.Nulo;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import junit.framework.TestCase;

import parser.ParserGramatica;
import parser.ParserYacc;

/**
 * Arbol de derivacion de "c d d" con S : C C, cuyos dos hijos tienen el mismo nombre: el primero
 * deriva "c d" y el segundo "d". Las reducciones ascendentes salen en su orden.
 */
public class PanelArbolTest extends TestCase {

    private static SalidaAnalisis analizar(Analisis anl) {
        Aplicacion.obtenerInstancia().obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);
        VectorSimbolos vs = new VectorSimbolos();
        for (String s : "c d d".split(" "))
            vs.insertarSimbolo(new Terminal(s));
        vs.insertarSimbolo(new Nulo());
        anl.iniciarAnalisis(vs);
        int r;
        while ((r = anl.siguientePaso()) == Analisis.PASO_REALIZADO);
        assertEquals(Analisis.ANALISIS_FINALIZADO, r);
        return (SalidaAnalisis) anl.getSalidaAnalisis();
    }

    private static ParserGramatica parser() {
        return new ParserGramatica(false, new ParserYacc());
    }

    private static final String CC = "%token c d\n%%\nS : C C ;\nC : c C | d ;\n";

    public void testHijosIgualesDescendente() throws Exception {
        String dot = analizar(new AnalisisLL1(parser().parsearGramaticaCadena(CC))).getPanelArbol().sBuilder.toString();
        // C_0 es el hijo izquierdo de S, el primero que se expande
        assertTrue(dot.contains("\"NODOS_0\"->\"NODOC_0\"[color=MAGENTA];\"NODOC_1\""));
        assertTrue(dot, dot.contains("\"NODOC_0\"->\"NODOc_0\""));
    }

    public void testHijosIgualesAscendente() throws Exception {
        SalidaAnalisis sa = analizar(new AnalisisLALR1(parser().parsearGramaticaCadena(CC)));
        JScrollPane jsp = (JScrollPane) sa.getPanelProducciones().getComponent(0);
        assertEquals("C -> d\nC -> c C\nC -> d\nS -> C C\n", ((JTextArea) jsp.getViewport().getView()).getText());
        String dot = sa.getPanelArbol().sBuilder.toString();
        // C_1 reduce "c C_0" y C_2 la ultima "d"
        assertTrue(dot, dot.contains("\"NODOC_1\"->\"NODOc_0\""));
        assertTrue(dot, dot.contains("\"NODOS_0\"->\"NODOC_1\"[color=MAGENTA];\"NODOS_0\"->\"NODOC_2\""));
    }
}
