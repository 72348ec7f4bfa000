/*
 * Sets up the SLR1 analysis view: titles it and shows the analysis table, cast to TablaAscendente,
 * in a GTablaAscendente grid.
 */
package grafico.escenario;

import analisis.Analisis;
import analisis.tabla.TablaAscendente;

import grafico.gTabla.GTablaAscendente;

public class EscenarioSLR1 extends Escenario{
    public EscenarioSLR1(Analisis anl){
        super();
        setTitulo("ANALISIS SLR1");
        setTabla(new GTablaAscendente((TablaAscendente) anl.obtenerTablaAnalisis()));
    }
}
