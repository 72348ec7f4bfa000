package gramatica;

/**
 * Gramatica: terminales, no terminales, producciones y simbolo de inicio.
 */
public class Gramatica
{
    private String nombre = "";
    private VectorSimbolos terminales = new VectorSimbolos();
    private VectorSimbolos no_terminales = new VectorSimbolos();
    private VectorProducciones producciones = new VectorProducciones();
    private NoTerminal simbolo_inicio = null;

    public void setNombreGramatica(String nom)
    {
        nombre = nom;
    }

    public String getNombreGramatica()
    {
        return nombre;
    }

    public void setSimboloInicio(NoTerminal nt)
    {
        simbolo_inicio = nt;
    }

    public NoTerminal getSimboloInicio()
    {
        return simbolo_inicio;
    }

    /**
     * Inserta un terminal si no estaba ya introducido
     * @param t terminal a insertar
     */
    public void insertarTerminal(Terminal t)
    {
        if (!estaIntroducidoTerminal(t.toString()))
            terminales.insertarSimbolo(t);
    }

    /**
     * Inserta un no terminal si no estaba ya introducido
     * @param nt no terminal a insertar
     */
    public void insertarNoTerminal(NoTerminal nt)
    {
        if (!estaIntroducidoNoTerminal(nt.toString()))
            no_terminales.insertarSimbolo(nt);
    }

    /**
     * Inserta una produccion al final de la gramatica
     * @param p produccion a insertar
     */
    public void insertarProduccion(Produccion p)
    {
        producciones.insertarProduccion(p);
    }

    public boolean estaIntroducidoTerminal(String nombre)
    {
        return terminales.estaIntroducido(new Terminal(nombre));
    }

    public boolean estaIntroducidoNoTerminal(String nombre)
    {
        return no_terminales.estaIntroducido(new NoTerminal(nombre));
    }

    /**
     * @return los terminales en orden de declaracion
     */
    public VectorSimbolos obtenerTerminales()
    {
        return terminales;
    }

    /**
     * @return los no terminales en orden de aparicion
     */
    public VectorSimbolos obtenerNoTerminales()
    {
        return no_terminales;
    }

    /**
     * @return las producciones en el orden del archivo
     */
    public VectorProducciones obtenerProducciones()
    {
        return producciones;
    }
}
