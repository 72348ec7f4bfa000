import java.io.File;

import gramatica.Gramatica;
import gramatica.VectorProducciones;
import junit.framework.TestCase;
import parser.ParseException;
import parser.ParserGramatica;
import parser.ParserYacc;
import parser.TokenMgrError;

/**
 * Pruebas del lector de gramaticas.
 */
public class ParserTest extends TestCase {

    private static Gramatica leer(String texto) throws ParseException {
        return new ParserGramatica(false, new ParserYacc()).parsearGramaticaCadena(texto);
    }

    public void testTodasLasDeclaraciones() throws ParseException {
        Gramatica g = leer("/* calculadora */\n"
                + "%{\n#include <stdio.h>\n%}\n"
                + "%union { int v; char *s; }\n"
                + "%token <v> num 300\n"
                + "%left '+'\n%right pot\n%nonassoc menos\n"
                + "%type <v> E\n%start S\n%%\n"
                + "L : S ;\n"
                + "S : E { if (v) { v = 0; } } | %nulo ;\n"
                + "E : E '+' E | E pot E | '-' E %prec menos | num ;\n%%\n");
        assertEquals("num + pot menos -", g.obtenerTerminales().toString());
        assertEquals("E L S", g.obtenerNoTerminales().toString());
        assertEquals("S", g.getSimboloInicio().toString());
        VectorProducciones vp = g.obtenerProducciones();
        String[] esperadas = { "L -> S", "S -> E", "S -> $", "E -> E + E", "E -> E pot E",
                "E -> - E", "E -> num" };
        assertEquals(esperadas.length, vp.produccionesIntroducidas());
        for (int i = 0; i < esperadas.length; i++)
            assertEquals(esperadas[i], vp.obtenerProduccion(i).toString());
        // Index 2 is the production written with %nulo. It shows as $, and its single right-hand
        // symbol reports esNulo.
        assertTrue(vp.obtenerProduccion(2).obtenerParteDerecha().obtenerSimbolo(0).esNulo());
    }

    public void testInicioPorDefecto() throws ParseException {
        // Without %start, the start symbol is A, the left side of the first rule, even though B is
        // also defined.
        assertEquals("A", leer("%token a\n%%\nA : B a ;\nB : a ;").getSimboloInicio().toString());
    }

    public void testErrorSintacticoConSuLinea() {
        try {
            leer("%token a\n%%\nS a ;\n");
            fail();
        } catch (ParseException e) {
            assertEquals(3, e.getLine());
        }
    }

    public void testErrorLexicoConSuLinea() throws ParseException {
        try {
            // The # character fails in the lexer rather than the parser, so the error type is
            // TokenMgrError.
            leer("%token a\n%%\nS : a # ;\n");
            fail();
        } catch (TokenMgrError e) {
            assertEquals(3, e.getLine());
        }
    }

    public void testEjemplosYGramaticas() throws Exception {
        for (String carpeta : new String[] { "ejemplos", "gramaticas" }) {
            File[] archivos = new File(carpeta).listFiles();
            // listFiles returns null for a missing folder. The message names the folder, so a
            // missing or empty folder fails the assertion instead of throwing.
            assertTrue(carpeta, archivos != null && archivos.length > 0);
            for (File f : archivos) {
                Gramatica g = new ParserGramatica(false, new ParserYacc())
                        .parsearGramaticaArchivo(f.getPath());
                assertTrue(f.getName(), g.obtenerProducciones().produccionesIntroducidas() > 0);
            }
        }
    }
}
