/*
 * Sets up the LR1 analysis view: titles it and shows the analysis table, cast to TablaAscendente,
 * in a GTablaAscendente grid.
 */
package grafico.escenario;

import analisis.Analisis;
import analisis.tabla.TablaAscendente;

import grafico.gTabla.GTablaAscendente;

public class EscenarioLR1 extends Escenario{

    public EscenarioLR1(Analisis anl){
        super();
        setTitulo("ANALISIS LR1");
        setTabla(new GTablaAscendente((TablaAscendente) anl.obtenerTablaAnalisis()));
    }
}
