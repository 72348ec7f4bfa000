package gramatica;

/**
 * Produccion A -> b C de una gramatica. Una parte derecha vacia contiene un solo Nulo.
 */
public class Produccion
{
    private NoTerminal parte_izquierda;
    private VectorSimbolos parte_derecha;

    /**
     * Constructor de la clase
     * @param izq parte izquierda
     * @param der parte derecha
     */
    public Produccion(NoTerminal izq, VectorSimbolos der)
    {
        parte_izquierda = izq;
        parte_derecha = der;
    }

    /**
     * Devuelve la parte izquierda de la produccion
     * @return el no terminal de la parte izquierda
     */
    public NoTerminal obtenerParteIzquierda()
    {
        return parte_izquierda;
    }

    /**
     * Devuelve la parte derecha de la produccion
     * @return los simbolos de la parte derecha
     */
    public VectorSimbolos obtenerParteDerecha()
    {
        return parte_derecha;
    }

    /**
     * La produccion con la forma "A -> b C"
     */
    @Override
    public String toString()
    {
        return parte_izquierda + " -> " + parte_derecha;
    }
}
