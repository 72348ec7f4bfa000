package gramatica;

/**
 * Simbolo nulo: parte derecha vacia (%nulo) y fin de la entrada. Se escribe $.
 */
public class Nulo extends Simbolo
{
    /**
     * Constructor de la clase
     */
    public Nulo()
    {
        super("$");
    }

    @Override
    public boolean esNulo()
    {
        return true;
    }
}
