/*
 * Checks LL(1) tables built from grammar text cell by cell, and steps an LL(1) analysis of
 * gramaticas/gramatica1.yc inside the running application. Table cells are read through
 * obtenerVectorElementos, whose Vector prints as [A -> b, ...]. Stack contents are read from the
 * JTable inside the scenario's VPila, one JTextField per row.
 */
import analisis.Analisis;
import analisis.AnalisisLL1;
import analisis.analisisSintactico.LL1;
import analisis.tabla.TablaDescendente;

import grafico.aplicacion.Aplicacion;
import grafico.aplicacion.SalidaAnalisis;
import grafico.vElemento.VPila;

import gramatica.Gramatica;
import gramatica.NoTerminal;
import gramatica.Nulo;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;
import javax.swing.JTextField;

import junit.framework.TestCase;

import parser.ParserGramatica;
import parser.ParserYacc;

/**
 * Tabla LL(1) de gramaticas conocidas y pasos del analisis LL(1) sobre gramatica1.yc.
 */
public class AnalisisLL1Test extends TestCase {

    private static TablaDescendente tabla(String texto) throws Exception {
        Gramatica g = new ParserGramatica(false, new ParserYacc()).parsearGramaticaCadena(texto);
        return (TablaDescendente) new LL1(g).obtenerTabla();
    }

    /**
     * Fresh Terminal and NoTerminal objects still find the cell, because TablaDescendente keys
     * cells by the two names joined with a space. An empty cell prints [].
     */
    private static String casilla(TablaDescendente td, String nt, String t) {
        return td.obtenerVectorElementos(new Terminal(t), new NoTerminal(nt)).toString();
    }

    public void testTablaExpresiones() throws Exception {
        TablaDescendente td = tabla("%token mas por abre cierra id\n%%\n"
                + "E : T Ep ;\nEp : mas T Ep | %nulo ;\nT : F Tp ;\nTp : por F Tp | %nulo ;\n"
                + "F : abre E cierra | id ;\n");
        // $ is appended after the five declared terminals, so it sits at index 5.
        assertEquals("$", td.obtenerTerminales().obtenerSimbolo(5).toString());
        assertEquals("[E -> T Ep]", casilla(td, "E", "abre"));
        assertEquals("[]", casilla(td, "E", "mas"));
        assertEquals("[Ep -> mas T Ep]", casilla(td, "Ep", "mas"));
        // An empty right side is stored as one Nulo that prints $. So Ep -> %nulo shows as Ep ->
        // $, under each terminal that can follow Ep: cierra and $.
        assertEquals("[Ep -> $]", casilla(td, "Ep", "cierra"));
        assertEquals("[Ep -> $]", casilla(td, "Ep", "$"));
        assertEquals("[Tp -> $]", casilla(td, "Tp", "mas"));
        assertEquals("[Tp -> por F Tp]", casilla(td, "Tp", "por"));
        assertEquals("[F -> id]", casilla(td, "F", "id"));
        // el fin de la entrada que usa el analisis es un Nulo
        assertEquals(1, td.obtenerElemento(new Nulo(), new NoTerminal("Tp")).produccionesIntroducidas());
    }

    public void testTablaConConflicto() throws Exception {
        TablaDescendente td = tabla("%token a b\n%%\nS : a b | a A ;\nA : %nulo | b ;\n");
        // Both S productions start with a, so the cell keeps them in insertion order. A -> %nulo
        // goes only under $, since nothing else follows A.
        assertEquals("[S -> a b, S -> a A]", casilla(td, "S", "a"));
        assertEquals("[A -> $]", casilla(td, "A", "$"));
    }

    private static Analisis analisis() throws Exception {
        Gramatica g = new ParserGramatica(false, new ParserYacc())
                .parsearGramaticaArchivo(System.getProperty("user.dir") + "/gramaticas/gramatica1.yc");
        Analisis anl = new AnalisisLL1(g);
        Aplicacion.obtenerInstancia().obtenerMultiTabAnalisisAplicacion().nuevoAnalisis(anl);
        return anl;
    }

    private static VectorSimbolos entrada(String texto) {
        VectorSimbolos vs = new VectorSimbolos();
        // Splits on single spaces and ends with a Nulo as the end of input, so "tipo begin" gives
        // tipo begin $.
        for (String s : texto.split(" "))
            vs.insertarSimbolo(new Terminal(s));
        vs.insertarSimbolo(new Nulo());
        return vs;
    }

    private static Component buscar(Component c, Class<?> clase) {
        if (clase.isInstance(c))
            return c;
        // Searches depth-first. Every non-matching component is treated as a Container, and the
        // first match in child order is returned.
        for (Component h : ((Container) c).getComponents())
            if (buscar(h, clase) != null)
                return buscar(h, clase);
        return null;
    }

    /** La pila tal como la muestra el escenario, de la cima al fondo */
    private static String pila(Analisis anl) {
        Component esc = ((SalidaAnalisis) anl.getSalidaAnalisis()).getEscenario();
        JTable jt = (JTable) buscar(buscar(esc, VPila.class), JTable.class);
        String s = "";
        for (int i = 0; i < jt.getRowCount(); i++)
            s += ((JTextField) jt.getValueAt(i, 0)).getText() + " ";
        return s;
    }

    public void testEntradaSobrante() throws Exception {
        Analisis anl = analisis();
        // The input is the one from testPasoAnterior plus an extra end. The steps run until
        // siguientePaso reports anything other than PASO_REALIZADO, and that result must be
        // ERROR_ANALISIS.
        anl.iniciarAnalisis(entrada("tipo begin codigo end end"));
        int resultado;
        do {
            resultado = anl.siguientePaso();
        } while (resultado == Analisis.PASO_REALIZADO);
        assertEquals(Analisis.ERROR_ANALISIS, resultado);
    }

    public void testPasoAnterior() throws Exception {
        Analisis anl = analisis();
        anl.iniciarAnalisis(entrada("tipo begin codigo end"));
        // The stack prints from top to bottom, so right after iniciarAnalisis it holds programa
        // above $.
        assertEquals("programa $ ", pila(anl));
        anl.siguientePaso();
        anl.siguientePaso();
        String dos = pila(anl);
        assertEquals("bloque $ ", dos);
        anl.siguientePaso();
        assertEquals("begin sentencias end $ ", pila(anl));
        // pasoAnterior undoes one step, so the stack returns to what it was after step two.
        anl.pasoAnterior();
        assertEquals(dos, pila(anl));
    }
}
