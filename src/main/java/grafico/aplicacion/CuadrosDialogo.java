/*
 * Shows the application's modal dialogs: error and information messages, a yes/no/cancel prompt
 * about saving grammar changes, a yes/no prompt about rotating a report graphic, and file choosers
 * for grammars and report folders. Every dialog is parented to the single Aplicacion instance and
 * takes its text from that instance's resource bundle, so the bundle must hold each key used here.
 * Except for the about box and the debug text, messages are never built in this class. Callers get
 * back either the chosen option index or the selected File.
 */
package grafico.aplicacion;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class CuadrosDialogo
{
	/**
	 * Start folders for the choosers, resolved against the working directory once, when the class
	 * loads.
	 */
	private static String RUTA_GRAMATICA = System.getProperty("user.dir")+"/ejemplos";
	private static String RUTA_INFORMES = System.getProperty("user.dir")+"/informes";


	public static void imposibleGuardarGramatica()
	{
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg1"), "ERROR", JOptionPane.ERROR_MESSAGE);
	}


	public static void imposibleAbrirGramatica()
	{
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg2"), "ERROR", JOptionPane.ERROR_MESSAGE);
	}


	public static void errorParseoGramatica()
	{
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg3"), "ERROR", JOptionPane.ERROR_MESSAGE);
	}


	/**
	 * The offending string goes between the msg4_1 and msg4_2 fragments, so both fragments must
	 * supply their own spacing.
	 */
	public static void errorCadenaEntrada(String cadena)
	{
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg4_1")+cadena+Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg4_2"), "ERROR", JOptionPane.ERROR_MESSAGE);
	}


	public static void informeRealizado(String ruta)
	{
        // No title or type is given, so JOptionPane shows its default information dialog rather
        // than an error one.
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg5_1")+ruta+Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg5_2"));
	}
	

	public static void imposibleRealizarInforme()
	{
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg6"), "ERROR", JOptionPane.ERROR_MESSAGE);
	}


	public static void debug(String mensaje)
	{
        // The text is shown as passed in, not taken from the bundle, yet it still uses the ERROR
        // title and icon.
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), mensaje, "ERROR", JOptionPane.ERROR_MESSAGE);
	}


	public static void muestraAcercaDe()
	{
		String mensaje = "BURGRAM";
		mensaje += "\n";
		mensaje += "SOFTWARE DE GENERACIÓN Y SIMULACIÓN DE TABLAS DE ANÁLISIS SINTÁCTICO\n";
		mensaje += "Autor Ejemplo\n";
		mensaje += "Version 1.1\n";
		mensaje += "Junio 2008";
        JOptionPane.showMessageDialog(Aplicacion.obtenerInstancia(), mensaje, Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg7"), JOptionPane.PLAIN_MESSAGE);
	}


	/**
	 * Returns 0 for yes, 1 for no, 2 for cancel, or JOptionPane.CLOSED_OPTION if the window is
	 * closed. Cancel is the default button.
	 */
	public static int guardarCambiosGramatica(String nombre)
	{
        Object[] opciones = { Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("yes"), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("no"), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("cancel") };
        return JOptionPane.showOptionDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg8_1")+nombre+" ?", Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg8_2"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, opciones, opciones[2]);
	}



	/**
	 * Only two options are passed, so the result is 0 for yes, 1 for no, or CLOSED_OPTION; no is
	 * the default. The grafico text goes between the msg9_1 and msg9_2 fragments.
	 */
	public static int rotarPanelInforme(String grafico)
	{
        Object[] opciones = { Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("yes"), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("no") };
        return JOptionPane.showOptionDialog(Aplicacion.obtenerInstancia(), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg9_1")+grafico+Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg9_2"), Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg9_3"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, opciones, opciones[1]);
	}


	public static File obtenerRutaInformes()
	{
		JFileChooser selector = new JFileChooser(RUTA_INFORMES);
		// The locale is set before updateUI, so the rebuilt look-and-feel delegate uses that
		// locale's labels.
		selector.setLocale(Aplicacion.obtenerLocale());
		selector.updateUI();
        selector.setDialogTitle(Aplicacion.obtenerInstancia().obtenerResourceBundle().getString("msg10"));
		// Only folders can be picked, because the report is written into the chosen directory.
		selector.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int returnVal = selector.showSaveDialog(Aplicacion.obtenerInstancia());
		// Returns null for cancel, close or error, so callers must check for null.
		if(returnVal != JFileChooser.APPROVE_OPTION) return null;
		return selector.getSelectedFile();		
	}


	public static File guardarGramatica()
	{
		JFileChooser selector = new JFileChooser(RUTA_GRAMATICA);
		selector.setLocale(Aplicacion.obtenerLocale());
		selector.updateUI();
		int returnVal = selector.showSaveDialog(Aplicacion.obtenerInstancia());
		if(returnVal != JFileChooser.APPROVE_OPTION) return null;		
		return selector.getSelectedFile();		
	}


	public static File abrirGramatica()
	{
		JFileChooser selector = new JFileChooser(RUTA_GRAMATICA);
		selector.setLocale(Aplicacion.obtenerLocale());
		selector.updateUI();
		int returnVal = selector.showOpenDialog(Aplicacion.obtenerInstancia());
		if(returnVal != JFileChooser.APPROVE_OPTION) return null;
		return selector.getSelectedFile();		
	}
}
