/*
 * Builds LR(1), LALR(1) and SLR(1) analyses over grammars parsed from yacc-style text. It checks
 * the state count of each automaton and which ACCION cells hold more than one action.
 */
import analisis.analisisSintactico.AnalisisSintactico;
import analisis.analisisSintactico.LALR1;
import analisis.analisisSintactico.LR1;
import analisis.analisisSintactico.SLR1;
import analisis.tabla.TablaAscendente;

import gramatica.Gramatica;

import java.util.Vector;

import junit.framework.TestCase;

import parser.ParseException;
import parser.ParserGramatica;
import parser.ParserYacc;

/**
 * Automatas, tablas y simulacion de los analisis ascendentes.
 */
public class AnalisisAscendenteTest extends TestCase {

    private static final String CC = "%token c d\n%%\nS : C C ;\nC : c C | d ;\n";
    /**
     * After reading L with '=' next, SLR(1) can both shift and reduce by R -> L, because '='
     * follows R. R -> L is production 5 of the augmented grammar when S' -> S is counted as 0. The
     * LR(1) lookaheads exclude that reduction, and LALR(1) keeps the exclusion.
     */
    private static final String LR = "%token id\n%%\nS : L '=' R | R ;\nL : '*' R | id ;\nR : L ;\n";

    private static Gramatica leer(String texto) throws ParseException {
        return new ParserGramatica(false, new ParserYacc()).parsearGramaticaCadena(texto);
    }

    /** Casillas con mas de una accion, como "columna:acciones" */
    private static Vector<String> conflictos(AnalisisSintactico as) {
        TablaAscendente t = (TablaAscendente) as.obtenerTabla();
        Vector<String> v = new Vector<String>();
        for (int e = 0; e < t.obtenerNumeroFilas(); e++)
            for (int i = 0; i < t.obtenerNumeroTerminales(); i++) {
                // Only terminal columns are scanned and a null cell is empty. A cell with two
                // actions prints through Vector.toString, for example as [dN, r5].
                Vector<?> c = t.obtenerElementoTablaAscendente(t.obtenerTerminales().obtenerSimbolo(i), e);
                if (c != null && c.size() > 1)
                    v.add(t.obtenerTerminales().obtenerSimbolo(i) + ":" + c);
            }
        return v;
    }

    public void testNumeroDeEstados() throws ParseException {
        Gramatica g = leer(CC);
        assertEquals(10, new LR1(g).obtenerAutomata().nodos.size());
        assertEquals(7, new LALR1(g).obtenerAutomata().nodos.size());
        assertEquals(7, new SLR1(g).obtenerAutomata().nodos.size());
    }

    public void testConflictoSoloEnSLR1() throws ParseException {
        Gramatica g = leer(LR);
        Vector<String> slr = conflictos(new SLR1(g));
        assertEquals(1, slr.size());
        // Any number is accepted as the shift target, since the test does not fix the state
        // numbering.
        assertTrue(slr.get(0), slr.get(0).matches("=:\\[d\\d+, r5\\]"));
        assertTrue(conflictos(new LALR1(g)).isEmpty());
        assertTrue(conflictos(new LR1(g)).isEmpty());
    }
}
