package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Sustituto (stand-in) de com.sun.image.codec.jpeg.JPEGImageEncoder, retirado
 * del JDK: codifica en JPEG mediante javax.imageio.
 */
public class JPEGImageEncoder {

	private OutputStream salida;

	JPEGImageEncoder(OutputStream salida) {
		this.salida = salida;
	}

	/** Escribe la imagen en JPEG en el flujo de salida */
	public void encode(BufferedImage imagen) throws IOException {
		ImageIO.write(imagen, "jpg", salida);
	}

	public OutputStream getOutputStream() {
		return salida;
	}
}
