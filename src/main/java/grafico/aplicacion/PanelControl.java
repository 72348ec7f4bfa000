/*
 * Holds the analysis input field and its buttons (send, forward, back, reset, report) and sends
 * every action to the Analisis given at construction. Sending splits the typed text into
 * terminals, closes them with a Nulo and starts the analysis on that vector. The other buttons
 * step, reset or export a report.
 */
package grafico.aplicacion;

import analisis.Analisis;
import analisis.AnalisisLL1;

import gramatica.Nulo;
import gramatica.Terminal;
import gramatica.VectorSimbolos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Panel con la entrada y los controles del análisis */

public class PanelControl extends JPanel
{
	/**
	 * Built again by each parse, not cleared, so each call to iniciarAnalisis gets a new vector.
	 */
	private VectorSimbolos ENTRADA = new VectorSimbolos();
	private final JTextField jtf;
	private JButton b_adelante;
	private JButton b_atras;
	private JButton b_informe;
	private JButton b_reset;
	private JButton b_enviar;

	private Analisis analisis;


	/** Constructor */
	public PanelControl (Analisis anl)
	{
		super ();		
		analisis = anl;
		
		JLabel jl = new JLabel(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("lentrada"));
		add (jl);
		jtf = new JTextField(10);
		// Pressing Enter in the field fires an action that starts the analysis, just as the send
		// button does.
		jtf.addActionListener(new EventHandler());
		add(jtf);

		b_enviar = new JButton(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("benviar"));
		b_enviar.addActionListener(new EventHandler());
		add(b_enviar);

		b_adelante = new JButton(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("badelante"));
		b_adelante.addActionListener(new EventHandler());
		add(b_adelante);
		
		b_atras = new JButton(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("batras"));
		b_atras.addActionListener(new EventHandler());
		add(b_atras);
		
		b_reset = new JButton(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("breset"));
		b_reset.addActionListener(new EventHandler());
		add(b_reset);

		b_informe = new JButton(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("binforme"));
		b_informe.addActionListener(new EventHandler());
		add(b_informe);
	}



	/** Comienza el proceso de análisis */
	private void iniciarParseo() 
	{
		// parsear must run first because it replaces ENTRADA; otherwise the analysis would get the
		// previous input.
		parsear (jtf.getText());
		analisis.iniciarAnalisis(ENTRADA);
	}


	/** Añade un terminal al vector de entrada del análisis */
	private void parte(String c)
	{
		ENTRADA.insertarSimbolo(new Terminal(c));
	}


	/** Traduce a terminales los datos de entrada introducidos por el usuario */
	private void parsear(String cadena)
	{
		int inicio = 0, i, fin = 0;
		ENTRADA = new VectorSimbolos();
		// Splits on single spaces: for "a b", the space at i=1 adds "a" and sets inicio=2, and the
		// last character at i=2 adds "b". A trailing space adds nothing extra, and empty text
		// yields only the Nulo.
		for(i=0; i < cadena.length(); i++)
		{
			if(cadena.charAt(i) == ' ')
			{
				fin = i;
				parte(cadena.substring(inicio, fin));
				inicio = i + 1;
			}
			else if(i == cadena.length()-1)
			{
				parte(cadena.substring(inicio, i+1));
			}
		}
		// The Nulo is added after the terminals in every case.
		ENTRADA.insertarSimbolo(new Nulo());
	}


	/** Maneja los eventos generados por este objeto */
	class EventHandler implements ActionListener
	{		
		public void actionPerformed(ActionEvent e)
		{
			// The separate ifs act as a dispatch on the source's identity. Each component has its
			// own handler, but any handler can serve any of them.
			if (e.getSource() == b_adelante)
			{				
				 analisis.siguientePaso();
			}

			if (e.getSource() == b_atras)
			{
				analisis.pasoAnterior();
			}

			if (e.getSource() == b_informe)
			{
				boolean rotar_automata = false;
				boolean rotar_arbol = false;
				File f = CuadrosDialogo.obtenerRutaInformes();
				if(f!=null)
				{
					// The class is compared exactly, so only a plain AnalisisLL1 skips the
					// automaton question. A result of 0 means the first option, yes.
					if(!analisis.getClass().equals(AnalisisLL1.class) && CuadrosDialogo.rotarPanelInforme("automata ")==0) rotar_automata = true;
					// The tree question is asked only when the analysis has input.
					if(analisis.hayEntradaAnalisis() && CuadrosDialogo.rotarPanelInforme("arbol de simulacion ")==0)	rotar_arbol = true;
					if(analisis.obtenerInformeAnalisis().obtenerInforme(analisis, f.getAbsolutePath(), rotar_automata, rotar_arbol)) CuadrosDialogo.informeRealizado(f.getAbsolutePath());
					else CuadrosDialogo.imposibleRealizarInforme();
					// After any attempt, successful or not, the output panels of the analysis are
					// reset.
					analisis.getSalidaAnalisis().resetearAnalisis();
				}
			}

			if (e.getSource() == b_reset)
			{
				analisis.resetearAnalisis();
			}

			if (e.getSource() == jtf)
			{
				iniciarParseo ();
			}
	
			if (e.getSource() == b_enviar)
			{
				iniciarParseo ();
			}
		}
	}
}
