package grafico.tab;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jvnet.substance.SubstanceLookAndFeel;

/**
 * contador counts tabs ever inserted and never goes down when tabs are removed.
 */
public abstract class MultiTab extends JPanel{
	//contador para renombrado de Tabs
	private int contador;
	//panel de tabs, agrupador principal de todos los tabs
	protected JTabbedPane jtp;
	//oyente de eventos generados por el agrupador de tabs, se le notifica cada nuevo evento para que pase a procesarlo
	protected IEventoTabListener receptor = null;
	//---------------------------------------------------------------------------------------------------------------------------------
	/** 
	 * MultiTab construye un objeto mas complejo y compuesto, UN PANEL DE TABS.
	 */
	public MultiTab(){
		jtp = new JTabbedPane();
		jtp.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent evt) {
				// Without a registered receptor, selection changes are dropped.
				if(receptor!=null){
					if(jtp.getSelectedIndex() == -1)receptor.noHayTabsSeleccionados(new EventoTab(MultiTab.this,"1"));
					else receptor.hayTabsSeleccionados(new EventoTab(MultiTab.this,"2"));
				}
			}
		});
		setLayout(new BorderLayout());
		try{
			// This sets the look and feel for the whole application, each time a MultiTab is
			// built.
			UIManager.setLookAndFeel(new SubstanceLookAndFeel());
		}
		catch(UnsupportedLookAndFeelException ulafe){
			System.out.println("Fallo en establecer Substance.");
		}
		//rotar los iconos de los tabs en orientacion vertical
		putClientProperty("substancelaf.tabbedpaneverticalOrientationRotateIcons", Boolean.TRUE);
		add(jtp);//enlace jPanel-jTabbedPane
	}
	/** 
	 * Configura el receptor para procesar los eventos relacionados con los tabs, requisito para que se lleve a cabo su procesamiento (permite hacerlo).
	 * @param evt es un escucha de eventos sobre tabs
	 */
	public void registrarTabListener(IEventoTabListener evt){
		receptor = evt;
		// Reports the current state at once so the listener is in sync before any change. Passing
		// null only unregisters.
		if(receptor!=null){
			if(jtp.getSelectedIndex() == -1)receptor.noHayTabsSeleccionados(new EventoTab(this,"1"));
			else receptor.hayTabsSeleccionados(new EventoTab(this,"2"));
		}
	}
	/**
	 * Obtiene el conteo del numero de Tabs que se han creado a lo largo de la sesion
	 * @return int – el contador de tabs abiertos
	 */
	public int getContador(){
		return contador;
	}
	/**
	 * Se encarga de incrementar el numero de Tabs que se han creado a lo largo de la sesion
	 */
	public void incrementarContador(){
		++contador;
	}
	/**
	 * Dibuja las pestanas en la parte derecha del panel de tabs
	 */
	public void orientarTabsDerecha(){
		jtp.setTabPlacement(JTabbedPane.RIGHT);
	}
	/**
	 * Dibuja las pestanas en la parte izquierda del panel de tabs
	 */
	public void orientarTabsIzquierda(){
		jtp.setTabPlacement(JTabbedPane.LEFT);
	}
	/**
	 * Dibuja las pestanas en la parte superior del panel de tabs
	 */
	public void orientarTabsArriba(){
		jtp.setTabPlacement(JTabbedPane.TOP);
	}
	/**
	 * Dibuja las pestanas en la parte inferior del panel de tabs
	 */
	public void orientarTabsAbajo(){
		jtp.setTabPlacement(JTabbedPane.BOTTOM);
	}
	/**
	 * Obtiene el Tab seleccionado
	 * @return Tab – el Tab seleccionado
	 */
	public Tab obtenerTabSeleccionado(){
		// Returns null when no tab is selected. Every component added must be a Tab or the cast
		// fails.
		return (Tab)jtp.getSelectedComponent();
	}
	/**
	 * Inserta un nuevo Tab en el panel
	 * @param te es un Tab
	 */
	public void insertarTab(Tab te){
		// The tab is counted before it is added. Selecting the new tab fires the change listener.
		incrementarContador();
		jtp.addTab(te.getTitulo(),null,te,te.getToolTip());
		jtp.setSelectedIndex(jtp.getTabCount()-1);//enfocar al nuevo panel
	}
	/**
	 * Especifica el titulo del multitab en funcion del Tab seleccionado
	 * @param tit el nuevo titulo
	 */
	public void setTituloMultiTab(String tit){
		// Requires a selected tab: with none the index is -1 and JTabbedPane rejects it.
		jtp.setTitleAt(jtp.getSelectedIndex(), tit);	
	}
	/**
	 * Especifica el toolTip del multitab en funcion del Tab seleccionado
	 * @param tt el nuevo toolTip
	 */
	public void setToolTipMultiTab(String tt){
		jtp.setToolTipTextAt(jtp.getSelectedIndex(), tt);	
	}
	/**
	 * Elimina el Tab seleccionado del panel de tabs
	 */
	public void eliminarTabSeleccionado(){
		jtp.remove(obtenerTabSeleccionado());
	}
}
