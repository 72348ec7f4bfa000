/*
 * Sets up the LALR1 analysis view: titles it and shows the analysis table, cast to
 * TablaAscendente, in a GTablaAscendente grid.
 */
package grafico.escenario;

import analisis.Analisis;
import analisis.tabla.TablaAscendente;

import grafico.gTabla.GTablaAscendente;

public class EscenarioLALR1 extends Escenario{

   public EscenarioLALR1(Analisis anl){
        super();
        setTitulo("ANALISIS LALR1");
        setTabla(new GTablaAscendente((TablaAscendente)anl.obtenerTablaAnalisis()));
    }

}
