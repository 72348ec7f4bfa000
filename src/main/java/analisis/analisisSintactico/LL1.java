package analisis.analisisSintactico;

import analisis.tabla.TablaDescendente;

import gramatica.Gramatica;
import gramatica.Produccion;
import gramatica.VectorProducciones;

/**
 * Construccion de la tabla de analisis LL(1) a partir de los conjuntos PRIMERO y SIGUIENTE.
 * Cada casilla recibe todas las producciones que le corresponden, de modo que los conflictos
 * quedan como varias producciones en una casilla.
 */
public class LL1 extends AnalisisSintactico
{
    /**
     * Constructor de la clase: calcula PRIMERO y SIGUIENTE y rellena la tabla
     * @param gr gramatica a analizar
     */
    public LL1(Gramatica gr)
    {
        gramatica = gr;
        calcularPrimerosSiguientes(gr);
        crearTabla();
    }

    /**
     * Pone cada produccion A -> a en las columnas de PRIMERO(a) y, si a deriva la cadena vacia,
     * en las de SIGUIENTE(A)
     */
    private void crearTabla()
    {
        TablaDescendente td = new TablaDescendente(gramatica.obtenerNoTerminales(), gramatica.obtenerTerminales());
        VectorProducciones vp = gramatica.obtenerProducciones();
        for (int p = 0; p < vp.produccionesIntroducidas(); p++)
        {
            Produccion pr = vp.obtenerProduccion(p);
            String izq = pr.obtenerParteIzquierda().toString();
            for (String t : primeros(sinNulos(pr.obtenerParteDerecha()), siguientes.get(izq)))
                td.insertarElemento(t, izq, pr);
        }
        tabla = td;
    }
}
