/*
 * Builds the HTML ACCION / GOTO table of a bottom-up analysis and passes it to escribirInforme,
 * together with the analysis automaton and both rotation flags. Rows are the states, numbered from
 * 0. Terminal columns, ending in $, come before the non-terminal columns.
 */
package analisis.informe;

import analisis.Analisis;
import analisis.tabla.TablaAscendente;

import gramatica.VectorSimbolos;

/**
 * Informe de un analisis ascendente: producciones, tabla ACCION / GOTO, automata y arbol de
 * derivacion.
 */
public class InformeAscendente extends Informe
{
    @Override
    public boolean obtenerInforme(Analisis anl, String ruta, boolean rotar_automata, boolean rotar_arbol)
    {
        TablaAscendente ta = (TablaAscendente) anl.obtenerTablaAnalisis();
        VectorSimbolos t = ta.obtenerTerminales();
        VectorSimbolos nt = ta.obtenerNoTerminales();
        // The colspans follow the symbol counts. With 3 terminals including $ and 2 non-terminals,
        // ACCION spans 3 columns and GOTO spans 2, after the ESTADO column.
        StringBuilder html = new StringBuilder("<table border=\"1\">\n<tr><th></th><th colspan=\""
                                               + t.simbolosIntroducidos() + "\">ACCION</th><th colspan=\""
                                               + nt.simbolosIntroducidos() + "\">GOTO</th></tr>\n<tr><th>ESTADO</th>"
                                               + cabeceras(t) + cabeceras(nt) + "</tr>\n");
        for (int i = 0; i < ta.obtenerNumeroFilas(); i++)
        {
            html.append("<tr><th>" + i + "</th>");
            for (int j = 0; j < t.simbolosIntroducidos(); j++)
                html.append(casilla(ta.obtenerElementoTablaAscendente(t.obtenerSimbolo(j), i)));
            for (int j = 0; j < nt.simbolosIntroducidos(); j++)
                html.append(casilla(ta.obtenerElementoTablaAscendente(nt.obtenerSimbolo(j), i)));
            html.append("</tr>\n");
        }
        html.append("</table>\n");
        return escribirInforme(anl, ruta, html.toString(), anl.getSalidaAnalisis().obtenerAutomataAnalisis(),
                               rotar_automata, rotar_arbol);
    }
}
