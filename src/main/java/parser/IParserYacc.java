/*
 * Declares the callbacks a grammar reader uses to report terminals, nonterminals, the start symbol
 * and productions (left side, right-side symbols, empty alternatives, alternatives, end), then
 * retrieve the resulting Gramatica.
 */
package parser;

import gramatica.Gramatica;

public interface IParserYacc {

    // declaraciones de simbolos
    void setTerminal(String nombre);
    void setNoTerminal(String nombre);
    void setSimboloInicial(String nombre);

    // construccion de producciones
    void setParteIzquierdaProduccion(String nombre);
    void setParteDerechaSimboloProduccion(String nombre);
    void setParteDerechaTerminalProduccion(String nombre);
    void setParteDerechaNoTerminalProduccion(String nombre);
    void setNuloParteDerechaProduccion();
    void orProduccion();
    void finProduccion();

    Gramatica obtenerGramatica();

}
