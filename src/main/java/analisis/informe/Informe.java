package analisis.informe;

import analisis.Analisis;

/**
 * Informe de un analisis, escrito en una carpeta.
 */
public abstract class Informe
{
    /**
     * Escribe el informe del analisis en la carpeta indicada
     * @param anl analisis del que se hace el informe
     * @param ruta carpeta donde se escribe
     * @param rotar_automata si la imagen del automata se gira 90 grados
     * @param rotar_arbol si la imagen del arbol se gira 90 grados
     * @return false si no se ha podido escribir algun archivo
     */
    public abstract boolean obtenerInforme(Analisis anl, String ruta, boolean rotar_automata, boolean rotar_arbol);
}
