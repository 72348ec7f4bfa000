package analisis.analisisSintactico.ascendente;

import java.util.Vector;

/**
 * Automata de un analisis ascendente: los conjuntos de configuraciones, numerados desde 0 en el
 * orden del vector, y las transiciones entre ellos.
 */
public class Automata
{
    public Vector<CjtoConfig> nodos = new Vector<CjtoConfig>();

    public Vector<Arco> arcos = new Vector<Arco>();
}
