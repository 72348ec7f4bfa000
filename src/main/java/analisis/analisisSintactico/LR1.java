package analisis.analisisSintactico;

import analisis.analisisSintactico.ascendente.Configuracion;

import gramatica.Gramatica;
import gramatica.Nulo;

import java.util.Collection;
import java.util.Collections;

/**
 * Analisis LR(1) canonico: la construccion de SLR1 con configuraciones LR(1), que llevan su
 * simbolo de anticipacion y reducen solo bajo el.
 */
public class LR1 extends SLR1
{
    public LR1(Gramatica gr)
    {
        super(gr);
    }

    /**
     * @return $: S' -> . S , $
     */
    @Override
    protected String anticipacionInicial()
    {
        return new Nulo().toString();
    }

    /**
     * @return primeros(b a) para c = A -> a . B b , a
     */
    @Override
    protected Collection<String> anticipaciones(Configuracion c)
    {
        return primeros(c.obtenerResto(), Collections.singleton(c.obtenerAnticipacion()));
    }

    @Override
    protected Collection<String> terminalesReduccion(Configuracion c)
    {
        return Collections.singleton(c.obtenerAnticipacion());
    }
}
