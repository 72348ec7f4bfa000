package analisis.analisisSintactico;

import analisis.tabla.TablaDescendente;

import gramatica.Gramatica;
import gramatica.Produccion;
import gramatica.Simbolo;
import gramatica.VectorProducciones;
import gramatica.VectorSimbolos;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Construccion de la tabla de analisis LL(1) a partir de los conjuntos PRIMERO y SIGUIENTE.
 * Cada casilla recibe todas las producciones que le corresponden, de modo que los conflictos
 * quedan como varias producciones en una casilla.
 */
public class LL1 extends AnalisisSintactico
{
    //PRIMERO de cada no terminal, sin la cadena vacia, por nombre
    private HashMap<String, Set<String>> primeros = new HashMap<String, Set<String>>();
    //SIGUIENTE de cada no terminal, por nombre; $ es el fin de la entrada
    private HashMap<String, Set<String>> siguientes = new HashMap<String, Set<String>>();
    //no terminales que derivan la cadena vacia
    private Set<String> anulables = new HashSet<String>();

    /**
     * Constructor de la clase: calcula PRIMERO y SIGUIENTE y rellena la tabla
     * @param gr gramatica a analizar
     */
    public LL1(Gramatica gr)
    {
        gramatica = gr;
        VectorSimbolos nts = gr.obtenerNoTerminales();
        for (int i = 0; i < nts.simbolosIntroducidos(); i++)
        {
            primeros.put(nts.obtenerSimbolo(i).toString(), new LinkedHashSet<String>());
            siguientes.put(nts.obtenerSimbolo(i).toString(), new LinkedHashSet<String>());
        }
        siguientes.get(gr.getSimboloInicio().toString()).add("$");
        calcularConjuntos();
        crearTabla();
    }

    /**
     * Calcula PRIMERO, los anulables y SIGUIENTE repitiendo sobre las producciones hasta que
     * ningun conjunto cambia
     */
    private void calcularConjuntos()
    {
        VectorProducciones vp = gramatica.obtenerProducciones();
        boolean cambio = true;
        while (cambio)
        {
            cambio = false;
            for (int p = 0; p < vp.produccionesIntroducidas(); p++)
            {
                String izq = vp.obtenerProduccion(p).obtenerParteIzquierda().toString();
                VectorSimbolos pd = vp.obtenerProduccion(p).obtenerParteDerecha();
                Set<String> pr = new HashSet<String>();
                if (primerosCadena(pd, 0, pr) && anulables.add(izq))
                    cambio = true;
                cambio |= primeros.get(izq).addAll(pr);
                for (int i = 0; i < pd.simbolosIntroducidos(); i++)
                {
                    String nombre = pd.obtenerSimbolo(i).toString();
                    if (!pd.obtenerSimbolo(i).esNulo() && gramatica.estaIntroducidoNoTerminal(nombre))
                    {
                        Set<String> sig = new HashSet<String>();
                        if (primerosCadena(pd, i + 1, sig))
                            sig.addAll(siguientes.get(izq));
                        cambio |= siguientes.get(nombre).addAll(sig);
                    }
                }
            }
        }
    }

    /**
     * Agrega a conjunto el PRIMERO de la parte de pd que empieza en desde
     * @return true si esa parte deriva la cadena vacia
     */
    private boolean primerosCadena(VectorSimbolos pd, int desde, Set<String> conjunto)
    {
        for (int i = desde; i < pd.simbolosIntroducidos(); i++)
        {
            Simbolo s = pd.obtenerSimbolo(i);
            if (s.esNulo())
                continue;
            if (!gramatica.estaIntroducidoNoTerminal(s.toString()))
            {
                conjunto.add(s.toString());
                return false;
            }
            conjunto.addAll(primeros.get(s.toString()));
            if (!anulables.contains(s.toString()))
                return false;
        }
        return true;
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
            Set<String> columnas = new LinkedHashSet<String>();
            if (primerosCadena(pr.obtenerParteDerecha(), 0, columnas))
                columnas.addAll(siguientes.get(izq));
            for (String t : columnas)
                td.insertarElemento(t, izq, pr);
        }
        tabla = td;
    }
}
