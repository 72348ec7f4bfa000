package grafico.panelNodos;

import analisis.analisisSintactico.ascendente.Arco;
import analisis.analisisSintactico.ascendente.Automata;
import analisis.analisisSintactico.ascendente.CjtoConfig;

/**
 * Draws the automaton from the model: one node per configuration set and one arc per transition.
 */
public class PanelAutomata extends PanelNodos{
	//color de los arcos
	private static String COLOR_ARCO = "BLUE";
	//modelo asociado
	private Automata automata;
	//---------------------------------------------------------------------------------------------------------------------------------
	/** 
	 * PanelAutomata obligatoriamente requiere de un Automata para construirse
	 * @param at es un automata
	 */
	public PanelAutomata(Automata at){
		automata = at;
		// Building the panel already runs dot, so the model must be complete when the panel is
		// created.
		inicializarAutomata();
	}
	//---------------------------------------------------------------------------------------------------------------------------------
	/** 
	 * Inicializa el contenido del automata
	 */
	private void inicializarAutomata(){
		//PRIMERO: todos los nodos (cjts de config)
		for(int i=0;i<automata.nodos.size();i++){
			CjtoConfig cjt_actual = automata.nodos.get(i);
			// Node identifiers are the set numbers as text, so arc ends must use the same
			// numbering to join them.
			nuevoNodo(""+cjt_actual.obtenerNumeroCjtoConfig(),cjt_actual.codigo());
		}
		//SEGUNDO: todos los arcos
		for(int i=0;i<automata.arcos.size();i++){
			Arco arc = automata.arcos.get(i);
			nuevoArco(""+arc.obtenerOrigenArco(),""+arc.obtenerDestinoArco(),arc.obtenerEtiquetaArco()); 
		}
		//renderizar todo
		actualizarGrafico();//lee la cadena sBuilder (que ahora tiene todo el contenido necesario) y genera el panel del dibujo
	}
	/** 
	 * Reinicia el contenido del automata
	 */
	public void reset(){
		// Discards the old dot text and rebuilds it from the current state of the model.
		nuevoGrafico();
		inicializarAutomata();
	}
	/** 
	 * Nuevo arco
	 * @param no nodo origen
	 * @param nd nodo destino
	 * @param etq etiqueta para el arco
	 */
	public void nuevoArco(String no, String nd, String etq){
		sBuilder.append(no+"->"+nd+"[label=\""+etq+"\",color="+COLOR_ARCO+"];");
	}
	/** 
	 * Nuevo nodo
	 * @param nombre nombre del nodo
	 * @param texto etiqueta para el nodo, gramatical
	 */
	public void nuevoNodo(String nombre,String texto){
		// In the dot label the \n escape becomes a line break, with the set number on top and
		// texto below.
		sBuilder.append(nombre+"[shape=ellipse,label=\"CONJUNTO "+nombre+"\\n"+texto+"\"]");
	}
}
