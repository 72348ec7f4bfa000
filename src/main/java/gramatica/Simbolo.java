package gramatica;

/**
 * Simbolo de una gramatica. Dos simbolos son iguales cuando tienen el mismo nombre.
 */
public abstract class Simbolo
{
    //nombre del simbolo tal como aparece en la gramatica
    protected String nombre;

    /**
     * Constructor de la clase
     * @param nom nombre del simbolo
     */
    public Simbolo(String nom)
    {
        nombre = nom;
    }

    /**
     * Indica si el simbolo es el simbolo nulo
     * @return true solo para Nulo
     */
    public boolean esNulo()
    {
        return false;
    }

    /**
     * Compara dos simbolos por su nombre
     * @param s simbolo con el que se compara
     * @return true si ambos tienen el mismo nombre
     */
    public boolean esIgual(Simbolo s)
    {
        return s != null && nombre.equals(s.toString());
    }

    @Override
    public String toString()
    {
        return nombre;
    }
}
