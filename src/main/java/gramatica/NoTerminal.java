package gramatica;

/**
 * Simbolo no terminal de una gramatica.
 */
public class NoTerminal extends Simbolo
{
    /**
     * Constructor de la clase
     * @param nom nombre del no terminal
     */
    public NoTerminal(String nom)
    {
        super(nom);
    }
}
