package analisis.tabla;

import gramatica.Simbolo;
import gramatica.VectorSimbolos;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Tabla de un analisis ascendente: una fila por estado, desde 0; columnas ACCION (terminales y $)
 * e IR_A (no terminales). Cada casilla guarda las acciones en el orden en que se insertaron.
 */
public class TablaAscendente extends Tabla
{
    private VectorSimbolos terminales;
    private VectorSimbolos no_terminales;
    //por estado, las acciones de cada casilla segun el nombre del simbolo de la columna
    private Vector<Hashtable<String, Vector<Accion>>> filas = new Vector<Hashtable<String, Vector<Accion>>>();

    /**
     * Constructor de la clase
     * @param ts terminales de las columnas ACCION, terminados en $
     * @param nts no terminales de las columnas IR_A
     * @param estados numero de filas
     */
    public TablaAscendente(VectorSimbolos ts, VectorSimbolos nts, int estados)
    {
        terminales = ts;
        no_terminales = nts;
        for (int i = 0; i < estados; i++)
            filas.add(new Hashtable<String, Vector<Accion>>());
    }

    /**
     * Agrega una accion al final de una casilla
     * @param simbolo nombre del simbolo de la columna
     * @param estado fila
     * @param a accion
     */
    public void insertarElemento(String simbolo, int estado, Accion a)
    {
        if (!filas.get(estado).containsKey(simbolo))
            filas.get(estado).put(simbolo, new Vector<Accion>());
        filas.get(estado).get(simbolo).add(a);
    }

    /**
     * @param s simbolo de la columna (se busca por su nombre): terminal o $ para ACCION, no
     * terminal para IR_A
     * @param estado fila
     * @return las acciones de la casilla, null si esta vacia
     */
    public Vector<Accion> obtenerElementoTablaAscendente(Simbolo s, int estado)
    {
        return filas.get(estado).get(s.toString());
    }

    public int obtenerNumeroFilas()
    {
        return filas.size();
    }

    public int obtenerNumeroTerminales()
    {
        return terminales.simbolosIntroducidos();
    }

    public int obtenerNumeroNoTerminales()
    {
        return no_terminales.simbolosIntroducidos();
    }

    public VectorSimbolos obtenerTerminales()
    {
        return terminales;
    }

    public VectorSimbolos obtenerNoTerminales()
    {
        return no_terminales;
    }

    /**
     * Accion de una casilla: desplazar a un estado (d3), reducir por una produccion de la
     * gramatica ampliada (r2), aceptar (acc) o ir a un estado (3)
     */
    public static class Accion
    {
        public static final String DESPLAZAR = "d";
        public static final String REDUCIR = "r";
        public static final String ACEPTAR = "acc";
        public static final String IR_A = "";

        private String tipo;
        private int numero;

        /**
         * Constructor de la clase
         * @param t DESPLAZAR, REDUCIR, ACEPTAR o IR_A
         * @param num estado destino o numero de produccion; sin uso al aceptar
         */
        public Accion(String t, int num)
        {
            tipo = t;
            numero = num;
        }

        public String obtenerTipo()
        {
            return tipo;
        }

        public int obtenerNumero()
        {
            return numero;
        }

        @Override
        public String toString()
        {
            return tipo.equals(ACEPTAR) ? tipo : tipo + numero;
        }
    }
}
