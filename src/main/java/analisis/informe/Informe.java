package analisis.informe;

import analisis.Analisis;

import com.sun.image.codec.jpeg.JPEGImageEncoder;

import gramatica.VectorProducciones;
import gramatica.VectorSimbolos;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Vector;

import javax.imageio.ImageIO;

/**
 * Informe de un analisis, escrito en una carpeta: una pagina HTML con la gramatica, sus
 * producciones numeradas y la tabla, y junto a ella las imagenes del automata y del arbol.
 */
public abstract class Informe
{
    /**
     * Escribe el informe del analisis en la carpeta indicada
     * @param anl analisis del que se hace el informe
     * @param ruta carpeta donde se escribe
     * @param rotar_automata si la imagen del automata se gira 90 grados
     * @param rotar_arbol si la imagen del arbol se gira 90 grados
     * @return false si no se ha podido escribir algun archivo
     */
    public abstract boolean obtenerInforme(Analisis anl, String ruta, boolean rotar_automata, boolean rotar_arbol);

    /**
     * Escribe en la carpeta la pagina informe.html, la imagen automata.jpg si se da el automata
     * y, si el analisis tiene entrada, la imagen arbol.jpg
     * @param anl analisis del que se hace el informe
     * @param ruta carpeta donde se escribe
     * @param tabla tabla de analisis en HTML
     * @param automata imagen del automata, o null si el analisis no tiene
     * @param rotar_automata si la imagen del automata se gira 90 grados
     * @param rotar_arbol si la imagen del arbol se gira 90 grados
     * @return false si no se ha podido escribir algun archivo
     */
    protected boolean escribirInforme(Analisis anl, String ruta, String tabla, JPEGImageEncoder automata,
                                      boolean rotar_automata, boolean rotar_arbol)
    {
        String nombre = anl.obtenerGramaticaAnalisis().getNombreGramatica();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + escapar(nombre)
                                               + "</title></head><body>\n<h1>" + escapar(nombre) + "</h1>\n<h2>Producciones</h2>\n<ol>\n");
        VectorProducciones vp = anl.obtenerGramaticaAnalisis().obtenerProducciones();
        for (int i = 0; i < vp.produccionesIntroducidas(); i++)
            html.append("<li>" + escapar(vp.obtenerProduccion(i).toString()) + "</li>\n");
        html.append("</ol>\n<h2>Tabla</h2>\n" + tabla);
        try
        {
            if (automata != null)
                escribirImagen(html, "Automata", automata, new File(ruta, "automata.jpg"), rotar_automata);
            if (anl.hayEntradaAnalisis())
                escribirImagen(html, "Arbol", anl.getSalidaAnalisis().obtenerArbolAnalisis(), new File(ruta, "arbol.jpg"), rotar_arbol);
            html.append("</body></html>\n");
            Files.writeString(new File(ruta, "informe.html").toPath(), html);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Escribe la imagen, girada 90 grados si se pide, y la muestra en la pagina. Un grafico aun
     * sin dibujar (null) se omite.
     */
    private void escribirImagen(StringBuilder html, String titulo, JPEGImageEncoder enc, File archivo, boolean rotar)
        throws IOException
    {
        if (enc == null)
            return;
        byte[] bytes = ((ByteArrayOutputStream) enc.getOutputStream()).toByteArray();
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
        if (rotar)
        {
            BufferedImage girada = new BufferedImage(img.getHeight(), img.getWidth(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = girada.createGraphics();
            //giro de 90 grados en el sentido de las agujas del reloj
            g.translate(img.getHeight(), 0);
            g.rotate(Math.PI / 2);
            g.drawImage(img, 0, 0, null);
            g.dispose();
            img = girada;
        }
        //ImageIO.write sobre un File escribe la traza del fallo en la consola
        try (OutputStream os = Files.newOutputStream(archivo.toPath()))
        {
            ImageIO.write(img, "jpg", os);
        }
        html.append("<h2>" + titulo + "</h2>\n<img src=\"" + archivo.getName() + "\">\n");
    }

    /**
     * Cabeceras de columna de la tabla, una por simbolo
     */
    protected static String cabeceras(VectorSimbolos vs)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < vs.simbolosIntroducidos(); i++)
            sb.append("<th>" + escapar(vs.obtenerSimbolo(i).toString()) + "</th>");
        return sb.toString();
    }

    /**
     * Casilla de la tabla con sus elementos separados por saltos de linea
     * @param v elementos de la casilla, vacio o null si no hay ninguno
     */
    protected static String casilla(Vector<?> v)
    {
        StringBuilder sb = new StringBuilder("<td>");
        for (int i = 0; v != null && i < v.size(); i++)
            sb.append((i > 0 ? "<br>" : "") + escapar(v.get(i).toString()));
        return sb.append("</td>").toString();
    }

    /**
     * Sustituye &amp;, &lt; y &gt; por sus entidades HTML
     */
    protected static String escapar(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
