package parser;

import gramatica.Gramatica;

/**
 * Receives each symbol declaration and production piece in turn; obtenerGramatica returns the
 * Gramatica built from them.
 */
public interface IParserYacc {

    // declaraciones de simbolos
    void setTerminal(String not);
    void setNoTerminal(String not);
    void setSimboloInicial(String not);

    // construccion de producciones
    void setParteIzquierdaProduccion(String not);
    void setParteDerechaSimboloProduccion(String not);
    void setParteDerechaTerminalProduccion(String not);
    void setParteDerechaNoTerminalProduccion(String not);
    void setNuloParteDerechaProduccion();
    void orProduccion();
    void finProduccion();

    Gramatica obtenerGramatica();

}
