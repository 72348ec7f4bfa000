package att.grappa;

import java.io.InputStream;

/**
 * Sustituto (stand-in) del lector de Grappa, que no se distribuye: lee el
 * texto dot que escribe graphviz.
 */
public class Parser {

	private InputStream entrada;

	private Graph grafo;

	public Parser(InputStream entrada) {
		this.entrada = entrada;
	}

	public void parse() throws Exception {
		grafo = new Graph(new String(entrada.readAllBytes(), "UTF-8"));
	}

	public Graph getGraph() {
		return grafo;
	}
}
