package analisis.analisisSintactico;

import analisis.analisisSintactico.ascendente.Arco;
import analisis.analisisSintactico.ascendente.Automata;
import analisis.analisisSintactico.ascendente.CjtoConfig;
import analisis.analisisSintactico.ascendente.Configuracion;

import gramatica.Gramatica;

/**
 * Analisis LALR(1): la coleccion LR(1) con los conjuntos de igual nucleo fundidos en uno, que
 * junta sus anticipaciones.
 */
public class LALR1 extends LR1
{
    public LALR1(Gramatica gr)
    {
        super(gr);
    }

    /**
     * Funde los estados LR(1) de igual nucleo, numerados en el orden en que aparece el primero de
     * cada grupo, y renumera los arcos sin repetirlos
     */
    @Override
    protected void construirAutomata()
    {
        super.construirAutomata();
        Automata lr1 = automata;
        automata = new Automata();
        int[] nuevo = new int[lr1.nodos.size()];
        for (CjtoConfig cc : lr1.nodos)
        {
            CjtoConfig fundido = null;
            for (CjtoConfig n : automata.nodos)
                if (n.esIgual(cc, true))
                    fundido = n;
            if (fundido == null)
                automata.nodos.add(fundido = new CjtoConfig(automata.nodos.size()));
            for (Configuracion c : cc.obtenerConfiguraciones())
                fundido.insertarConfiguracion(c);
            nuevo[cc.obtenerNumeroCjtoConfig()] = fundido.obtenerNumeroCjtoConfig();
        }
        //de estados de igual nucleo salen, por cada simbolo, arcos a estados de igual nucleo
        for (Arco a : lr1.arcos)
        {
            boolean repetido = false;
            for (Arco b : automata.arcos)
                repetido |= b.obtenerOrigenArco() == nuevo[a.obtenerOrigenArco()]
                            && b.obtenerEtiquetaArco().equals(a.obtenerEtiquetaArco());
            if (!repetido)
                automata.arcos.add(new Arco(nuevo[a.obtenerOrigenArco()], nuevo[a.obtenerDestinoArco()], a.obtenerEtiquetaArco()));
        }
    }
}
