package org.jvnet.substance;

import javax.swing.JTabbedPane;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.jvnet.substance.tabbed.VetoableTabCloseListener;

/**
 * Sustituto (stand-in) del look and feel Substance 4, que no se distribuye:
 * es el look and feel Metal, sin botones de cierre en las pestanas.
 */
public class SubstanceLookAndFeel extends MetalLookAndFeel {

	/**
	 * Sin botones de cierre no hay cierres que vigilar: no hace nada.
	 * 
	 * @param pestanas panel de pestanas
	 * @param oyente oyente del cierre de pestanas
	 */
	public static void registerTabCloseChangeListener(JTabbedPane pestanas,
			VetoableTabCloseListener oyente) {
	}
}
