package grafico.panelNodos;

import java.util.Vector;

/**
 * Bottom-up tree: each production gets a fresh parent node, and its right-hand symbols are linked
 * to it as children.
 */
public class PanelArbolAscendente extends PanelArbol{
	//no terminales hijos de la produccion en curso, de izquierda a derecha
	private Vector<String> hijos = new Vector<String>();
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
		// The arc is written to a mark, #1 for the first such child, that finalizarProduccion
		// replaces with the open node of this name.
		hijos.add(cadena);
		nuevoArco("#"+hijos.size());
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
		// From right to left each child takes the most recent open node of its name and closes
		// it, so two children with the same name keep their order.
		for(int i=hijos.size();i>0;--i){
			int p = sBuilder.lastIndexOf("->#"+i+"[")+2;
			sBuilder.replace(p, p+("#"+i).length(), obtenerNodo(hijos.get(i-1)));
		}
		hijos.clear();
		nodo_abierto = "";
	}
}
