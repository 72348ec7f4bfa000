package analisis;

import analisis.analisisSintactico.AnalisisSintactico;
import analisis.analisisSintactico.ascendente.Automata;
import analisis.informe.Informe;
import analisis.tabla.Tabla;

import gramatica.Gramatica;
import gramatica.Produccion;
import gramatica.Simbolo;
import gramatica.VectorSimbolos;

import java.util.Vector;

/**
 * Estado de un analisis sobre una gramatica: la cola de entrada, la pila y el numero de
 * iteraciones realizadas. Cada cambio de la pila y de la cola se comunica a la salida.
 */
public abstract class Analisis
{
    public static final int PASO_REALIZADO = 0;
    public static final int ANALISIS_FINALIZADO = 1;
    public static final int ERROR_ANALISIS = 2;

    protected Gramatica gramatica;
    protected AnalisisSintactico algoritmo;
    protected Informe informe;
    protected ISalidaAnalisis salida;
    protected Pila pi = new Pila();
    //numero de iteraciones realizadas con exito
    protected int it_actual = 0;

    //entrada completa del analisis y lo que queda de ella por consumir
    private VectorSimbolos entrada = null;
    private Vector<Simbolo> cola = new Vector<Simbolo>();

    /**
     * Constructor de la clase
     * @param gr gramatica sobre la que se realiza el analisis
     */
    public Analisis(Gramatica gr)
    {
        gramatica = gr;
    }

    /**
     * Realiza las iteraciones desde it_inicio hasta it_fin, sin incluir esta. La iteracion 0
     * resetea el analisis y prepara la pila.
     * @return PASO_REALIZADO, ANALISIS_FINALIZADO o ERROR_ANALISIS
     */
    public abstract int realizarIteracion(int it_inicio, int it_fin);

    /**
     * Vacia la pila, devuelve a la cola toda la entrada y resetea la salida
     */
    public void resetearAnalisis()
    {
        pi = new Pila();
        cola = new Vector<Simbolo>();
        it_actual = 0;
        salida.resetearAnalisis();
        if (entrada != null)
            for (int i = 0; i < entrada.simbolosIntroducidos(); i++)
            {
                cola.add(entrada.obtenerSimbolo(i));
                salida.introducirColaAnalisis(entrada.obtenerSimbolo(i).toString());
            }
    }

    /**
     * Inicia el analisis de una entrada, terminada en Nulo
     * @param vs simbolos de la entrada
     */
    public void iniciarAnalisis(VectorSimbolos vs)
    {
        entrada = vs;
        realizarIteracion(0, 1);
    }

    /**
     * Realiza la siguiente iteracion del analisis
     * @return PASO_REALIZADO, ANALISIS_FINALIZADO o ERROR_ANALISIS
     */
    public int siguientePaso()
    {
        if (!hayEntradaAnalisis())
            return ERROR_ANALISIS;
        return realizarIteracion(it_actual, it_actual + 1);
    }

    /**
     * Vuelve un paso atras repitiendo el analisis desde la iteracion 0
     */
    public void pasoAnterior()
    {
        if (it_actual > 1)
            realizarIteracion(0, it_actual - 1);
        else
            resetearAnalisis();
    }

    /**
     * @return true si se ha introducido una entrada
     */
    public boolean hayEntradaAnalisis()
    {
        return entrada != null;
    }

    protected void insertarSimboloPila(Simbolo s)
    {
        pi.meterPila(s);
        salida.introducirPilaAnalisis(s.toString());
    }

    protected Simbolo desapilarSimbolo()
    {
        salida.eliminarPilaAnalisis();
        return pi.sacarPila();
    }

    protected Simbolo obtenerSimboloCola()
    {
        return cola.firstElement();
    }

    protected void eliminarSimboloCola()
    {
        cola.remove(0);
        salida.eliminarColaAnalisis();
    }

    /**
     * Comunica a la salida la produccion aplicada y la agrega al arbol
     * @param p produccion aplicada
     */
    protected void produccionSalida(Produccion p)
    {
        salida.introducirProduccionSalidaAnalisis(p);
        salida.iniciarProduccionArbolAnalisis(p);
        VectorSimbolos pd = p.obtenerParteDerecha();
        for (int i = 0; i < pd.simbolosIntroducidos(); i++)
        {
            if (gramatica.estaIntroducidoNoTerminal(pd.obtenerSimbolo(i).toString()))
                salida.nuevoNoTerminalArbolAnalisis(pd.obtenerSimbolo(i));
            else
                salida.nuevoTerminalArbolAnalisis(pd.obtenerSimbolo(i));
        }
        salida.finalizarProduccionArbolAnalisis();
    }

    public Gramatica obtenerGramaticaAnalisis()
    {
        return gramatica;
    }

    public Tabla obtenerTablaAnalisis()
    {
        return algoritmo.obtenerTabla();
    }

    public Automata obtenerAutomataAnalisis()
    {
        return algoritmo.obtenerAutomata();
    }

    public Informe obtenerInformeAnalisis()
    {
        return informe;
    }

    public ISalidaAnalisis getSalidaAnalisis()
    {
        return salida;
    }

    /**
     * Solo guarda la salida: MultiTabAnalisis la establece antes de crear el panel de producciones
     */
    public void setSalidaAnalisis(ISalidaAnalisis sa)
    {
        salida = sa;
    }
}
