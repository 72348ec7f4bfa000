package gramatica;

/**
 * Simbolo terminal de una gramatica.
 */
public class Terminal extends Simbolo
{
    /**
     * Constructor de la clase
     * @param nom nombre del terminal
     */
    public Terminal(String nom)
    {
        super(nom);
    }
}
