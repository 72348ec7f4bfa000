package analisis.analisisSintactico;

import analisis.analisisSintactico.ascendente.Automata;
import analisis.tabla.Tabla;

import gramatica.Gramatica;

/**
 * Esta clase almacena la informacion necesaria para realizar un analisis
 * sintactico
 * 
 * 
 */
public abstract class AnalisisSintactico {
	/**
	 * Each concrete analysis fills these fields. The getters return the held references as they
	 * are, without copying.
	 */
	protected Tabla tabla;

	protected Automata automata;

	protected Gramatica gramatica;

	/**
	 * Stays null unless a subclass sets it, so obtenerGramaticaAmpliada may return null.
	 */
	protected Gramatica gramatica_ampliada = null;

	/**
	 * Devuelve la gramatica utilizada en el analisis
	 * 
	 * @return la gramatica utilizada en el analisis
	 */
	public Gramatica obtenerGramatica() {
		return gramatica;
	}

	public Gramatica obtenerGramaticaAmpliada() {
		return gramatica_ampliada;
	}

	/**
	 * Devuelve la tabla de analisis generada para el analisis
	 * 
	 * @return la tabla de analisis generada para el analisis
	 */
	public Tabla obtenerTabla() {
		return tabla;
	}

	/**
	 * Devuelve el automata obtenido durante el analisis
	 * 
	 * @return el automata obtenido durante el analisis
	 */
	public Automata obtenerAutomata() {
		return automata;
	}
}
