package analisis;

import com.sun.image.codec.jpeg.JPEGImageEncoder;

import gramatica.Produccion;
import gramatica.Simbolo;

/**
 * Salida de un analisis: el analisis le comunica cada cambio de su pila, su cola, las
 * producciones aplicadas, el arbol de derivacion y su estado final.
 * @see grafico.aplicacion.SalidaAnalisis
 */
public interface ISalidaAnalisis
{
    void setFinalizadoAnalisis();
    void setErrorAnalisis();
    void resetearAnalisis();
    void resetearEscenarioAnalisis();
    void introducirPilaAnalisis(String s);
    void eliminarPilaAnalisis();
    void introducirColaAnalisis(String s);
    void eliminarColaAnalisis();
    void introducirProduccionSalidaAnalisis(Produccion pr);
    void iniciarProduccionArbolAnalisis(Produccion pr);
    void nuevoTerminalArbolAnalisis(Simbolo si);
    void nuevoNoTerminalArbolAnalisis(Simbolo si);
    void finalizarProduccionArbolAnalisis();
    JPEGImageEncoder obtenerArbolAnalisis();
    JPEGImageEncoder obtenerAutomataAnalisis();
}
