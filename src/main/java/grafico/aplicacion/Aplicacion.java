/*
 * Builds the main window: grammar texts in tabs on the left, the analyses made from them in tabs
 * on the right, and a menu bar and toolbar that drive both. Each analysis action parses the text
 * of the selected tab into a Gramatica, names it after the tab title and hands a new LL1, SLR1,
 * LR1 or LALR1 analysis to the right-hand component. The window listens to the text tabs, so the
 * menu groups and toolbar buttons are enabled only while a tab is selected. A single handler class
 * routes every action by comparing the event source with the stored item fields, so those fields
 * must always point at the items currently in the menu bar. Switching language reloads the
 * resource bundle and rebuilds the whole menu bar.
 */
package grafico.aplicacion;

import analisis.AnalisisLALR1;
import analisis.AnalisisLL1;
import analisis.AnalisisLR1;
import analisis.AnalisisSLR1;

import grafico.tab.EventoTab;
import grafico.tab.IEventoTabListener;
import grafico.tab.MultiTabAnalisis;
import grafico.tab.MultiTabTexto;

import gramatica.Gramatica;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jvnet.substance.SubstanceLookAndFeel;

import parser.ParseException;
import parser.ParserGramatica;
import parser.ParserYacc;
import parser.TokenMgrError;

/**
 * Esta clase se encarga de generar la aplicacion principal en el que se enmarca
 * el parser de gramaticas y la ejecución de sucesivos análisis sintácticos
 * 
 * 
 */
public class Aplicacion extends JFrame implements IEventoTabListener {

	/**
	 * Single window shared through obtenerInstancia; main also stores its window here.
	 */
	private static Aplicacion aplicacion;

	/**
	 * When true, the constructor shows the splash and blocks for five seconds before building the
	 * window.
	 */
	private boolean SHOW_SPLASH = true;

	private String LANG_ESP = "ES";

	private String LANG_ENG = "EN";

	private Locale idioma;

	/**
	 * Base name of the resource bundle with the text of menus, looked up for the current locale.
	 */
	private String ARC_LANG = "lang.brg";

	private ResourceBundle resourceBundle;

	/**
	 * Static so that obtenerLocale can hand the current locale to other classes without a window
	 * reference.
	 */
	private static Locale currentLocale;

	private JMenuItem item_nuevo;

	private JMenuItem item_abrir;

	private JMenuItem item_guardar;

	private JMenuItem item_guardar_como;

	private JMenuItem item_cerrar;

	private JMenuItem item_salir;

	private JMenuItem item_cortar;

	private JMenuItem item_copiar;

	private JMenuItem item_pegar;

	private JMenuItem item_seleccionar_todo;

	private JMenuItem item_LL1;

	private JMenuItem item_SLR1;

	private JMenuItem item_LR1;

	private JMenuItem item_LALR1;

	private JMenuItem item_ing;

	private JMenuItem item_esp;

	private JMenuItem item_ayuda;

	private JMenuItem item_acerca;

	private JButton boton_LL1;

	private JButton boton_LR1;

	private JButton boton_SLR1;

	private JButton boton_LALR1;

	/**
	 * Left component, and source of the grammar text and tab title used by every analysis.
	 */
	private MultiTabTexto mt_texto;

	/**
	 * Right component, which receives each new analysis.
	 */
	private MultiTabAnalisis mt_analisis;

	/**
	 * Devuelve el componente que gestiona varios textos con gramaticas en
	 * diferentes pestanas. Es el componente que se situa a la izquierda de la
	 * ventana principal
	 * 
	 * @return el componente que gestiona varios textos con gramaticas en
	 *         diferentes pestanas. Es el componente que se situa a la izquierda
	 *         de la ventana principal
	 */
	public MultiTabTexto obtenerMultiTabTextoAplicacion() {
		return mt_texto;
	}

	/**
	 * Devuelve el componente que gestiona varios análisis sobre una misma
	 * gramática en diferentes pestanas. Es el componente que se situa a la
	 * derecha de la ventana principal
	 * 
	 * @return el componente que gestiona varios análisis sobre una misma
	 *         gramática en diferentes pestanas. Es el componente que se situa a
	 *         la derecha de la ventana principal
	 */
	public MultiTabAnalisis obtenerMultiTabAnalisisAplicacion() {
		return mt_analisis;
	}

