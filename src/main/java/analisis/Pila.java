package analisis;

import gramatica.Simbolo;

import java.util.Stack;

/**
 * Clase pila utilizada en el analisis.
 */

public class Pila 
{

    /**
     * java.util.Stack, with the top at the end of the vector.
     */
    private Stack<Simbolo> p;

    /**
     * Constructor de la clase, crea la pila.
     */
    public Pila()
    {
        p=new Stack<Simbolo>(); //Pila auxiliar con el analisis
    }

    /**
     * Inserta un elemento tipo simbolo en la pila.
     * @param si El elemento a insertar.
     */
    public void meterPila(Simbolo si)
    {
        p.push(si);
    }

    /**
     * Saca el elemento de la cima de la pila.
     * @return El simbolo sacado.
     */
    public Simbolo sacarPila()
    {
        // Throws EmptyStackException when the stack is empty.
        return p.pop();
    }

    /**
     * Obtiene el elemento correspondiente a la cima de la pila.
     * @return El simbolo correspondiente a la cima.
     */
    public Simbolo obtenerCimaPila()
    {
        // Throws EmptyStackException when the stack is empty.
        return p.peek();
    }
    
    /**
     * Indica si el primer elemento ha sido alcanzado.
     * @return Indica si la pila ha llegado al primer elemento.
     */
    public boolean elementoInicialPila()
    {
        // True only when a single symbol remains and it is Nulo, the bottom marker. LL(1) accepts
        // when, besides, the input is down to its end marker.
        if ((p.size()==1) && (obtenerCimaPila().esNulo()))
            return true;
        return false;
    }

    @Override
    public String toString()
    {
        return p.toString();
    }

    public void debug()
    {
        System.out.println(p.toString());
    }
}
