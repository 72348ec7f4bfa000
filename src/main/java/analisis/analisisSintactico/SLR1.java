package analisis.analisisSintactico;

import analisis.analisisSintactico.ascendente.Arco;
import analisis.analisisSintactico.ascendente.Automata;
import analisis.analisisSintactico.ascendente.CjtoConfig;
import analisis.analisisSintactico.ascendente.Configuracion;
import analisis.tabla.TablaAscendente;
import analisis.tabla.TablaAscendente.Accion;

import gramatica.Gramatica;
import gramatica.NoTerminal;
import gramatica.Nulo;
import gramatica.Produccion;
import gramatica.Simbolo;
import gramatica.Terminal;
import gramatica.VectorProducciones;
import gramatica.VectorSimbolos;

import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

/**
 * Analisis SLR(1): la coleccion canonica LR(0) de la gramatica ampliada como automata y la tabla
 * que reduce con los siguientes de la parte izquierda. LR1 y LALR1 heredan la construccion y
 * cambian las anticipaciones de las configuraciones y los terminales de cada reduccion.
 */
public class SLR1 extends AnalisisSintactico
{
    /**
     * Constructor de la clase: amplia la gramatica con S' -> S como produccion 0, seguida de las
     * de la gramatica en su orden, y calcula primeros, siguientes, el automata y la tabla
     * @param gr gramatica a analizar
     */
    public SLR1(Gramatica gr)
    {
        gramatica = gr;
        gramatica_ampliada = new Gramatica();
        gramatica_ampliada.setNombreGramatica(gr.getNombreGramatica());
        NoTerminal inicio = new NoTerminal(gr.getSimboloInicio() + "'");
        VectorSimbolos der = new VectorSimbolos();
        der.insertarSimbolo(gr.getSimboloInicio());
        gramatica_ampliada.setSimboloInicio(inicio);
        gramatica_ampliada.insertarNoTerminal(inicio);
        gramatica_ampliada.insertarProduccion(new Produccion(inicio, der));
        for (int i = 0; i < gr.obtenerTerminales().simbolosIntroducidos(); i++)
            gramatica_ampliada.insertarTerminal((Terminal) gr.obtenerTerminales().obtenerSimbolo(i));
        for (int i = 0; i < gr.obtenerNoTerminales().simbolosIntroducidos(); i++)
            gramatica_ampliada.insertarNoTerminal((NoTerminal) gr.obtenerNoTerminales().obtenerSimbolo(i));
        //se comparten las producciones: la n de la gramatica es la n+1 de la ampliada
        for (int i = 0; i < gr.obtenerProducciones().produccionesIntroducidas(); i++)
            gramatica_ampliada.insertarProduccion(gr.obtenerProducciones().obtenerProduccion(i));
        calcularPrimerosSiguientes(gramatica_ampliada);
        construirAutomata();
        construirTabla();
    }

    private boolean esNoTerminal(Simbolo s)
    {
        return gramatica_ampliada.estaIntroducidoNoTerminal(s.toString());
    }

    /**
     * @return la anticipacion de la configuracion S' -> . S: ninguna en LR(0)
     */
    protected String anticipacionInicial()
    {
        return null;
    }

    /**
     * Anticipaciones de las configuraciones B -> . g que agrega el cierre de c = A -> a . B b
     * @return ninguna en LR(0)
     */
    protected Collection<String> anticipaciones(Configuracion c)
    {
        return Collections.singleton(null);
    }

    /**
     * Terminales bajo los que se reduce con la configuracion completa c: los siguientes de su
     * parte izquierda en SLR(1)
     */
    protected Collection<String> terminalesReduccion(Configuracion c)
    {
        return siguientes.get(c.obtenerProduccion().obtenerParteIzquierda().toString());
    }

