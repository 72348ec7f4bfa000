package analisis.informe;

import analisis.Analisis;
import analisis.tabla.TablaDescendente;

import gramatica.NoTerminal;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

/**
 * Informe de un analisis descendente: producciones, tabla LL(1) y arbol de derivacion.
 */
public class InformeDescendente extends Informe
{
    /**
     * Escribe el informe; el analisis descendente no tiene automata, rotar_automata no se usa
     */
    @Override
    public boolean obtenerInforme(Analisis anl, String ruta, boolean rotar_automata, boolean rotar_arbol)
    {
        TablaDescendente td = (TablaDescendente) anl.obtenerTablaAnalisis();
        VectorSimbolos t = td.obtenerTerminales();
        VectorSimbolos nt = td.obtenerNoTerminales();
        StringBuilder html = new StringBuilder("<table border=\"1\">\n<tr><th></th>" + cabeceras(t) + "</tr>\n");
        for (int i = 0; i < nt.simbolosIntroducidos(); i++)
        {
            html.append("<tr><th>" + escapar(nt.obtenerSimbolo(i).toString()) + "</th>");
            //las casillas se buscan por el nombre del simbolo, como en GTablaDescendente
            for (int j = 0; j < t.simbolosIntroducidos(); j++)
                html.append(casilla(td.obtenerVectorElementos(new Terminal(t.obtenerSimbolo(j).toString()),
                                                              new NoTerminal(nt.obtenerSimbolo(i).toString()))));
            html.append("</tr>\n");
        }
        html.append("</table>\n");
        return escribirInforme(anl, ruta, html.toString(), null, false, rotar_arbol);
    }
}
