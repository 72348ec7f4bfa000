package analisis.analisisSintactico.ascendente;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Conjunto de configuraciones: un estado del automata de un analisis ascendente.
 */
public class CjtoConfig
{
    //numero del estado, desde 0, que es tambien su fila en la tabla
    private int numero;
    private Vector<Configuracion> configuraciones = new Vector<Configuracion>();

    /**
     * Constructor de la clase
     * @param num numero del conjunto
     */
    public CjtoConfig(int num)
    {
        numero = num;
    }

    public int obtenerNumeroCjtoConfig()
    {
        return numero;
    }

    public Vector<Configuracion> obtenerConfiguraciones()
    {
        return configuraciones;
    }

    /**
     * Inserta una configuracion si no estaba ya en el conjunto
     * @param c configuracion a insertar
     */
    public void insertarConfiguracion(Configuracion c)
    {
        if (!contiene(c, false))
            configuraciones.add(c);
    }

    /**
     * @param c configuracion buscada
     * @param nucleo true para comparar solo los nucleos
     * @return true si hay en el conjunto una configuracion igual a c
     */
    private boolean contiene(Configuracion c, boolean nucleo)
    {
        for (Configuracion ci : configuraciones)
            if (nucleo ? ci.mismoNucleo(c) : ci.esIgual(c))
                return true;
        return false;
    }

    /**
     * @param cc conjunto con el que se compara
     * @param nucleo true para comparar solo los nucleos de las configuraciones
     * @return true si ambos conjuntos tienen las mismas configuraciones
     */
    public boolean esIgual(CjtoConfig cc, boolean nucleo)
    {
        for (Configuracion c : configuraciones)
            if (!cc.contiene(c, nucleo))
                return false;
        for (Configuracion c : cc.configuraciones)
            if (!contiene(c, nucleo))
                return false;
        return true;
    }

    /**
     * Las configuraciones para la etiqueta del automata, separadas por \n, que dot lee como salto
     * de linea: "A -> a . B , c/$" (las anticipaciones de un mismo nucleo se juntan)
     * @return el texto del conjunto
     */
    public String codigo()
    {
        Map<String, String> lineas = new LinkedHashMap<String, String>();
        for (Configuracion c : configuraciones)
        {
            String ant = lineas.get(c.obtenerNucleo());
            lineas.put(c.obtenerNucleo(), c.obtenerAnticipacion() == null ? null
                : (ant == null ? "" : ant + "/") + c.obtenerAnticipacion());
        }
        String cadena = "";
        for (Map.Entry<String, String> e : lineas.entrySet())
            cadena += (cadena.isEmpty() ? "" : "\\n") + e.getKey()
                + (e.getValue() == null ? "" : " , " + e.getValue());
        return cadena;
    }
}
