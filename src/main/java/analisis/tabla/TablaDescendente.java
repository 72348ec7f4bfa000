package analisis.tabla;

import gramatica.NoTerminal;
import gramatica.Nulo;
import gramatica.Produccion;
import gramatica.Simbolo;
import gramatica.Terminal;
import gramatica.VectorProducciones;
import gramatica.VectorSimbolos;

import java.util.HashMap;
import java.util.Vector;

/**
 * Tabla de analisis descendente LL(1): una fila por no terminal y una columna por terminal, mas
 * la columna $ del fin de la entrada. Las casillas se buscan por el nombre de los simbolos.
 */
public class TablaDescendente extends Tabla
{
    private VectorSimbolos no_terminales;
    private VectorSimbolos terminales = new VectorSimbolos();
    //producciones de cada casilla, por "no terminal terminal"
    private HashMap<String, VectorProducciones> casillas = new HashMap<String, VectorProducciones>();

    /**
     * Constructor de la clase
     * @param nts no terminales de la gramatica, las filas
     * @param ts terminales de la gramatica, las columnas; se agrega al final la columna $
     */
    public TablaDescendente(VectorSimbolos nts, VectorSimbolos ts)
    {
        no_terminales = nts;
        for (int i = 0; i < ts.simbolosIntroducidos(); i++)
            terminales.insertarSimbolo(ts.obtenerSimbolo(i));
        terminales.insertarSimbolo(new Nulo());
    }

    /**
     * Agrega una produccion a una casilla, detras de las que ya tuviera
     * @param terminal nombre de la columna
     * @param no_terminal nombre de la fila
     * @param p produccion a agregar
     */
    public void insertarElemento(String terminal, String no_terminal, Produccion p)
    {
        String clave = no_terminal + " " + terminal;
        if (!casillas.containsKey(clave))
            casillas.put(clave, new VectorProducciones());
        casillas.get(clave).insertarProduccion(p);
    }

    /**
     * @return los no terminales, en el orden de las filas
     */
    public VectorSimbolos obtenerNoTerminales()
    {
        return no_terminales;
    }

    /**
     * @return los terminales en el orden de las columnas, el ultimo $
     */
    public VectorSimbolos obtenerTerminales()
    {
        return terminales;
    }

    /**
     * Devuelve las producciones de una casilla
     * @param s simbolo de la entrada (un Nulo o $ para el fin de la entrada)
     * @param nt no terminal de la fila
     * @return las producciones de la casilla, vacio si no hay ninguna
     */
    public VectorProducciones obtenerElemento(Simbolo s, NoTerminal nt)
    {
        VectorProducciones vp = casillas.get(nt + " " + s);
        return vp == null ? new VectorProducciones() : vp;
    }

    /**
     * Devuelve las producciones de una casilla para mostrarlas
     * @param t terminal de la columna
     * @param nt no terminal de la fila
     * @return las producciones de la casilla
     */
    public Vector<Produccion> obtenerVectorElementos(Terminal t, NoTerminal nt)
    {
        Vector<Produccion> v = new Vector<Produccion>();
        VectorProducciones vp = obtenerElemento(t, nt);
        for (int i = 0; i < vp.produccionesIntroducidas(); i++)
            v.add(vp.obtenerProduccion(i));
        return v;
    }
}
