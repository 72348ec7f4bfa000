package grafico.panelNodos;

/**
 * Top-down tree: children are created first and later expanded by their own production.
 */
public class PanelArbolDescendente extends PanelArbol{
	//posicion de los nodos abiertos donde se insertan los hijos de la produccion en curso
	private int inicio = 0;
	/** 
	 * Anal. Descendente: Nuevo nodo terminal en el arbol. El nodo_abierto apunta en todo momento al ultimo NO terminal abierto del analisis.
	 * @param nombre es el nombre del nodo terminal
	 */
	public void nuevoTerminal(String nombre){
		String etiqueta = crearCodigoNuevo(nombre);
		sBuilder.append(" "+etiqueta+" [label=\""+nombre+"\",shape="+FORMA_TERMINAL+",style=filled,color="+COLOR_TERMINAL+"]");
		nuevoArco(etiqueta);
	}
	/** 
	 * Nuevo nodo no terminal en el arbol.
	 * @param nombre es el nombre del nodo no terminal
	 */
	public void nuevoNoTerminal(String nombre){
		String etiqueta = crearCodigoNuevo(nombre);
		sBuilder.append(etiqueta+"[label="+nombre+",shape="+FORMA_NO_TERMINAL+",style=filled,color="+COLOR_NO_TERMINAL+"]");
		// Each non-terminal child is pushed as open so the production that later expands it can
		// find it. Each is put before its left siblings, so the open nodes keep the order of the
		// analysis stack and the leftmost child is the newest.
		abiertos_nombres.add(inicio, nombre);
		abiertos_etiquetas.add(inicio, etiqueta);
		nuevoArco(etiqueta);
	}
	/** 
	 * Inicia produccion para P->PO[NT] para cada simbolo NT.
	 * @param cadena es el nombre del no terminal al que se inicia produccion
	 */
	public void iniciarProduccion(String cadena){
		// The expanded symbol becomes the parent. This is the newest open node of that name,
		// closed now, or a new node when none is open, as for the root.
		nodo_abierto = obtenerNodo(cadena);
		inicio = abiertos_nombres.size();
	}
	/** 
	 * Finaliza produccion para el no terminal una vez el analisis haya creado todos los nodos hijos
	 */
	public void finalizarProduccion(){
		nodo_abierto = "";
	}
}
