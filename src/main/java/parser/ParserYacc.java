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

    public void setTerminal(String not)
    {
        gramatica.insertarTerminal(new Terminal(not));
    }

    public void setNoTerminal(String not)
    {
        gramatica.insertarNoTerminal(new NoTerminal(not));
    }

    public void setSimboloInicial(String not)
    {
        inicio = not;
    }

    public void setParteIzquierdaProduccion(String not)
    {
        izquierda = new NoTerminal(not);
        gramatica.insertarNoTerminal(izquierda);
        if (inicio == null)
            inicio = not;
    }

    /**
     * Un identificador de la parte derecha es terminal si se declaro como tal y si no, no terminal
     */
    public void setParteDerechaSimboloProduccion(String not)
    {
        if (gramatica.estaIntroducidoTerminal(not))
            setParteDerechaTerminalProduccion(not);
        else
            setParteDerechaNoTerminalProduccion(not);
    }

    public void setParteDerechaTerminalProduccion(String not)
    {
        Terminal t = new Terminal(not);
        gramatica.insertarTerminal(t);
        derecha.insertarSimbolo(t);
    }

    public void setParteDerechaNoTerminalProduccion(String not)
    {
        NoTerminal nt = new NoTerminal(not);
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
