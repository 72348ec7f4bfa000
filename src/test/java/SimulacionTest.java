/*
 * Runs each of the four parsers, LL(1), SLR(1), LR(1) and LALR(1), on the grammar in
 * gramaticas/gramatica1.yc and checks the step-by-step result. Every test parses the file and
 * opens the analysis in a fresh Aplicacion. It then feeds one input that must end in
 * ANALISIS_FINALIZADO, and then a second one, on the same Analisis object, that must end in
 * ERROR_ANALISIS. Steps are taken with siguientePaso until it returns anything other than
 * PASO_REALIZADO, and that last code is the one checked.
 */
import analisis.Analisis;
import analisis.AnalisisLALR1;
import analisis.AnalisisLL1;
import analisis.AnalisisLR1;
import analisis.AnalisisSLR1;

import grafico.aplicacion.Aplicacion;

import gramatica.Gramatica;
import gramatica.Nulo;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

import parser.ParseException;
import parser.ParserGramatica;
import parser.ParserYacc;
import parser.TokenMgrError;

public class SimulacionTest extends TestCase {

    public SimulacionTest() {
        
    }

    public static void main(String[] args) {
        TestRunner.run(SimulacionTest.class);
    }

    public static Test suite() {
        return new TestSuite(SimulacionTest.class);
    }

    public void testSimulacionLL1() {
        Aplicacion ap = new Aplicacion();
        Gramatica g = null;
        ParserGramatica pg = new ParserGramatica(true,new ParserYacc());
        try {
            // The path is relative to the working directory. Each catch calls fail, which throws,
            // so a grammar that cannot be read or parsed never reaches the analysis constructor
            // with g still null.
            g = pg.parsearGramaticaArchivo(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
        } catch (IOException e) {
            fail("ERROR AL ABRIR EL ARCHIVO.");
        } catch (ParseException ex) {
            fail("ERROR SINTACTICO EN EL PARSEO: " + ex.getMessage());
        } catch (TokenMgrError tk) {
            fail("ERROR LEXICO EN EL PARSEO: " + tk.getMessage());
        }
        // On iteration 0, the realizarIteracion of AnalisisLL1 pushes Nulo and then the start
        // symbol, so the stack is prepared by the first step rather than here.
        Analisis anl = new AnalisisLL1(g);
        // The analysis is registered with the application's analysis tabs before stepping. The
        // outcome is read only from the codes that siguientePaso returns.
        ap.obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);

        VectorSimbolos vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("tipo"));
        vs.insertarSimbolo(new Terminal("begin"));
        vs.insertarSimbolo(new Terminal("codigo"));
        vs.insertarSimbolo(new Terminal("end"));
        // The trailing Nulo is the end marker. AnalisisLL1 accepts only when the stack is down to
        // its own bottom Nulo and the current input symbol is also Nulo.
        vs.insertarSimbolo(new Nulo());

