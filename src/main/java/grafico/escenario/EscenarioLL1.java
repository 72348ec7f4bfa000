/*
 * Sets up the LL1 analysis view: titles it and shows the analysis table, cast to TablaDescendente,
 * in a GTablaDescendente grid.
 */
package grafico.escenario;

import analisis.Analisis;
import analisis.tabla.TablaDescendente;

import grafico.gTabla.GTablaDescendente;

public class EscenarioLL1 extends Escenario{
    public EscenarioLL1(Analisis anl){
        super();
        setTitulo("ANALISIS LL1");
        setTabla(new GTablaDescendente((TablaDescendente) anl.obtenerTablaAnalisis()));
    }
}
