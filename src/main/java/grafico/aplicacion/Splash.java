package grafico.aplicacion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 * Ventana con el logotipo inicial de la aplicacion, centrada en la pantalla,
 * que se cierra sola a los 5 segundos (la espera de la aplicacion)
 */
public class Splash extends JWindow {

	/**
	 * Muestra el logotipo
	 * 
	 * @param padre
	 *            ventana de la aplicacion
	 * @param imagen
	 *            nombre del recurso con la imagen
	 */
	public Splash(JFrame padre, String imagen) {
		super(padre);
		getContentPane().add(
				new JLabel(new ImageIcon(getClass().getResource("/" + imagen))));
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		Timer temporizador = new Timer(5000, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		temporizador.setRepeats(false);
		temporizador.start();
	}
}
