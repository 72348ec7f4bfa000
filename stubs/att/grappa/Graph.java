package att.grappa;

/**
 * Sustituto (stand-in) del grafo de Grappa, que no se distribuye: guarda el
 * texto dot del grafo.
 */
public class Graph {

	private String dot;

	Graph(String dot) {
		this.dot = dot;
	}

	/** @return el texto dot del grafo */
	String obtenerDot() {
		return dot;
	}
}
