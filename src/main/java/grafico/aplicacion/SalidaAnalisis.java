package grafico.aplicacion;

import analisis.ISalidaAnalisis;

import com.sun.image.codec.jpeg.JPEGImageEncoder;

import grafico.escenario.Escenario;
import grafico.panelNodos.PanelArbol;
import grafico.panelNodos.PanelAutomata;

import gramatica.Produccion;
import gramatica.Simbolo;

/**
 * SalidaAnalisis es la implementación gráfica de la interfaz ISalidaAnalisis
 * @see analisis.ISalidaAnalisis
 */

public class SalidaAnalisis implements ISalidaAnalisis 
{
	/**
	 * Every panel starts null and must be set before the analysis calls into it. Only
	 * panel_automata may stay null for resetearAnalisis, but obtenerAutomataAnalisis needs it set.
	 */
	private Escenario escenario = null;
	private PanelProducciones panel_producciones = null;
	private PanelControl panel_control = null;
	private PanelArbol panel_arbol = null;
	private PanelAutomata panel_automata = null;

	public SalidaAnalisis()
	{
	}


	/** Referencia el objeto SalidaAnalisis con un objeto Escenario */
	public void setEscenario(Escenario esc)
	{
		escenario = esc;
	}

	/** Obtiene el objeto Escenario referenciado con el objeto SalidaAnalisis */
	public Escenario getEscenario()
	{
		return escenario;
	}


	/** Establece el objeto PanelAutomata asociado SalidaAnalisis */
	public void setPanelAutomata(PanelAutomata pa) { panel_automata = pa; }

	/** Obtiene el objeto PanelAutomata asociado a SalidaAnalisis */
	public PanelAutomata getPanelAutomata() { return panel_automata; }


	/** Establece el objeto PanelControl asociado a SalidaAnalisis */
	public void setPanelControl(PanelControl pc) { panel_control = pc; }

	/** Obtiene el objeto PanelControl asociado a SalidaAnalisis */
	public PanelControl getPanelControl() { return panel_control; }


	/** Establece el objeto PanelProducciones asociado a SalidaAnalisis */
	public void setPanelProducciones(PanelProducciones pp) { panel_producciones = pp; }

	/** Obtiene el objeto PanelProducciones asociado a SalidaAnalisis */
	public PanelProducciones getPanelProducciones() { return panel_producciones; }


	/** Establece el objeto PanelArbol asociado a SalidaAnalisis */
	public void setPanelArbol(PanelArbol pa) { panel_arbol = pa; }

	/** Obtiene el objeto PanelArbol asociado a SalidaAnalisis */
	public PanelArbol getPanelArbol() { return panel_arbol; }



	/** Setea la finalización del análisis */
	public void setFinalizadoAnalisis() 
	{
		// State changes are forwarded to the escenario, which must already be set.
		escenario.setFinalizadoEscenario();
	}


	/** Setea que ha habido un error en el análisis */
	public void setErrorAnalisis() 
	{
		escenario.setErrorEscenario();
	}


	/** Resetea el estado gráfico de todos los objetos SalidaAnalisis (escenario, pilas, árbol, ...) */
	public void resetearAnalisis() 
	{
		// Clears the scenario, the production list, the tree and, when present, the automaton. The
		// escenario, productions panel and tree must be set.
		escenario.resetearEscenario();
		panel_producciones.reset();
		panel_arbol.reset();
		if(panel_automata!=null) panel_automata.reset();
	}


	/** Resetea el estado gráfico del escenario */
	public void resetearEscenarioAnalisis()
	{
		// Unlike resetearAnalisis, this leaves productions, tree and automaton untouched.
		escenario.resetearEscenario();
	}


	/** Introduce un elemento en la pila de análisis
	 * @param s : String a añadir en la pila
	 */
	public void introducirPilaAnalisis(String s)
	{
		escenario.introducirPilaEscenario(s);
	}


	/** Elimina un elemento de la pila */
	public void eliminarPilaAnalisis()
	{
		escenario.eliminarPilaEscenario();
	}


	/** Introduce un elemento en la cola de análisis
	 * @param s : String a añadir en la cola de análisis
	 */
	public void introducirColaAnalisis(String s)
	{
		escenario.introducirColaEscenario(s);
	}


	/** Elimina un elemento de la cola de análisis */
	public void eliminarColaAnalisis()
	{
		escenario.eliminarColaEscenario();
	}



	/** Introduce una Produccion en el panel de salida
	* @param pr: Produccion a introducir
	*/
	public void introducirProduccionSalidaAnalisis(Produccion pr)
	{
		// One line per production, in the order they are applied, using Produccion.toString.
		panel_producciones.introducirLinea(pr.toString());
	}


	/** Crea un objeto Produccion en el objeto árbol asociado a SalidaAnalisis
	 * @param pr : Produccion a crear en el árbol de simulación
	 */
	public void iniciarProduccionArbolAnalisis(Produccion pr)
	{
		// Only the left-hand side is sent here. The right-hand symbols follow through
		// nuevoTerminalArbolAnalisis and nuevoNoTerminalArbolAnalisis, and
		// finalizarProduccionArbolAnalisis closes the production.
		panel_arbol.iniciarProduccion(pr.obtenerParteIzquierda().toString());
	}


	/** Crea el símbolo terminal del objeto Produccion que se esté expandiendo en el árbol de simulación
	 * @param si : Simbolo a crear en el árbol de simulación
	 */
	public void nuevoTerminalArbolAnalisis(Simbolo si)
	{
		panel_arbol.nuevoTerminal (si.toString());
	}


	/** Crea una nueva hoja no terminal con el símbolo si en la producción que se esté expandiendo */
	public void nuevoNoTerminalArbolAnalisis(Simbolo si)
	{
		panel_arbol.nuevoNoTerminal(si.toString());
	}


	/** Finaliza la creación del objeto Produccion en el árbol de simulación */
	public void finalizarProduccionArbolAnalisis()
	{
		// The tree is redrawn only once a production is complete, not after each symbol.
		panel_arbol.finalizarProduccion();
		panel_arbol.actualizarGrafico();
	}


	/** Obtiene el grafico del árbol generado en el análisis como imagen jpeg
	 * @return JPEGImageEncoder : jpeg del objeto árbol de simulación asociado
	 */
	public JPEGImageEncoder obtenerArbolAnalisis()
	{
		return panel_arbol.obtenerImagenJPEG();
	}


	/** Obtiene el gráfico del autómata asociado a la tabla generada en el análisis como imagen jpeg
	 * @return JPEGImageEncoder : jpeg del objeto autómata asociado
	 */
	public JPEGImageEncoder obtenerAutomataAnalisis()
	{
		// Requires setPanelAutomata to have been called.
		return panel_automata.obtenerImagenJPEG();
	}


}
