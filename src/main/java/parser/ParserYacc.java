package parser;

import gramatica.Gramatica;
import gramatica.NoTerminal;
import gramatica.Nulo;
import gramatica.Produccion;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

/**
 * Construye la Gramatica con las declaraciones y las producciones que le comunica ParserGramatica.
 */
public class ParserYacc implements IParserYacc
{
    private Gramatica gramatica = new Gramatica();
    //nombre del simbolo de inicio: el de %start o la parte izquierda de la primera regla
    private String inicio = null;
    //produccion en construccion
    private NoTerminal izquierda;
    private VectorSimbolos derecha = new VectorSimbolos();

    public void setTerminal(String nombre)
    {
        gramatica.insertarTerminal(new Terminal(nombre));
    }

    public void setNoTerminal(String nombre)
    {
        gramatica.insertarNoTerminal(new NoTerminal(nombre));
    }

    public void setSimboloInicial(String nombre)
    {
        inicio = nombre;
    }

    public void setParteIzquierdaProduccion(String nombre)
    {
        izquierda = new NoTerminal(nombre);
        gramatica.insertarNoTerminal(izquierda);
        if (inicio == null)
            inicio = nombre;
    }

    /**
     * Un identificador de la parte derecha es terminal si se declaro como tal y si no, no terminal
     */
    public void setParteDerechaSimboloProduccion(String nombre)
    {
        if (gramatica.estaIntroducidoTerminal(nombre))
            setParteDerechaTerminalProduccion(nombre);
        else
            setParteDerechaNoTerminalProduccion(nombre);
    }

    public void setParteDerechaTerminalProduccion(String nombre)
    {
        Terminal t = new Terminal(nombre);
        gramatica.insertarTerminal(t);
        derecha.insertarSimbolo(t);
    }

    public void setParteDerechaNoTerminalProduccion(String nombre)
    {
        NoTerminal nt = new NoTerminal(nombre);
        gramatica.insertarNoTerminal(nt);
        derecha.insertarSimbolo(nt);
    }

    public void setNuloParteDerechaProduccion()
    {
        derecha.insertarSimbolo(new Nulo());
    }

    /**
     * Cierra la produccion en construccion y empieza otra con la misma parte izquierda
     */
    public void orProduccion()
    {
        gramatica.insertarProduccion(new Produccion(izquierda, derecha));
        derecha = new VectorSimbolos();
    }

    public void finProduccion()
    {
        orProduccion();
    }

    public Gramatica obtenerGramatica()
    {
        if (inicio != null)
            gramatica.setSimboloInicio(new NoTerminal(inicio));
        return gramatica;
    }
}
