package analisis;

import analisis.analisisSintactico.AnalisisSintactico;
import analisis.analisisSintactico.SLR1;
import analisis.informe.InformeAscendente;
import analisis.tabla.TablaAscendente;
import analisis.tabla.TablaAscendente.Accion;

import gramatica.Gramatica;
import gramatica.Produccion;
import gramatica.Simbolo;
import gramatica.Terminal;

import java.util.Vector;

/**
 * Clase que realiza analisis SLR(1). Su analizador por desplazamiento y reduccion lo heredan
 * AnalisisLR1 y AnalisisLALR1, que solo cambian la tabla.
 */
public class AnalisisSLR1 extends Analisis
{
    /**
     * Constructor de la clase.
     * Crea el algoritmo y el informe asociado al mismo.
     * @param gr Gramatica sobre la que se realiza el analisis.
     */
    public AnalisisSLR1(Gramatica gr)
    {
        super(gr);

        algoritmo = new SLR1(gramatica);
        informe = new InformeAscendente();
    }

    /**
     * Realiza las iteraciones desde it_inicio hasta it_fin, sin incluir esta. La iteracion 0
     * resetea el analisis y apila el estado 0; cada una de las demas aplica la primera accion de
     * la casilla del estado de la cima y el simbolo de entrada actual. La pila alterna simbolos
     * y estados.
     * @return PASO_REALIZADO, ANALISIS_FINALIZADO o ERROR_ANALISIS
     */
    @Override
    public int realizarIteracion(int it_inicio, int it_fin)
    {
        TablaAscendente ta = (TablaAscendente) obtenerTablaAnalisis();
        for (int y = it_inicio; y < it_fin; y++)
        {
            if (y == 0)
            {
                resetearAnalisis();
                apilarEstado(0);
            }
            else
            {
                Simbolo s_actual = obtenerSimboloCola();
                Vector<Accion> acciones = ta.obtenerElementoTablaAscendente(s_actual, estadoCima());
                //casilla vacia: error
                if (acciones == null)
                {
                    salida.setErrorAnalisis();
                    return ERROR_ANALISIS;
                }
                Accion a = acciones.get(0);
                if (a.obtenerTipo().equals(Accion.ACEPTAR))
                {
                    salida.setFinalizadoAnalisis();
                    return ANALISIS_FINALIZADO;
                }
                if (a.obtenerTipo().equals(Accion.DESPLAZAR))
                {
                    insertarSimboloPila(s_actual);
                    apilarEstado(a.obtenerNumero());
                    eliminarSimboloCola();
                }
                else
                {
                    //la produccion n de la gramatica ampliada es la n-1 de la gramatica
                    Produccion p = gramatica.obtenerProducciones().obtenerProduccion(a.obtenerNumero() - 1);
                    //se desapilan un simbolo y un estado por cada simbolo no nulo de la parte derecha
                    for (int i = 2 * AnalisisSintactico.sinNulos(p.obtenerParteDerecha()).size(); i > 0; i--)
                        desapilarSimbolo();
                    int estado = estadoCima();
                    insertarSimboloPila(p.obtenerParteIzquierda());
                    apilarEstado(ta.obtenerElementoTablaAscendente(p.obtenerParteIzquierda(), estado).get(0).obtenerNumero());
                    produccionSalida(p);
                }
            }
            it_actual++;
        }
        return PASO_REALIZADO;
    }

    /**
     * Apila un estado como un simbolo cuyo nombre es su numero
     */
    private void apilarEstado(int estado)
    {
        insertarSimboloPila(new Terminal(String.valueOf(estado)));
    }

    private int estadoCima()
    {
        return Integer.parseInt(pi.obtenerCimaPila().toString());
    }
}
