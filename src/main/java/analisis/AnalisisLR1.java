package analisis;

import analisis.analisisSintactico.LR1;
import analisis.informe.InformeAscendente;

import gramatica.Gramatica;

/**
 * Clase que realiza analisis LR(1).
 * @see AnalisisSLR1
 */

public class AnalisisLR1 extends AnalisisSLR1
{
    /**
     * Constructor de la clase.
     * Crea el algoritmo y el informe asociado al mismo.
     * @param gr Gramatica sobre la que se realiza el analisis.
     */
    public AnalisisLR1(Gramatica gr)
    {
        super(gr);

        // This replaces the SLR(1) algorithm and report. The step logic is inherited, so only the
        // table construction changes.
        algoritmo=new LR1(gramatica);
        informe=new InformeAscendente();
    }

}
