package parser;

/**
 * Error sintactico encontrado al leer una gramatica.
 */
public class ParseException extends Exception
{
    //token que no se esperaba
    private Token encontrado;

    /**
     * Constructor usado por el parser generado
     * @param ultimo ultimo token leido correctamente; el siguiente es el erroneo
     * @param esperados secuencias de tokens que se esperaban
     * @param imagenes imagenes de los tokens
     */
    public ParseException(Token ultimo, int[][] esperados, String[] imagenes)
    {
        super("Error sintactico en la linea " + ultimo.next.beginLine + ": "
                + imagenes[ultimo.next.kind]);
        encontrado = ultimo.next;
    }

    /**
     * Constructor de la clase, sin token
     */
    public ParseException()
    {
    }

    /**
     * Devuelve la linea del error
     * @return linea, desde 1, del token que no se esperaba
     */
    public int getLine()
    {
        return encontrado == null ? 0 : encontrado.beginLine;
    }
}
