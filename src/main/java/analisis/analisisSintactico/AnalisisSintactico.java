package analisis.analisisSintactico;

import analisis.analisisSintactico.ascendente.Automata;
import analisis.tabla.Tabla;

import gramatica.Gramatica;
import gramatica.Nulo;
import gramatica.Simbolo;
import gramatica.VectorProducciones;
import gramatica.VectorSimbolos;

import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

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
	 * Primeros y siguientes de cada no terminal, por nombre, y los no terminales anulables. Los
	 * llena calcularPrimerosSiguientes.
	 */
	protected Hashtable<String, Vector<String>> primeros = new Hashtable<String, Vector<String>>();

	protected Hashtable<String, Vector<String>> siguientes = new Hashtable<String, Vector<String>>();

	protected Vector<String> anulables = new Vector<String>();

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
	/**
	 * Calcula a la vez anulables, primeros y siguientes de una gramatica hasta que ninguno
	 * cambia; $ sigue al simbolo de inicio
	 * 
	 * @param g gramatica
	 */
	protected void calcularPrimerosSiguientes(Gramatica g) {
		VectorSimbolos nts = g.obtenerNoTerminales();
		for (int i = 0; i < nts.simbolosIntroducidos(); i++) {
			primeros.put(nts.obtenerSimbolo(i).toString(), new Vector<String>());
			siguientes.put(nts.obtenerSimbolo(i).toString(), new Vector<String>());
		}
		siguientes.get(g.getSimboloInicio().toString()).add(new Nulo().toString());
		VectorProducciones vp = g.obtenerProducciones();
		boolean cambio = true;
		while (cambio) {
			cambio = false;
			for (int i = 0; i < vp.produccionesIntroducidas(); i++) {
				String izq = vp.obtenerProduccion(i).obtenerParteIzquierda().toString();
				List<Simbolo> der = sinNulos(vp.obtenerProduccion(i).obtenerParteDerecha());
				if (!anulables.contains(izq) && anulable(der))
					cambio = anulables.add(izq);
				cambio |= unir(primeros.get(izq), primeros(der, Collections.<String>emptyList()));
				for (int j = 0; j < der.size(); j++)
					if (primeros.containsKey(der.get(j).toString()))
						cambio |= unir(siguientes.get(der.get(j).toString()),
								primeros(der.subList(j + 1, der.size()), siguientes.get(izq)));
			}
		}
	}

	private boolean anulable(List<Simbolo> cadena) {
		for (Simbolo s : cadena)
			if (!anulables.contains(s.toString()))
				return false;
		return true;
	}

	/**
	 * Agrega a un vector los elementos de otro que no tenga
	 * 
	 * @return true si se ha agregado alguno
	 */
	private static boolean unir(Vector<String> v, Collection<String> otros) {
		boolean cambio = false;
		for (String s : otros)
			if (!v.contains(s))
				cambio = v.add(s);
		return cambio;
	}

	/**
	 * Primeros de una cadena de simbolos seguida de otros terminales
	 * 
	 * @param cadena simbolos, sin nulos
	 * @param resto terminales que se agregan si la cadena es anulable
	 * @return los nombres de los terminales
	 */
	protected Vector<String> primeros(List<Simbolo> cadena, Collection<String> resto) {
		Vector<String> v = new Vector<String>();
		for (Simbolo s : cadena) {
			unir(v, primeros.containsKey(s.toString()) ? primeros.get(s.toString())
					: Collections.singleton(s.toString()));
			if (!anulables.contains(s.toString()))
				return v;
		}
		unir(v, resto);
		return v;
	}

	/**
	 * @param vs parte derecha de una produccion
	 * @return sus simbolos sin el nulo: vacio para una produccion vacia
	 */
	public static Vector<Simbolo> sinNulos(VectorSimbolos vs) {
		Vector<Simbolo> v = new Vector<Simbolo>();
		for (int i = 0; i < vs.simbolosIntroducidos(); i++)
			if (!vs.obtenerSimbolo(i).esNulo())
				v.add(vs.obtenerSimbolo(i));
		return v;
	}
}
