/*
 * Read-only, line-wrapped text area in a scroll pane with a permanent vertical bar;
 * introducirLinea adds one line per call and reset clears everything.
 */
package grafico.aplicacion;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PanelProducciones extends JPanel
{
	private JTextArea area = new JTextArea (10, 10);

	public PanelProducciones ()
	{
		area.setEditable (false);
        area.setLineWrap (true);

        JScrollPane areaScrollPane = new JScrollPane (area);
        areaScrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        add (areaScrollPane);
	}


	public void introducirLinea(String linea)
	{
		// Each call adds its own newline, so callers pass text without one.
		area.append (linea+"\n");
	}


	public void reset()
	{
		area.setText("");
	}
}
