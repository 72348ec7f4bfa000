package att.grappa;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * Sustituto (stand-in) del panel de Grappa, que no se distribuye: pasa el
 * texto dot del grafo, ya colocado por dot, a graphviz (neato -n2 -Tpng, que
 * respeta esas posiciones) y pinta la imagen que devuelve.
 */
public class GrappaPanel extends JPanel {

	private Graph grafo;

	private BufferedImage imagen;

	private boolean ajustar;

	private double escala = 1;

	public GrappaPanel(Graph grafo) {
		this.grafo = grafo;
		setBackground(Color.WHITE);
		try {
			Process dot = new ProcessBuilder("neato", "-n2", "-Tpng").redirectError(
					ProcessBuilder.Redirect.INHERIT).start();
			OutputStream os = dot.getOutputStream();
			os.write(grafo.obtenerDot().getBytes("UTF-8"));
			os.close();
			imagen = ImageIO.read(dot.getInputStream());
			dot.waitFor();
		} catch (IOException | InterruptedException e) {
			System.err.println(e);
		}
		if (imagen != null)
			setPreferredSize(new Dimension(imagen.getWidth(), imagen.getHeight()));
	}

	/** @return el grafo que pinta el panel */
	public Graph getSubgraph() {
		return grafo;
	}

	/** true: la imagen se ajusta al tamano del panel */
	public void setScaleToFit(boolean ajustar) {
		this.ajustar = ajustar;
	}

	/** La imagen se pinta escalada dentro de ese tamano, sin deformarla */
	public void setScaleToSize(Dimension tamano) {
		escala = escala(tamano);
		setPreferredSize(new Dimension((int) (imagen.getWidth() * escala),
				(int) (imagen.getHeight() * escala)));
		revalidate();
	}

	private double escala(Dimension d) {
		return Math.min((double) d.width / imagen.getWidth(), (double) d.height
				/ imagen.getHeight());
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (imagen == null)
			return;
		double e = ajustar ? escala(getSize()) : escala;
		g.drawImage(imagen, 0, 0, (int) (imagen.getWidth() * e),
				(int) (imagen.getHeight() * e), null);
	}
}
