package org.jvnet.substance.tabbed;

import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 * Sustituto (stand-in) del oyente de cierre de pestanas de Substance 4.
 */
public interface VetoableTabCloseListener {

	void tabClosing(JTabbedPane tabbedPane, Component tabComponent);

	void tabClosed(JTabbedPane tabbedPane, Component tabComponent);

	/** @return true si la pestana no debe cerrarse */
	boolean vetoTabClosing(JTabbedPane tabbedPane, Component tabComponent);
}