	/**
	 * Constructor de la clase
	 */
	public Aplicacion() {
		if (SHOW_SPLASH) {
			// Runs before the look and feel is set and before any component is built, so the
			// five-second wait delays the whole window.
			mostrarSplash();
		}
		try {
			UIManager.setLookAndFeel(new SubstanceLookAndFeel());
		} catch (UnsupportedLookAndFeelException ulafe) {
			// On failure the message is printed and construction goes on with the look and feel
			// already in place.
			System.out.println("Substance failed to set");
		}
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
		// setMenu runs while resourceBundle is still null, so its first obtenerResourceBundle call
		// loads the Spanish bundle; the next line loads it again.
		setMenu();
		setIdioma(LANG_ESP);
		// The buttons must exist before the tab listener is registered, since the listener
		// callbacks enable and disable them.
		setBarraHerramientas();
		mt_texto = new MultiTabTexto();
		// From here on, selecting or deselecting a text tab toggles the menus and the toolbar
		// through hayTabsSeleccionados and noHayTabsSeleccionados.
		mt_texto.registrarTabListener(this);
		mt_analisis = new MultiTabAnalisis();
		JSplitPane separador = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// The left pane starts 200 pixels wide; the one-touch arrows let the user collapse either
		// side.
		separador.setDividerLocation(200);
		separador.setOneTouchExpandable(true);
		separador.setRightComponent(mt_analisis);
		separador.setLeftComponent(mt_texto);
		add(separador, BorderLayout.CENTER);
		setSize(800, 600);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Muestra el logotipo inicial de la aplicacion
	 */
	public void mostrarSplash() {
		new Splash(this, "splash.jpg");

		try {
			// Blocks the calling thread for five seconds; an interruption just ends the wait
			// early.
			Thread.sleep(5000);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Devuelve una instancia unica de la aplicacion
	 * 
	 * @return una instancia unica de la aplicacion
	 */
	public static Aplicacion obtenerInstancia() {
		// Lazy creation: the first call builds and shows the window, later calls return the same
		// one.
		if (aplicacion == null) {
			aplicacion = new Aplicacion();
		}
		return aplicacion;
	}

	/**
	 * Devuelve los recursos de texto del idioma actual de la aplicacion
	 * 
	 * @return los recursos de texto del idioma actual de la aplicacion
	 */
	public ResourceBundle obtenerResourceBundle() {
		// Covers calls made before any language was chosen, such as the first menu build, by
		// falling back to Spanish.
		if (resourceBundle == null) {
			setIdioma(LANG_ESP);
		}
		return resourceBundle;
	}

	/**
	 * Establece la barra de menus de la aplicacion con los items
	 * correspondientes
	 */
	private void setMenu() {

		JMenuBar mb = new JMenuBar();

		// The enabled state of the old items is read before they are replaced, so rebuilding the
		// menu after a language change keeps which groups were active. On the first build the
		// items are null, giving file enabled and edit and analysis disabled.
		boolean estado_archivo = getEstadoMenuArchivo();
		boolean estado_analisis = getEstadoMenuAnalisis();
		boolean estado_edicion = getEstadoMenuEdicion();

		// *********** MENU - "ARCHIVO" ***********
		JMenu menu = new JMenu(obtenerResourceBundle().getString("file"));

		item_nuevo = new JMenuItem(obtenerResourceBundle().getString("new"));
		// Every item gets its own EventHandler, but all instances share the same routing by
		// source.
		item_nuevo.addActionListener(new EventHandler());
		menu.add(item_nuevo);

		item_abrir = new JMenuItem(obtenerResourceBundle().getString("open"));
		item_abrir.addActionListener(new EventHandler());
		menu.add(item_abrir);

		item_guardar = new JMenuItem(obtenerResourceBundle().getString("save"));
		item_guardar.addActionListener(new EventHandler());
		menu.add(item_guardar);

		item_guardar_como = new JMenuItem(obtenerResourceBundle().getString(
				"save_as"));
		item_guardar_como.addActionListener(new EventHandler());
		menu.add(item_guardar_como);

		item_cerrar = new JMenuItem(obtenerResourceBundle().getString("close"));
		item_cerrar.addActionListener(new EventHandler());
		menu.add(item_cerrar);

		item_salir = new JMenuItem(obtenerResourceBundle().getString("exit"));
		item_salir.addActionListener(new EventHandler());
		menu.add(item_salir);

		mb.add(menu);

		// *********** MENU - "EDICION" ***********
		JMenu menu_edicion = new JMenu(obtenerResourceBundle()
				.getString("edit"));

		item_cortar = new JMenuItem(obtenerResourceBundle().getString("cut"));
		item_cortar.addActionListener(new EventHandler());
		menu_edicion.add(item_cortar);

		item_copiar = new JMenuItem(obtenerResourceBundle().getString("copy"));
		item_copiar.addActionListener(new EventHandler());
		menu_edicion.add(item_copiar);

		item_pegar = new JMenuItem(obtenerResourceBundle().getString("paste"));
		item_pegar.addActionListener(new EventHandler());
		menu_edicion.add(item_pegar);

		item_seleccionar_todo = new JMenuItem(obtenerResourceBundle()
				.getString("select_all"));
		item_seleccionar_todo.addActionListener(new EventHandler());
		menu_edicion.add(item_seleccionar_todo);

		mb.add(menu_edicion);

		// *********** MENU - "ANALISIS" ***********
		JMenu menu_analisis = new JMenu(obtenerResourceBundle().getString(
				"analisis"));
		mb.add(menu_analisis);

		item_LL1 = new JMenuItem(obtenerResourceBundle().getString("ll1"));
		item_LL1.addActionListener(new EventHandler());
		menu_analisis.add(item_LL1);

		item_SLR1 = new JMenuItem(obtenerResourceBundle().getString("slr1"));
		item_SLR1.addActionListener(new EventHandler());
		menu_analisis.add(item_SLR1);

		item_LR1 = new JMenuItem(obtenerResourceBundle().getString("lr1"));
		item_LR1.addActionListener(new EventHandler());
		menu_analisis.add(item_LR1);

		item_LALR1 = new JMenuItem(obtenerResourceBundle().getString("lalr1"));
		item_LALR1.addActionListener(new EventHandler());
		menu_analisis.add(item_LALR1);

		// *********** MENU - "IDIOMAS" ***********
		JMenu menu_idiomas = new JMenu(obtenerResourceBundle().getString(
				"language"));
		mb.add(menu_idiomas);

		item_esp = new JMenuItem(obtenerResourceBundle().getString("spanish"));
		item_esp.addActionListener(new EventHandler());
		menu_idiomas.add(item_esp);

		item_ing = new JMenuItem(obtenerResourceBundle().getString("english"));
		item_ing.addActionListener(new EventHandler());
		menu_idiomas.add(item_ing);

		// *********** MENU - "AYUDA" ***********
		JMenu menu_ayuda = new JMenu(obtenerResourceBundle().getString("help"));
		mb.add(menu_ayuda);

		item_acerca = new JMenuItem(obtenerResourceBundle()
				.getString("about"));
		item_acerca.addActionListener(new EventHandler());
		menu_ayuda.add(item_acerca);

		item_ayuda = new JMenuItem(obtenerResourceBundle().getString("help"));
		// The help set is read from ayuda/ejemplo.hs under the working directory and opens at the
		// introduction topic when the item is used.
		try {
			File fichero = new File(System.getProperty("user.dir")
					+ "/ayuda/ejemplo.hs");

			URL hsURL = fichero.toURI().toURL();
			HelpSet hs = new HelpSet(null, hsURL);
			HelpBroker hb = hs.createHelpBroker();
			hb.enableHelpOnButton(item_ayuda, "introduction", hs);
		} catch (Exception ex) {
			// Any failure while loading help is only printed; the item is still added, just
			// without help attached.
			System.out.println("ERROR AL ABRIR LA AYUDA");
		}
		item_ayuda.addActionListener(new EventHandler());
		menu_ayuda.add(item_ayuda);

		// Reapplies the states read at the start to the new items; the language and help menus are
		// never disabled.
		estadoMenuArchivo(estado_archivo);
		estadoMenuEdicion(estado_edicion);
		estadoMenuAnalisis(estado_analisis);

		// Replaces the whole menu bar, so the old items leave the window and the fields now refer
		// only to the new ones.
		setJMenuBar(mb);

		setVisible(true);
	}

	/**
	 * Genera los botones correspondientes a la barra de herramientas
	 */
	private void setBarraHerramientas() {
		JToolBar barra_herramientas = new JToolBar();
		boton_LL1 = new JButton("LL1");
		barra_herramientas.add(boton_LL1);
		barra_herramientas.addSeparator();
		boton_LL1.addActionListener(new EventHandler());
		boton_SLR1 = new JButton("SLR1");
		barra_herramientas.add(boton_SLR1);
		barra_herramientas.addSeparator();
		boton_SLR1.addActionListener(new EventHandler());
		boton_LR1 = new JButton("LR1");
		barra_herramientas.add(boton_LR1);
		barra_herramientas.addSeparator();
		boton_LR1.addActionListener(new EventHandler());
		boton_LALR1 = new JButton("LALR1");
		barra_herramientas.add(boton_LALR1);
		barra_herramientas.addSeparator();
		boton_LALR1.addActionListener(new EventHandler());
		// The toolbar labels are fixed text, not from the bundle, so a language change leaves them
		// as they are.
		getContentPane().add(barra_herramientas, BorderLayout.NORTH);
	}

	/**
	 * Ejecuta el análisis LL1 sobre la gramática actual
	 */
	public void realizar_analisisLL1() {
		// A null result means parsing failed and the error was already shown, so no analysis is
		// started.
		Gramatica gr = obtenerGramatica();
		if (gr != null) {
			// The grammar takes the title of the selected tab before it is handed to the analysis.
			gr.setNombreGramatica(mt_texto.obtenerTituloTabSeleccionado());
			mt_analisis.nuevoAnalisis(new AnalisisLL1(gr));
		}
	}

	/**
	 * Ejecuta el análisis LR1 sobre la gramática actual
	 */
	public void realizar_analisisLR1() {
		Gramatica gr = obtenerGramatica();
		if (gr != null) {
			gr.setNombreGramatica(mt_texto.obtenerTituloTabSeleccionado());
			mt_analisis.nuevoAnalisis(new AnalisisLR1(gr));
		}
	}

	/**
	 * Ejecuta el análisis SLR1 sobre la gramática actual
	 */
	public void realizar_analisisSLR1() {
		Gramatica gr = obtenerGramatica();
		if (gr != null) {
			gr.setNombreGramatica(mt_texto.obtenerTituloTabSeleccionado());
			mt_analisis.nuevoAnalisis(new AnalisisSLR1(gr));
		}
	}

	/**
	 * Ejecuta el análisis LALR1 sobre la gramática actual
	 */
	public void realizar_analisisLALR1() {
		Gramatica gr = obtenerGramatica();
		if (gr != null) {
			gr.setNombreGramatica(mt_texto.obtenerTituloTabSeleccionado());
			mt_analisis.nuevoAnalisis(new AnalisisLALR1(gr));
		}
	}

	/**
	 * Devuelve la gramatica correspondiente al analisis actual
	 * 
	 * @return gramatica correspondiente al analisis actual
	 */
	private Gramatica obtenerGramatica() {
		// Parses the text of the selected tab; on a syntax or token error it shows the error
		// dialog, highlights the line the exception reports and returns null.
		try {
			// A new parser is built on every call, so no parsing state carries over between
			// analyses.
			ParserGramatica pg = new ParserGramatica(false,
					new ParserYacc());
			return pg.parsearGramaticaCadena(mt_texto
					.obtenerTextoTabSeleccionado());
		} catch (ParseException e) {
			CuadrosDialogo.errorParseoGramatica();
			mt_texto.resaltarLineaTabSeleccionado(e.getLine());
		} catch (TokenMgrError e) {
			CuadrosDialogo.errorParseoGramatica();
			mt_texto.resaltarLineaTabSeleccionado(e.getLine());
		}
		return null;
	}

	@Override
	public void hayTabsSeleccionados(EventoTab evt) {
		estadoMenuEdicion(true);
		estadoMenuAnalisis(true);
		estadoMenuArchivo(true);
		estadoBarraHerramientas(true);
	}

	@Override
	public void noHayTabsSeleccionados(EventoTab evt) {
		estadoMenuEdicion(false);
		estadoMenuAnalisis(false);
		estadoMenuArchivo(false);
		estadoBarraHerramientas(false);
	}

	private void estadoMenuEdicion(boolean valor) {
		item_cortar.setEnabled(valor);
		item_copiar.setEnabled(valor);
		item_pegar.setEnabled(valor);
		item_seleccionar_todo.setEnabled(valor);
	}

	private void estadoMenuAnalisis(boolean valor) {
		item_LR1.setEnabled(valor);
		item_SLR1.setEnabled(valor);
		item_LALR1.setEnabled(valor);
		item_LL1.setEnabled(valor);
	}

	/**
	 * New, open and exit stay enabled, since they need no selected tab.
	 */
	private void estadoMenuArchivo(boolean valor) {
		item_cerrar.setEnabled(valor);
		item_guardar.setEnabled(valor);
		item_guardar_como.setEnabled(valor);
	}

	private void estadoBarraHerramientas(boolean valor) {
		boton_LL1.setEnabled(valor);
		boton_LR1.setEnabled(valor);
		boton_SLR1.setEnabled(valor);
		boton_LALR1.setEnabled(valor);

	}

	/**
	 * Each of these reads the group state from one representative item; a null item means the menu
	 * has not been built yet, and the default for that group is returned instead.
	 */
	private boolean getEstadoMenuArchivo() {
		if (item_cerrar == null)
			return true;
		return item_cerrar.isEnabled();
	}

	private boolean getEstadoMenuAnalisis() {
		if (item_LR1 == null)
			return false;
		return item_LR1.isEnabled();
	}

	private boolean getEstadoMenuEdicion() {
		if (item_cortar == null)
			return false;
		return item_cortar.isEnabled();
	}

	/**
	 * Devuelve el locale correspondiente al idioma actual
	 * 
	 * @return locale correspondiente al idioma actual
	 */
	public static Locale obtenerLocale() {
		return currentLocale;
	}

	/**
	 * Establece el idioma con que se visualizara la aplicacion
	 * 
	 * @param idioma
	 *            codigo del idioma
	 */
	private void setIdioma(String idioma) {
		// Builds the locale from the two-letter code, ES or EN, and loads the matching bundle
		// under ARC_LANG.
		currentLocale = new Locale(idioma);
		resourceBundle = ResourceBundle.getBundle(ARC_LANG, currentLocale);
		Properties props = System.getProperties();
		// Writes the same two fixed values into the system properties whatever language is chosen.
		props.put("system.language", "EN");
		props.put("user.region", "US");
		System.setProperties(props);
	}

	public static void main(String[] args) {
		// Builds the window directly and keeps it in the shared field, so obtenerInstancia returns
		// this same window afterwards.
		aplicacion = new Aplicacion();
	}

	/**
	 * Inner class, so it reads the current item fields of the window each time an action arrives.
	 */
	class EventHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {

			// The checks are independent ifs; since each source is a single component, at most one
			// branch runs per event.
			if (e.getSource() == item_nuevo) {
				mt_texto.nuevoArchivo();
			}
			if (e.getSource() == item_abrir) {
				mt_texto.abrirArchivo();
			}
			if (e.getSource() == item_guardar) {
				mt_texto.guardarArchivo();
			}
			if (e.getSource() == item_guardar_como) {
				mt_texto.guardarComoArchivo();
			}
			// The close branch only removes the tab when cerrarTabSeleccionado returns true; the
			// && also keeps that call from running for any other source.
			if (e.getSource() == item_cerrar
					&& mt_texto.cerrarTabSeleccionado()) {
				mt_texto.eliminarTabSeleccionado();
			}
			if (e.getSource() == item_salir) {
				System.exit(0);
			}
			if (e.getSource() == item_cortar) {
				mt_texto.cortarTextoTabSeleccionado();
			}
			if (e.getSource() == item_copiar) {
				mt_texto.copiarTextoTabSeleccionado();
			}
			if (e.getSource() == item_pegar) {
				mt_texto.pegarTextoTabSeleccionado();
			}
			if (e.getSource() == item_seleccionar_todo) {
				mt_texto.seleccionarTodoTextoTabSeleccionado();
			}
			if (e.getSource() == item_ing) {
				// Changing the bundle alone would not relabel anything, so the menu bar is rebuilt
				// right after with the new text.
				setIdioma(LANG_ENG);
				setMenu();
			}
			if (e.getSource() == item_esp) {
				setIdioma(LANG_ESP);
				setMenu();
			}
			if (e.getSource() == item_LL1) {
				realizar_analisisLL1();
			}
			if (e.getSource() == item_SLR1) {
				realizar_analisisSLR1();
			}
			if (e.getSource() == item_LR1) {
				realizar_analisisLR1();
			}
			if (e.getSource() == item_LALR1) {
				realizar_analisisLALR1();
			}
			// Toolbar buttons and analysis menu items lead to the same four methods.
			if (e.getSource() == boton_LL1) {
				realizar_analisisLL1();
			}
			if (e.getSource() == boton_LR1) {
				realizar_analisisLR1();
			}
			if (e.getSource() == boton_SLR1) {
				realizar_analisisSLR1();
			}
			if (e.getSource() == boton_LALR1) {
				realizar_analisisLALR1();
			}
			if (e.getSource() == item_acerca) {
				CuadrosDialogo.muestraAcercaDe();			
			}

		}
	}
	
	/**
	 * Opens every dialog of CuadrosDialogo in turn, with fixed arguments, ending with the request
	 * for the report path.
	 */
	private static void testDialogos() {
		CuadrosDialogo.imposibleGuardarGramatica();
		CuadrosDialogo.imposibleAbrirGramatica();
		CuadrosDialogo.errorParseoGramatica();
		CuadrosDialogo.errorCadenaEntrada("ee");
		CuadrosDialogo.informeRealizado("");
		CuadrosDialogo.imposibleRealizarInforme();
		CuadrosDialogo.muestraAcercaDe();
		CuadrosDialogo.guardarCambiosGramatica("");
		CuadrosDialogo.rotarPanelInforme("");
		CuadrosDialogo.obtenerRutaInformes();		
	}
}