    /**
     * Agrega al conjunto las configuraciones de su cierre
     */
    private void cierre(CjtoConfig cc)
    {
        VectorProducciones vp = gramatica_ampliada.obtenerProducciones();
        //el conjunto crece mientras se recorre
        for (int i = 0; i < cc.obtenerConfiguraciones().size(); i++)
        {
            Configuracion c = cc.obtenerConfiguraciones().get(i);
            Simbolo b = c.obtenerSimboloTrasPunto();
            if (b == null || !esNoTerminal(b))
                continue;
            for (String a : anticipaciones(c))
                for (int k = 0; k < vp.produccionesIntroducidas(); k++)
                    if (vp.obtenerProduccion(k).obtenerParteIzquierda().esIgual(b))
                        cc.insertarConfiguracion(new Configuracion(k, vp.obtenerProduccion(k), 0, a));
        }
    }

    /**
     * Construye la coleccion canonica: el estado 0 es el cierre de S' -> . S, y de cada estado
     * sale un arco por cada simbolo que sigue a un punto hacia el cierre de sus avances
     */
    protected void construirAutomata()
    {
        automata = new Automata();
        CjtoConfig inicial = new CjtoConfig(0);
        inicial.insertarConfiguracion(new Configuracion(0, gramatica_ampliada.obtenerProducciones().obtenerProduccion(0),
                                                        0, anticipacionInicial()));
        cierre(inicial);
        automata.nodos.add(inicial);
        for (int i = 0; i < automata.nodos.size(); i++)
        {
            CjtoConfig origen = automata.nodos.get(i);
            Vector<String> hechos = new Vector<String>();
            for (Configuracion c : origen.obtenerConfiguraciones())
            {
                Simbolo x = c.obtenerSimboloTrasPunto();
                if (x == null || hechos.contains(x.toString()))
                    continue;
                hechos.add(x.toString());
                CjtoConfig destino = new CjtoConfig(automata.nodos.size());
                for (Configuracion ci : origen.obtenerConfiguraciones())
                    if (x.esIgual(ci.obtenerSimboloTrasPunto()))
                        destino.insertarConfiguracion(ci.avanzar());
                cierre(destino);
                CjtoConfig igual = null;
                for (CjtoConfig n : automata.nodos)
                    if (n.esIgual(destino, false))
                        igual = n;
                if (igual == null)
                    automata.nodos.add(igual = destino);
                automata.arcos.add(new Arco(i, igual.obtenerNumeroCjtoConfig(), x.toString()));
            }
        }
    }

    /**
     * Llena la tabla: los arcos dan los desplazamientos y los ir a; las configuraciones completas,
     * las reducciones, y S' -> S . la aceptacion. En cada casilla van primero los desplazamientos.
     */
    private void construirTabla()
    {
        VectorSimbolos ts = new VectorSimbolos();
        for (int i = 0; i < gramatica.obtenerTerminales().simbolosIntroducidos(); i++)
            ts.insertarSimbolo(gramatica.obtenerTerminales().obtenerSimbolo(i));
        ts.insertarSimbolo(new Nulo());
        TablaAscendente ta = new TablaAscendente(ts, gramatica.obtenerNoTerminales(), automata.nodos.size());
        for (Arco a : automata.arcos)
            ta.insertarElemento(a.obtenerEtiquetaArco(), a.obtenerOrigenArco(),
                new Accion(gramatica.estaIntroducidoNoTerminal(a.obtenerEtiquetaArco()) ? Accion.IR_A : Accion.DESPLAZAR,
                           a.obtenerDestinoArco()));
        for (CjtoConfig cc : automata.nodos)
            for (Configuracion c : cc.obtenerConfiguraciones())
                if (c.obtenerSimboloTrasPunto() == null)
                    for (String t : terminalesReduccion(c))
                        ta.insertarElemento(t, cc.obtenerNumeroCjtoConfig(), c.obtenerNumeroProduccion() == 0
                            ? new Accion(Accion.ACEPTAR, 0) : new Accion(Accion.REDUCIR, c.obtenerNumeroProduccion()));
        tabla = ta;
    }
}
