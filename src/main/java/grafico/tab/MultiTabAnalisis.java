package grafico.tab;

import analisis.Analisis;
import analisis.AnalisisLALR1;
import analisis.AnalisisLL1;
import analisis.AnalisisLR1;
import analisis.AnalisisSLR1;

import grafico.aplicacion.PanelControl;
import grafico.aplicacion.PanelProducciones;
import grafico.aplicacion.SalidaAnalisis;
import grafico.escenario.EscenarioLALR1;
import grafico.escenario.EscenarioLL1;
import grafico.escenario.EscenarioLR1;
import grafico.escenario.EscenarioSLR1;
import grafico.panelNodos.PanelArbolAscendente;
import grafico.panelNodos.PanelArbolDescendente;
import grafico.panelNodos.PanelAutomata;

public class MultiTabAnalisis extends MultiTab{
	/**
	 * Realiza un nuevo analisis a partir del Analisis introducido por parametro
	 * @param analisis es un Analisis a crear
	 */
	public void nuevoAnalisis(Analisis analisis){		
		// Exact class comparison: subclasses of these four types, or any other Analisis, create no
		// tab.
		if(analisis.getClass().equals(AnalisisLL1.class)){
			crearTabLL1(analisis);
			return;
		}
		if(analisis.getClass().equals(AnalisisSLR1.class)){
			crearTabSLR1(analisis);
			return;
		}
		if(analisis.getClass().equals(AnalisisLR1.class)){
			crearTabLR1(analisis);
			return;
		}
		if(analisis.getClass().equals(AnalisisLALR1.class)){
			crearTabLALR1(analisis);
			return;
		}
	}
	/**
	 * Crea un nuevo tab de analisis LL1
	 * @param analisis es el Analisis correspondiente a la creacion del tab
	 */
	private void crearTabLL1(Analisis analisis){
		// LL1 is top-down, so it gets a descending tree and no automaton panel.
		TabAnalisis te = new TabAnalisis();
		// Titles are the prefix plus the grammar name, so two analyses of the same grammar show
		// the same title.
		te.setTitulo("LL1_"+analisis.obtenerGramaticaAnalisis().getNombreGramatica());
		te.setToolTip("Analisis descendente LL1");
		//--------------------------------------------------------------
		SalidaAnalisis sa = new SalidaAnalisis();//Salida del analisis LL1
		sa.setEscenario(new EscenarioLL1(analisis));
		te.setEscenario(sa.getEscenario());
		sa.setPanelControl(new PanelControl(analisis));
		te.setPanelControl(sa.getPanelControl());
		sa.setPanelArbol(new PanelArbolDescendente());
		te.setArbol(sa.getPanelArbol());
		sa.setPanelProducciones(new PanelProducciones());
		sa.getEscenario().setPanelProducciones(sa.getPanelProducciones());
		//--------------------------------------------------------------
		analisis.setSalidaAnalisis(sa);
		te.setModificado(false);//empieza sin modificaciones
		// Inserted last, once fully wired, because selecting it notifies the tab listener.
		insertarTab(te);
	}
	/**
	 * Crea un nuevo tab de analisis SLR1
	 * @param analisis es el Analisis correspondiente a la creacion del tab
	 */
	private void crearTabSLR1(Analisis analisis){
		// The bottom-up analyses share this layout: an ascending tree plus an automaton panel.
		TabAnalisis te = new TabAnalisis();
		te.setTitulo("SLR1_"+analisis.obtenerGramaticaAnalisis().getNombreGramatica());
		te.setToolTip("Analisis ascendente SLR1");
		//--------------------------------------------------------------
		SalidaAnalisis sa = new SalidaAnalisis();//Salida del analisis SLR1
		sa.setEscenario(new EscenarioSLR1(analisis));
		te.setEscenario(sa.getEscenario());
		sa.setPanelControl(new PanelControl(analisis));
		te.setPanelControl(sa.getPanelControl());
		sa.setPanelArbol(new PanelArbolAscendente());
		te.setArbol(sa.getPanelArbol());
		// The PanelAutomata constructor already runs dot, so the analysis automaton must exist
		// before this tab is built.
		sa.setPanelAutomata(new PanelAutomata(analisis.obtenerAutomataAnalisis()));
		te.setAutomata(sa.getPanelAutomata());
		//--------------------------------------------------------------
		analisis.setSalidaAnalisis(sa);
		sa.setPanelProducciones(new PanelProducciones());
		sa.getEscenario().setPanelProducciones(sa.getPanelProducciones());
		te.setModificado(false);//empieza sin modificaciones
		insertarTab(te);
	}
	/**
	 * Crea un nuevo tab de analisis LR1
	 * @param analisis es el Analisis correspondiente a la creacion del tab
	 */
	private void crearTabLR1(Analisis analisis){
		TabAnalisis te = new TabAnalisis();
		te.setTitulo("LR1_"+analisis.obtenerGramaticaAnalisis().getNombreGramatica());
		te.setToolTip("Analisis ascendente LR1");
		//--------------------------------------------------------------
		SalidaAnalisis sa = new SalidaAnalisis();//Salida del analisis LR1
		sa.setEscenario(new EscenarioLR1(analisis));
		te.setEscenario(sa.getEscenario());
		sa.setPanelControl(new PanelControl(analisis));
		te.setPanelControl(sa.getPanelControl());
		sa.setPanelArbol(new PanelArbolAscendente());
		te.setArbol(sa.getPanelArbol());
		sa.setPanelAutomata(new PanelAutomata(analisis.obtenerAutomataAnalisis()));
		te.setAutomata(sa.getPanelAutomata());
		//--------------------------------------------------------------
		analisis.setSalidaAnalisis(sa);
		sa.setPanelProducciones(new PanelProducciones());
		sa.getEscenario().setPanelProducciones(sa.getPanelProducciones());
		te.setModificado(false);//empieza sin modificaciones
		insertarTab(te);
	}
	/**
	 * Crea un nuevo tab de analisis LALR1
	 * @param analisis es el Analisis correspondiente a la creacion del tab
	 */
	private void crearTabLALR1(Analisis analisis){
		TabAnalisis te = new TabAnalisis();
		te.setTitulo("LALR1_"+analisis.obtenerGramaticaAnalisis().getNombreGramatica());
		te.setToolTip("Analisis ascendente LALR1");
		//--------------------------------------------------------------
		SalidaAnalisis sa = new SalidaAnalisis();//Salida del analisis LALR1
		sa.setEscenario(new EscenarioLALR1(analisis));
		te.setEscenario(sa.getEscenario());
		sa.setPanelControl(new PanelControl(analisis));
		te.setPanelControl(sa.getPanelControl());
		sa.setPanelArbol(new PanelArbolAscendente());
		te.setArbol(sa.getPanelArbol());
		sa.setPanelAutomata(new PanelAutomata(analisis.obtenerAutomataAnalisis()));
		te.setAutomata(sa.getPanelAutomata());
		//--------------------------------------------------------------
		analisis.setSalidaAnalisis(sa);
		sa.setPanelProducciones(new PanelProducciones());
		sa.getEscenario().setPanelProducciones(sa.getPanelProducciones());
		te.setModificado(false);//empieza sin modificaciones
		insertarTab(te);
	}
}
