package grafico.tab;

import java.util.EventListener;

/**
 * Each notification calls exactly one of these methods, chosen by whether a tab is selected.
 */
public interface IEventoTabListener extends EventListener{
	/**
	 * Se comporta con el evento cuando hay tabs seleccionados
	 * @param evt el evento a procesar
	 */
	public void hayTabsSeleccionados(EventoTab evt);
	/**
	 * Se comporta con el evento cuando no hay tabs seleccionados
	 * @param evt el evento a procesar
	 */
	public void noHayTabsSeleccionados(EventoTab evt);
}
