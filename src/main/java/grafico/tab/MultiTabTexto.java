package grafico.tab;

import grafico.aplicacion.CuadrosDialogo;

import java.awt.Component;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JTabbedPane;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.tabbed.VetoableTabCloseListener;

/**
 * Each tab's toolTip holds the absolute path of its file once it has one, and guardarArchivo reads
 * the path back from it.
 */
public class MultiTabTexto extends MultiTab{
	//si es true, al cerrar un tab modificado se pregunta si guardar los cambios
	private boolean CERRAR_GUARDAR = true;
	/**
	 * Crea un nuevo MultiTabTexto
	 */
	public MultiTabTexto(){
		//PARA EL CIERRE DE TABS
		SubstanceLookAndFeel.registerTabCloseChangeListener(jtp, new VetoableTabCloseListener(){
			@Override
			public void tabClosed(JTabbedPane tabbedPane, Component tabComponent) {}
			@Override
			public void tabClosing(JTabbedPane tabbedPane, Component tabComponent) {}
			// Returning true vetoes the close, so the tab closes only when cerrarTabSeleccionado
			// returns true. The tab being closed is selected first, since that method and the
			// save it may do act on the selected tab.
			@Override
			public boolean vetoTabClosing(JTabbedPane tabbedPane, Component tabComponent) {
				//CERRAR TAB CON O SIN GUARDAR
				jtp.setSelectedComponent(tabComponent);
				return !cerrarTabSeleccionado();
			}
		});
	}
	/**
	 * Realiza un nuevo archivo con formato de texto
	 */
	public void nuevoArchivo(){
		nuevoArchivo(null);//crea un nuevo archivo sin referencia a un archivo del sistema
	}
	/**
	 * Realiza un nuevo archivo abierto con formato de texto
	 */
	public void abrirArchivo(){
		File archivo;
		//abre el cuadro, y si es no null habia ruta
		if((archivo = CuadrosDialogo.abrirGramatica())==null)return;
		nuevoArchivo(archivo);
	}
	/**
	 * Cierra el Tab seleccionado
	 * @return boolean – indica el resultado de la operacion
	 */
	public boolean cerrarTabSeleccionado(){
		// Unmodified tabs close without asking, and so do all tabs when CERRAR_GUARDAR is false.
		Tab tx = obtenerTabSeleccionado();
		//Hay alteraciones en este tab que podrían perderse por cerrarlo
		if(tx.getModificado() && CERRAR_GUARDAR)
			switch(CuadrosDialogo.guardarCambiosGramatica(tx.getTitulo())){	
				// Answer 0 saves and closes only if saving succeeded. Answer 1 closes and discards
				// changes. Any other answer, such as cancel, keeps the tab open.
				case(0)://SAVE: va a guardar y devuelve resultado (boolean)
					return guardarArchivo();
				case(1)://NO: cierra sin guardar
					break;
				default:
					return false;
			}
		//NO o si no hubo modificaciones del tab
		return true;
	}
	/**
	 * Guarda archivo seleccionado
	 * @return boolean – indica el resultado de la operacion
	 */
	public boolean guardarArchivo(){
		Tab te = obtenerTabSeleccionado();
		// A tab never saved goes to Save As. A cancelled dialog there returns false and keeps a
		// closing tab open.
		if(!te.getGuardado()){//No hay archivo asociado en el sistema, se guarda por primera vez
			return guardarComoArchivo();
		}
		//ya tenia una ruta y en esa ruta estaba un archivo (puede que ya se haya borrado)
		File archivo = new File(te.getToolTip());
		return guardar(archivo);//guarda esa referencia
	}
	/**
	 * Guarda como nuevo archivo el seleccionado
	 * @return boolean – indica el resultado de la operacion
	 */
	public boolean guardarComoArchivo(){
		File archivo;
		//abre el cuadro, y si es no null se eligio una ruta
		if((archivo = CuadrosDialogo.guardarGramatica())==null)return false;
		return guardar(archivo);//guarda esa referencia
	}
	/**
	 * Escribe el contenido del Tab seleccionado en el archivo y actualiza su titulo y toolTip
	 * @param archivo es el archivo destino
	 * @return boolean – indica el resultado de la operacion
	 */
	private boolean guardar(File archivo){
		FileWriter escribir = null;
		//intentar con esa ruta crear el FileWriter de escritura
			try {
				// If the writer cannot be created, the tab keeps its modified state, title and
				// path.
				escribir = new FileWriter(archivo);
			} 
			catch (IOException ex) {
				CuadrosDialogo.imposibleGuardarGramatica();
				return false;
			}
		//escribir en el con el metodo del tab
		TabTexto te = (TabTexto)obtenerTabSeleccionado();
		te.guardarContenido(escribir);
		//actualizar estado del tab
		te.setModificado(false);
		// Title and toolTip are updated both on the tab object and in the tab strip entry of the
		// selected tab.
		te.setTitulo(archivo.getName());
		te.setToolTip(archivo.getAbsolutePath());//el toolTip guarda la ultima ruta del archivo
		setTituloMultiTab(te.getTitulo());//actualiza en el multitab el nombre del tab: titulo
		setToolTipMultiTab(te.getToolTip());//el toolTip tambien
		return true;
	}
	/**
	 * Crea un nuevo archivo, en su defecto lo abre, con formato de texto
	 * @param archivo es el Archivo
	 */
	public void nuevoArchivo(File archivo){
		TabTexto te = new TabTexto();
		// A new file is named from the count of tabs inserted so far, because insertarTab
		// increments afterwards. The first is Archivo0; after one opened file it is Archivo1.
		if(archivo == null)//no tiene ruta en el sistema
			te.setTitulo("Archivo"+getContador());
		else{//abriendo lo cargo desde ruta
			try{
				FileReader lector = new FileReader(archivo);
				te.setContenido(lector);

			} 
			catch (IOException ex){
				// On a read error no tab is added.
				CuadrosDialogo.imposibleAbrirGramatica();
				return;
			}
			te.setTitulo(archivo.getName());
			te.setToolTip(archivo.getAbsolutePath());
		}
		te.setModificado(false);//es archivo nuevo, aun no ha sido modificado por defecto
		insertarTab(te);//agregar el Tab con su titulo
	}	
	/**
	 * Corta el texto seleccionado del Tab seleccionado
	 */
	public void cortarTextoTabSeleccionado(){
		((TabTexto)obtenerTabSeleccionado()).cortarTexto();
	} 
	/**
	 * Copia el texto seleccionado del Tab seleccionado
	 */
	public void copiarTextoTabSeleccionado(){
		((TabTexto)obtenerTabSeleccionado()).copiarTexto();
	} 
	/**
	 * Pega el texto seleccionado del Tab seleccionado
	 */
	public void pegarTextoTabSeleccionado(){
		((TabTexto)obtenerTabSeleccionado()).pegarTexto();
	} 
	/**
	 * Selecciona todo el texto del Tab seleccionado
	 */
	public void seleccionarTodoTextoTabSeleccionado(){
		((TabTexto)obtenerTabSeleccionado()).seleccionarTodoTexto();
	}
	/**
	 * Resalta una linea del texto una vez seleccionado el Tab
	 * @param l numero de linea a resaltar
	 */
	public void resaltarLineaTabSeleccionado(int l){
		((TabTexto)obtenerTabSeleccionado()).resaltarLinea(l);
	}
	/**
	 * Quita el resaltado de linea del Tab seleccionado
	 */
	public void desresaltarLineaTabSeleccionado(){
		((TabTexto)obtenerTabSeleccionado()).desresaltar();
		
	}
	/**
	 * Obtiene el texto del Tab seleccionado
	 * @return String – el texto del Tab seleccionado
	 */
	public String obtenerTextoTabSeleccionado(){
		// These helpers require a selected tab that is a TabTexto.
		return ((TabTexto)obtenerTabSeleccionado()).obtenerTexto();
	}
	/**
	 * Obtiene el titulo del Tab seleccionado
	 * @return String – el titulo del Tab seleccionado
	 */
	public String obtenerTituloTabSeleccionado(){
		return ((TabTexto)obtenerTabSeleccionado()).getTitulo();
	}
}