        int resultado = 0;
        anl.iniciarAnalisis(vs);
        // The loop stops on the first result that is not PASO_REALIZADO. For this valid input that
        // result must be ANALISIS_FINALIZADO, so an early ERROR_ANALISIS fails the test.
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);

        if (resultado != Analisis.ANALISIS_FINALIZADO) {
            fail("ERROR EN EL TEST DEL ANALISIS LL1");
        }

        vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("tipo"));
        vs.insertarSimbolo(new Nulo());
        // Reuses the same Analisis with a new input: a lone tipo, the first symbol of the accepted
        // input, followed directly by the end marker.
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);


        // Here the expected last code is ERROR_ANALISIS. Ending with ANALISIS_FINALIZADO would
        // mean the short input was accepted.
        if (resultado != Analisis.ERROR_ANALISIS) {
            fail("ERROR EN EL TEST DEL ANALISIS LL1");
        }
    }

    public void testSimulacionSLR1() {
        Aplicacion ap = new Aplicacion();
        Gramatica g = null;
        ParserGramatica pg = new ParserGramatica(true,new ParserYacc());
        try {
            g = pg.parsearGramaticaArchivo(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
        } catch (IOException e) {
            fail("ERROR AL ABRIR EL ARCHIVO.");
        } catch (ParseException ex) {
            fail("ERROR SINTACTICO EN EL PARSEO: " + ex.getMessage());
        } catch (TokenMgrError tk) {
            fail("ERROR LEXICO EN EL PARSEO: " + tk.getMessage());
        }
        // AnalisisLR1 and AnalisisLALR1 extend AnalisisSLR1 and change only the table algorithm
        // and the report. The three bottom-up tests therefore share its stepping code and differ
        // only in the table that is built.
        Analisis anl = new AnalisisSLR1(g);
        ap.obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);

        VectorSimbolos vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("tipo"));
        vs.insertarSimbolo(new Terminal("begin"));
        vs.insertarSimbolo(new Terminal("codigo"));
        vs.insertarSimbolo(new Terminal("end"));
        vs.insertarSimbolo(new Nulo());

        int resultado = 0;
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);

        if (resultado != Analisis.ANALISIS_FINALIZADO) {
            fail("ERROR EN EL TEST DEL ANALISIS SLR1");
        }

        vs = new VectorSimbolos();
        // The bottom-up tests use a lone end as the rejected input, unlike the lone tipo of the
        // LL(1) test.
        vs.insertarSimbolo(new Terminal("end"));
        vs.insertarSimbolo(new Nulo());
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);


        if (resultado != Analisis.ERROR_ANALISIS) {
            fail("ERROR EN EL TEST DEL ANALISIS SLR1");
        }

    }

    public void testSimulacionLR1() {
        Aplicacion ap = new Aplicacion();
        Gramatica g = null;
        ParserGramatica pg = new ParserGramatica(true,new ParserYacc());
        try {
            g = pg.parsearGramaticaArchivo(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
        } catch (IOException e) {
            fail("ERROR AL ABRIR EL ARCHIVO.");
        } catch (ParseException ex) {
            fail("ERROR SINTACTICO EN EL PARSEO: " + ex.getMessage());
        } catch (TokenMgrError tk) {
            fail("ERROR LEXICO EN EL PARSEO: " + tk.getMessage());
        }
        // Same inputs as the SLR(1) test, with the LR1 table builder.
        Analisis anl = new AnalisisLR1(g);
        ap.obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);

        VectorSimbolos vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("tipo"));
        vs.insertarSimbolo(new Terminal("begin"));
        vs.insertarSimbolo(new Terminal("codigo"));
        vs.insertarSimbolo(new Terminal("end"));
        vs.insertarSimbolo(new Nulo());

        int resultado = 0;
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);

        if (resultado != Analisis.ANALISIS_FINALIZADO) {
            fail("ERROR EN EL TEST DEL ANALISIS LR1");
        }

        vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("end"));
        vs.insertarSimbolo(new Nulo());
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);


        if (resultado != Analisis.ERROR_ANALISIS) {
            fail("ERROR EN EL TEST DEL ANALISIS LR1");
        }

    }

    public void testSimulacionLALR1() {
        Aplicacion ap = new Aplicacion();
        Gramatica g = null;
        ParserGramatica pg = new ParserGramatica(true,new ParserYacc());
        try {
            g = pg.parsearGramaticaArchivo(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
        } catch (IOException e) {
            fail("ERROR AL ABRIR EL ARCHIVO.");
        } catch (ParseException ex) {
            fail("ERROR SINTACTICO EN EL PARSEO: " + ex.getMessage());
        } catch (TokenMgrError tk) {
            fail("ERROR LEXICO EN EL PARSEO: " + tk.getMessage());
        }
        // Same inputs again, with the LALR1 table builder set in the AnalisisLALR1 constructor.
        Analisis anl = new AnalisisLALR1(g);
        ap.obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);

        VectorSimbolos vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("tipo"));
        vs.insertarSimbolo(new Terminal("begin"));
        vs.insertarSimbolo(new Terminal("codigo"));
        vs.insertarSimbolo(new Terminal("end"));
        vs.insertarSimbolo(new Nulo());

        int resultado = 0;
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);

        if (resultado != Analisis.ANALISIS_FINALIZADO) {
            fail("ERROR EN EL TEST DEL ANALISIS LALR1");
        }

        vs = new VectorSimbolos();
        vs.insertarSimbolo(new Terminal("end"));
        vs.insertarSimbolo(new Nulo());
        anl.iniciarAnalisis(vs);
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);


        if (resultado != Analisis.ERROR_ANALISIS) {
            fail("ERROR EN EL TEST DEL ANALISIS LALR1");
        }

    }
}
