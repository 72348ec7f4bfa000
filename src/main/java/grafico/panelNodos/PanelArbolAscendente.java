package grafico.panelNodos;

/**
 * Bottom-up tree: each production gets a fresh parent node, and its right-hand symbols are linked
 * to it as children.
 */
public class PanelArbolAscendente extends PanelArbol{
	/** 
	 * Analisis Ascendente: un nodo terminal es una hoja del arbol, enlazada al nodo abierto actual.
	 * @param nombre es el nombre del nodo terminal
	 */
	public void nuevoTerminal(String nombre){
		String etiqueta = crearCodigoNuevo(nombre);
		sBuilder.append(etiqueta+"[label=\""+nombre+"\",shape="+FORMA_TERMINAL+",style=filled,color="+COLOR_TERMINAL+"]");
		nuevoArco(etiqueta);
	}
	/** 
	 * Nuevo nodo NO terminal en el arbol.
	 * @param cadena es el nombre del nodo no terminal
	 */
	public void nuevoNoTerminal(String cadena){
		// Reuses the most recent open node of this name as the child and closes it.
		String etiqueta = obtenerNodo(cadena);
		nuevoArco(etiqueta);
	}
	/** 
	 * Inicia produccion para P->PO[NT] para cada simbolo NT.
	 * @param cadena es el nombre del no terminal al que se inicia produccion
	 */
	public void iniciarProduccion(String cadena){
		// The left-hand side becomes a cyan node and the current parent for arcs. It is pushed as
		// open so a later production using this symbol links to it.
		nodo_abierto = crearCodigoNuevo(cadena);
		sBuilder.append(nodo_abierto+"[label="+cadena+",shape="+FORMA_NO_TERMINAL+",style=filled,color=cyan]");
		abiertos_nombres.add(cadena);
		abiertos_etiquetas.add(nodo_abierto);
	}
	/** 
	 * Finaliza produccion para el no terminal una vez el analisis haya creado todos los nodos hijos
	 */
	public void finalizarProduccion(){
		nodo_abierto = "";
	}
}
