package analisis.analisisSintactico.ascendente;

import analisis.analisisSintactico.AnalisisSintactico;

import gramatica.Produccion;
import gramatica.Simbolo;

import java.util.List;
import java.util.Vector;

/**
 * Configuracion (item) de un analisis ascendente: una produccion de la gramatica ampliada con un
 * punto en su parte derecha y, en LR(1) y LALR(1), el simbolo de anticipacion.
 */
public class Configuracion
{
    private int numero_produccion;
    private Produccion produccion;
    //parte derecha sin el simbolo nulo: una produccion vacia no tiene simbolos
    private Vector<Simbolo> derecha;
    private int punto;
    //nombre del simbolo de anticipacion, null en LR(0)
    private String anticipacion;

    /**
     * Constructor de la clase
     * @param num numero de la produccion en la gramatica ampliada
     * @param p produccion
     * @param pos numero de simbolos de la parte derecha que quedan antes del punto
     * @param ant simbolo de anticipacion, null en LR(0)
     */
    public Configuracion(int num, Produccion p, int pos, String ant)
    {
        numero_produccion = num;
        produccion = p;
        punto = pos;
        anticipacion = ant;
        derecha = AnalisisSintactico.sinNulos(p.obtenerParteDerecha());
    }

    public int obtenerNumeroProduccion()
    {
        return numero_produccion;
    }

    public Produccion obtenerProduccion()
    {
        return produccion;
    }

    public String obtenerAnticipacion()
    {
        return anticipacion;
    }

    /**
     * @return el simbolo que sigue al punto, null si el punto esta al final
     */
    public Simbolo obtenerSimboloTrasPunto()
    {
        return punto < derecha.size() ? derecha.get(punto) : null;
    }

    /**
     * @return los simbolos que siguen al simbolo de tras el punto, que debe existir
     */
    public List<Simbolo> obtenerResto()
    {
        return derecha.subList(punto + 1, derecha.size());
    }

    /**
     * @return la configuracion con el punto un simbolo mas adelante
     */
    public Configuracion avanzar()
    {
        return new Configuracion(numero_produccion, produccion, punto + 1, anticipacion);
    }

    /**
     * @return el nucleo de la configuracion, sin anticipacion: "A -> a . B"
     */
    public String obtenerNucleo()
    {
        String cadena = produccion.obtenerParteIzquierda() + " ->";
        for (int i = 0; i <= derecha.size(); i++)
            cadena += (i == punto ? " ." : "") + (i < derecha.size() ? " " + derecha.get(i) : "");
        return cadena;
    }

    /**
     * @return true si ambas tienen la misma produccion y el punto en el mismo lugar
     */
    public boolean mismoNucleo(Configuracion c)
    {
        return numero_produccion == c.numero_produccion && punto == c.punto;
    }

    /**
     * @return true si ademas del nucleo coincide la anticipacion
     */
    public boolean esIgual(Configuracion c)
    {
        return mismoNucleo(c) && (anticipacion == null ? c.anticipacion == null : anticipacion.equals(c.anticipacion));
    }
}
