package analisis;

import analisis.analisisSintactico.LL1;
import analisis.informe.InformeDescendente;
import analisis.tabla.TablaDescendente;

import gramatica.Gramatica;
import gramatica.NoTerminal;
import gramatica.Nulo;
import gramatica.Produccion;
import gramatica.Simbolo;
import gramatica.VectorProducciones;
import gramatica.VectorSimbolos;

/**
 * Clase que realiza analisis LL(1).
 */
public class AnalisisLL1 extends Analisis
{
    /**
     * Constructor de la clase.
     * Crea el algoritmo y el informe asociado al mismo.
     * @param gr Gramatica sobre la que se realiza el analisis.
     */
    public AnalisisLL1(Gramatica gr)
    {
        super(gr);

        algoritmo = new LL1(gramatica);
        informe = new InformeDescendente();
    }

    /**
     * Runs iterations it_inicio up to it_fin, exclusive. Iteration 0 resets and seeds the stack. A
     * finish or an error returns at once without counting that iteration in it_actual.
     */
    @Override
    public int realizarIteracion(int it_inicio, int it_fin)
    {
        for (int y=it_inicio;y<it_fin;y++)
        {
            if (y==0)
            {
                resetearAnalisis();
                //Se agrega ultimo simbolo de la cola (Simbolo Nulo) a la pila
                insertarSimboloPila(new Nulo());
                // The start symbol goes above Nulo so it is expanded first. Nulo stays as the
                // bottom marker.
                insertarSimboloPila(obtenerGramaticaAnalisis().getSimboloInicio());
            }
            else
            {
                //Se obtiene el simbolo de la cola
                Simbolo s_actual = obtenerSimboloCola();

                //Se obtiene el simbolo de la cima de la pila
                Simbolo s_cima = pi.obtenerCimaPila();

                //Verifica si se ha finalizado el analisis: pila en su fondo y entrada consumida
                if (pi.elementoInicialPila() && s_actual.esNulo())
                {
                    salida.setFinalizadoAnalisis();
                    return ANALISIS_FINALIZADO;
                }
                
                //Verifica si el simbolo de la cima de la pila es terminal o nulo
                if (obtenerGramaticaAnalisis().estaIntroducidoTerminal(s_cima.toString()) ||
                    s_cima.esNulo())
                {
                    // A terminal on top must equal the current input symbol. A match consumes one
                    // symbol from each.
                    if (s_cima.esIgual(s_actual))  //Verifica si los elementos son iguales
                    {
                        //Quita el simbolo de la pila
                        desapilarSimbolo();
                        //Quita el simbolo de la cola
                        eliminarSimboloCola();
                    }
                    else     //Los elementos no son iguales por lo tanto hay error.
                    {
                      salida.setErrorAnalisis();
                      return ERROR_ANALISIS;
                    }
                    
                }
                else //El elemento no es terminal
                {
                   //Se verifica si el simbolo es no terminal
                   if(!obtenerGramaticaAnalisis().estaIntroducidoNoTerminal(s_cima.toString()))
                    {
                        salida.setErrorAnalisis();
                        return ERROR_ANALISIS;
                    }
                    //El elemento es no terminal cima de la pila
                    //Se verifica si la tabla de parsing tiene entrada.
                    VectorProducciones vp;
                    // The lookup is keyed by input symbol and nonterminal. An empty vector means
                    // no table entry.
                    vp=((TablaDescendente)obtenerTablaAnalisis()).obtenerElemento(s_actual,(NoTerminal)s_cima);
      
                    //Verifica si se encontro la entrada en la tabla de parsing
                    if (vp.produccionesIntroducidas() == 0) 
                    {
                        salida.setErrorAnalisis();
                        return ERROR_ANALISIS;
                    }
                    else
                    {
                        //Desapila el simbolo
                        desapilarSimbolo();                        
                        //Obtenemos la produccion
                        Produccion p_actual=vp.obtenerProduccion(0);                       
                        // Only the first production in the cell is used. Any others in the same
                        // cell are ignored.
                        VectorSimbolos pd = p_actual.obtenerParteDerecha();
                        
                        //Se apila la parte derecha en orden inverso, omitiendo los nulos
                        for(int i = pd.simbolosIntroducidos() - 1; i >= 0; i--)
                        {
                            // Nulos are skipped, so an empty production only pops A. This also
                            // keeps Nulo solely at the bottom.
                            if (!pd.obtenerSimbolo(i).esNulo())
                            {
                               insertarSimboloPila(pd.obtenerSimbolo(i));
                            }
                        }
                        //La produccion permite avanzar
                        produccionSalida(p_actual);
                    }
                }
            }
            // This is only reached when the iteration neither finished nor failed.
            it_actual++;
        }
        return PASO_REALIZADO;
    }
}
