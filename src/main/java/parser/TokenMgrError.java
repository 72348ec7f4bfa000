package parser;

/**
 * Error lexico encontrado al leer una gramatica: un caracter que no empieza ningun token.
 */
public class TokenMgrError extends Error
{
    //codigos de los errores que lanza el analizador lexico generado
    static final int LEXICAL_ERROR = 0;
    static final int INVALID_LEXICAL_STATE = 2;

    //linea del error
    private int linea;

    /**
     * Constructor de la clase
     * @param mensaje descripcion del error
     * @param razon codigo del error
     */
    public TokenMgrError(String mensaje, int razon)
    {
        super(mensaje);
    }

    /**
     * Constructor usado por el analizador lexico generado
     * @param fin_archivo true si el error esta al final del texto
     * @param estado estado lexico
     * @param linea linea del error, desde 1
     * @param columna columna del error
     * @param antes texto leido antes del error
     * @param caracter caracter erroneo
     * @param razon codigo del error
     */
    public TokenMgrError(boolean fin_archivo, int estado, int linea, int columna, String antes,
            char caracter, int razon)
    {
        super("Error lexico en la linea " + linea + ", columna " + columna + ": "
                + (fin_archivo ? "fin del texto" : "'" + caracter + "'"));
        this.linea = linea;
    }

    /**
     * Devuelve la linea del error
     * @return linea del error, desde 1
     */
    public int getLine()
    {
        return linea;
    }
}
