package grafico.panelNodos;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds a parse tree as dot text. abiertos_nombres and abiertos_etiquetas are parallel lists:
 * index i of both describes the same open node, so they must always be added to and removed from
 * together.
 */
public abstract class PanelArbol extends PanelNodos{
	//forma y color de los nodos terminales
	protected static String FORMA_TERMINAL = "ellipse";
	protected static String COLOR_TERMINAL = "YELLOW";
	//forma y color de los nodos no terminales
	protected static String FORMA_NO_TERMINAL = "box";
	protected static String COLOR_NO_TERMINAL = "GREEN";
	//etiqueta del ultimo nodo no terminal abierto
	protected String nodo_abierto = "";
	//dado un nombre de nodo (clave), indica el ultimo codigo usado para etiquetar un nodo con dicho nombre
	protected Hashtable<String,Integer> tabla = new Hashtable<String,Integer>();
	//contiene los nodos no terminales abiertos (nombres)
	protected Vector<String> abiertos_nombres = new Vector<String>();
	//contiene los nodos no terminales abiertos (etiquetas)
	protected Vector<String> abiertos_etiquetas = new Vector<String>();
	/** 
	 * Nuevo nodo terminal en el arbol.
	 * @param nombre es el nombre del nodo terminal
	 */
	public abstract void nuevoTerminal(String nombre);
	/** 
	 * Nuevo nodo NO terminal en el arbol.
	 * @param nombre es el nombre del nodo no terminal
	 */
	public abstract void nuevoNoTerminal(String nombre);
	/** 
	 * Inicia produccion para cada simbolo.
	 * @param cadena es el nombre del no terminal al que se inicia produccion
	 */
	public abstract void iniciarProduccion(String cadena);
	/** 
	 * Finaliza produccion para el no terminal una vez el analisis haya creado todos los nodos hijos
	 */
	public abstract void finalizarProduccion();
	/** 
	 * Borra el arbol de analisis
	 */
	public void reset(){
		removeAll();
		updateUI();
		nuevoGrafico();
		// Fresh tables make label codes restart at 0 after a reset.
		tabla = new Hashtable<String,Integer>();
		abiertos_nombres = new Vector<String>();
		abiertos_etiquetas = new Vector<String>();
		nodo_abierto = "";
	}
	/**
	 * Crea un nuevo codigo de etiqueta para un nodo con el nombre pasado por parametro. Actualiza la tabla.
	 * @param nodo - nombre del nuevo nodo
	 * @return el codigo del nuevo nodo
	 */
	protected String crearCodigoNuevo(String nodo){
		int codigo = 0;
		// The counter is per name and is shared by terminals and non-terminals. For "E" the first
		// call gives "NODOE_0" and the next gives "NODOE_1", both with quotes, so each label is a
		// single dot identifier.
		if(tabla.containsKey(nodo))codigo = tabla.get(nodo)+1;
		else codigo = 0;
		tabla.put(nodo, codigo);
		String etiqueta = "\"NODO"+nodo+"_"+codigo+"\"";
		return etiqueta;	
	}
	/**
	 * Busca el primer nodo abierto con "nodo" como nombre
	 * @param nodo_buscado: nombre del nodo a buscar
	 * @return String con el codigo del nodo
	 */
	protected String obtenerNodoAnterior(String nodo_buscado){
		// Takes the first, oldest, open node with this name and closes it, unlike obtenerNodo,
		// which takes the most recent.
		for(int i=0;i<abiertos_nombres.size();++i)
			if(abiertos_nombres.get(i).equals(nodo_buscado)){
				//hay un nodo anterior abierto del mismo tipo: arco a dicho nodo
				String na = abiertos_etiquetas.get(i);
				//indico como cerrado
				abiertos_nombres.remove(i);
				abiertos_etiquetas.remove(i);
				return na;		
			}
		//no hay un nodo abierto del mismo tipo
		String etiqueta = crearCodigoNuevo(nodo_buscado);
		sBuilder.append(etiqueta+"[label="+nodo_buscado+",shape="+FORMA_NO_TERMINAL+",style=filled,color="+COLOR_NO_TERMINAL+"]");
		nodo_abierto = etiqueta;
		return etiqueta;
	}
	/**
	 * Crea un nodo o hace un arco, segun proceda, a un nodo con nombre nodo_buscado
	 * @param nodo_buscado: nombre del nodo
	 * @return String con el codigo del nodo
	 */
	protected String obtenerNodo(String nodo_buscado){
		//hay un nodo anterior abierto del mismo tipo
		int posicion_encontrado = -1;
		// Keeps the last match, the most recently opened node, and skips the node that is
		// currently open so a symbol never matches its own parent label.
		for(int i=0;i<abiertos_nombres.size();++i)
			if(abiertos_nombres.get(i).equals(nodo_buscado) && (!abiertos_etiquetas.get(i).equals(nodo_abierto)))
				posicion_encontrado = i;//al final esta sera la ultima posicion (del mas cercano)
		if(posicion_encontrado != -1){
			String na = abiertos_etiquetas.get(posicion_encontrado);
			abiertos_nombres.remove(posicion_encontrado);
			abiertos_etiquetas.remove(posicion_encontrado);
			return na;
		}
		//no hay un nodo abierto del mismo tipo
		String etiqueta = crearCodigoNuevo(nodo_buscado);
		sBuilder.append(etiqueta+"[label="+nodo_buscado+",shape="+FORMA_NO_TERMINAL+",style=filled,color="+COLOR_NO_TERMINAL+"]");
		nodo_abierto = etiqueta;
		return etiqueta;
	}
	/** 
	 * Nuevo arco en el arbol.
	 * @param destino etiqueta del destino
	 */
	protected void nuevoArco(String destino){
		//arco desde el nodo abierto actual
		sBuilder.append(nodo_abierto+"->"+destino+"[color=MAGENTA];");
	}
}
