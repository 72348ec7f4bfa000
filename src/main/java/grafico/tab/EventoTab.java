package grafico.tab;

import java.util.EventObject;

/**
 * MultiTab sends this event with id "1" when no tab is selected and "2" otherwise.
 */
public class EventoTab extends EventObject{
	//id del evento
	private String id;
	/** 
	 * EventoTab obligatoriamente tiene un id para construirse
	 * @param obj es el objeto que envia el evento
	 * @param ident es el id del objeto
	 */
	EventoTab(Object obj, String ident){
		super(obj);
		id = ident;
	}
	/**
	 * Obtiene el id del evento
	 * @return String – el id del evento
	 */
	public String getEventoID(){
		return id;
	}
}
