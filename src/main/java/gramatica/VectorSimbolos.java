package gramatica;

import java.util.Vector;

/**
 * Secuencia ordenada de simbolos.
 */
public class VectorSimbolos
{
    private Vector<Simbolo> simbolos = new Vector<Simbolo>();

    /**
     * Inserta un simbolo al final del vector
     * @param s simbolo a insertar
     */
    public void insertarSimbolo(Simbolo s)
    {
        simbolos.add(s);
    }

    /**
     * Devuelve el numero de simbolos introducidos
     * @return numero de simbolos
     */
    public int simbolosIntroducidos()
    {
        return simbolos.size();
    }

    /**
     * Devuelve el simbolo de la posicion indicada
     * @param i posicion, desde 0
     * @return el simbolo de esa posicion
     */
    public Simbolo obtenerSimbolo(int i)
    {
        return simbolos.get(i);
    }

    /**
     * Indica si hay en el vector un simbolo con el mismo nombre
     * @param s simbolo buscado
     * @return true si esta introducido
     */
    public boolean estaIntroducido(Simbolo s)
    {
        for (Simbolo si : simbolos)
            if (si.esIgual(s))
                return true;
        return false;
    }

    /**
     * Los simbolos separados por un espacio, por ejemplo "b C"
     */
    @Override
    public String toString()
    {
        String cadena = "";
        for (int i = 0; i < simbolos.size(); i++)
            cadena += (i > 0 ? " " : "") + simbolos.get(i);
        return cadena;
    }
}
