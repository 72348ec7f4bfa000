package com.sun.image.codec.jpeg;

import java.io.OutputStream;

/**
 * Sustituto (stand-in) de com.sun.image.codec.jpeg.JPEGCodec, retirado del
 * JDK: crea codificadores que escriben mediante javax.imageio.
 */
public class JPEGCodec {

	public static JPEGImageEncoder createJPEGEncoder(OutputStream salida) {
		return new JPEGImageEncoder(salida);
	}
}
