package analisis;

import analisis.analisisSintactico.LALR1;
import analisis.informe.InformeAscendente;

import gramatica.Gramatica;

/**
 * Clase que realiza analisis LALR(1).
 * @see AnalisisSLR1
 */

public class AnalisisLALR1 extends AnalisisSLR1
{
    /**
     * Constructor de la clase.
     * Crea el algoritmo y el informe asociado al mismo.
     * @param gr Gramatica sobre la que se realiza el analisis.
     */
    public AnalisisLALR1(Gramatica gr)
    {
        super(gr);

        // This replaces the algorithm and report set by the SLR(1) constructor. Stepping is
        // inherited unchanged, so only table construction differs.
        algoritmo=new LALR1(gramatica);
        informe=new InformeAscendente();
    }
}
