package analisis.analisisSintactico.ascendente;

/**
 * Esta clase representa un arco de un automata correspondiente a un analisis
 * sintactico ascendente
 * 
 * 
 */
public class Arco {

	private int origen;

	private int destino;

	private String etiqueta;

	/**
	 * Constructor de la clase
	 * 
	 * @param or
	 *            numero de estado origen la transicion que define el arco
	 * @param dest
	 *            numero de estado destino la transicion que define el arco
	 * @param etiq
	 *            etiqueta que lleva asociado el arco
	 */
	public Arco(int or, int dest, String etiq) {
		// The values are stored as given and not checked, so any state numbers and any label,
		// including null, are accepted.
		origen = or;
		destino = dest;
		etiqueta = etiq;
	}

	/**
	 * Devuelve el numero de estado origen del arco
	 * 
	 * @return numero de estado origen del arco
	 */
	public int obtenerOrigenArco() {
		return this.origen;
	}

	/**
	 * Devuelve el numero de estado destino del arco
	 * 
	 * @return numero de estado destino del arco
	 */
	public int obtenerDestinoArco() {
		return this.destino;
	}

	/**
	 * Devuelve la etiqueta que acompana al arco
	 * 
	 * @return etiqueta que acompana al arco
	 */
	public String obtenerEtiquetaArco() {
		return this.etiqueta;
	}

	/**
	 * Devuelve una representacion del arco correspondiente al automata
	 * 
	 * @return una representacion del arco correspondiente al automata
	 */
	@Override
	public String toString() {
		// Uses the form origen-etiqueta->destino, so new Arco(0, 3, "a") gives 0-a->3. A null
		// label prints as null.
		return origen + "-" + etiqueta + "->" + destino;
	}

	/**
	 * Carga la información del arco en pantalla
	 */
	public void debug() {
		System.out.println(toString());
	}

}
