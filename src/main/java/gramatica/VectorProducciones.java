package gramatica;

import java.util.Vector;

/**
 * Secuencia ordenada de producciones.
 */
public class VectorProducciones
{
    private Vector<Produccion> producciones = new Vector<Produccion>();

    /**
     * Inserta una produccion al final del vector
     * @param p produccion a insertar
     */
    public void insertarProduccion(Produccion p)
    {
        producciones.add(p);
    }

    /**
     * Devuelve el numero de producciones introducidas
     * @return numero de producciones
     */
    public int produccionesIntroducidas()
    {
        return producciones.size();
    }

    /**
     * Devuelve la produccion de la posicion indicada
     * @param i posicion, desde 0
     * @return la produccion de esa posicion
     */
    public Produccion obtenerProduccion(int i)
    {
        return producciones.get(i);
    }
}
