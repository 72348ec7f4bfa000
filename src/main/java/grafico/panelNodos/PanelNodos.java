package grafico.panelNodos;

import att.grappa.GrappaPanel;
import att.grappa.Parser;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import grafico.aplicacion.CuadrosDialogo;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Outside actualizarGrafico, sBuilder holds an open dot graph without its closing brace, so
 * subclasses can keep appending statements.
 */
public class PanelNodos extends JPanel{
	//generador de cadenas, para documento dot. Se inicializa con nuevoGrafico
	protected StringBuilder sBuilder;
	//panel grappa que permite elaborar un dibujo a partir de una descripcion dot
	protected GrappaPanel gp;
	private boolean DEBUG = false;
	//ruta a graphviz, inicializada en PanelNodos por ser la clase padre
	private String RUTA_DOT = System.getProperty("user.dir")+"\\LIB\\BIN\\GRAPHVIZ\\bin\\dot";
	/** 
	 * Crea el panel con un documento dot vacio
	 */
	public PanelNodos(){
		nuevoGrafico();
		if(DEBUG)CuadrosDialogo.debug(RUTA_DOT);
	}
	/** 
	 * Inicializa el sBuilder (libreria grappa)
	 */
	public void nuevoGrafico(){
		sBuilder = new StringBuilder();
		// ordering=out keeps each node's outgoing arcs in the order they were written, which keeps
		// tree children left to right.
		sBuilder.append("digraph G { ordering=out;");
	}
	/** 
	 * Actualiza el panel con todos los nuevos componentes (libreria grappa)
	 */
	public void actualizarGrafico(){
		sBuilder.append("}");
		////////////////    Ejecuta DOT      ////////////////
		//Lenguaje de descripcion de grafos
	    Runtime mRuntime = Runtime.getRuntime();
	    Process mProc = null;
	    try {
	        // The dot under the working directory is tried first, then a dot on the system path.
	        // Without arguments dot reads the graph from stdin and writes it laid out to stdout.
	        mProc = mRuntime.exec(RUTA_DOT);//en primer lugar, busco en la ruta del propio programa
	    } catch (IOException ex) {
	        try {//la segunda busca en el SO
	                mProc = mRuntime.exec("dot");
	        } catch (IOException exc) {
	        	// Without dot the previous drawing stays, and the document is reopened for new nodes.
	        	System.err.println(exc);
	        	sBuilder.deleteCharAt(sBuilder.lastIndexOf("}"));
	        	return;
	        }
	    }
		DataOutputStream dataoutputstream = new DataOutputStream(mProc.getOutputStream());
		try {
			///////////////////////////////////////////////////////////////////////////////////////////////////
			//RECIBE DOT COMO ENTRADA Y POR LA SALIDA DEVUELVE PARSEADO O SEA LISTO PARA PINTAR EL GRAFO
			///////////////////////////////////////////////////////////////////////////////////////////////////
			dataoutputstream.writeBytes(sBuilder.toString());
			dataoutputstream.flush();
			// Closing stdin lets dot see the end of input; only then does it write its output.
			dataoutputstream.close();
		}
		catch (IOException ex){
			ex.printStackTrace();
		}
		// Leo stream del dot
		InputStream inputstream = mProc.getInputStream();
		Parser parser = new Parser(inputstream);
		try{
			parser.parse();
		} 
		catch (Exception e){
			// As without dot: no graph to draw, the previous drawing stays.
			System.err.println(e);
			sBuilder.deleteCharAt(sBuilder.lastIndexOf("}"));
			return;
		}
		finally{
			// dot has written all it will; this ends it and closes its streams.
			mProc.destroy();
		}
		//con los datos parseados se crea el objeto que grafica
		gp=new GrappaPanel(parser.getGraph());
		gp.setScaleToFit(false);
		//Borro el grafico anterior
		removeAll();
		add(gp);
		//se borra el fin del documento dot para permitir nuevas correcciones
		sBuilder.deleteCharAt(sBuilder.lastIndexOf("}"));
		updateUI();
	}
	public JPEGImageEncoder obtenerImagenJPEG(){
		int ANCHO = 2560;
		int ALTO = 2048;
		// gp stays null until actualizarGrafico has run at least once.
		if(gp == null)return null;
		// The image is drawn from a copy of the graph, so the panel on screen keeps its size and place.
		GrappaPanel copia = new GrappaPanel(gp.getSubgraph());
		copia.setSize(new Dimension(ANCHO,ALTO));
		copia.setVisible(true);
		copia.setScaleToSize(new Dimension(ANCHO,ALTO));
		Container cont = new Container();
		Rectangle d = copia.getBounds();
		// The image takes the copy's bounds after the resize, 2560 by 2048.
		BufferedImage bi=new BufferedImage(d.width,d.height,BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d;
		g2d=bi.createGraphics();
		// Painting through a scratch Container lets the copy be drawn into the image without being
		// shown on screen.
		SwingUtilities.paintComponent(g2d, copia, cont, 0, 0, d.width, d.height);
		ByteArrayOutputStream boutstream = new ByteArrayOutputStream();
		JPEGImageEncoder enc=JPEGCodec.createJPEGEncoder(boutstream);
		try{
			enc.encode(bi);
		} 
		catch (Exception e){
			System.out.println(e);
		}
		return enc;
	}
}
