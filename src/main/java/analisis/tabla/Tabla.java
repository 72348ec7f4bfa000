package analisis.tabla;

/**
 * Tabla de analisis sintactico, descendente o ascendente.
 * @see TablaDescendente
 * @see TablaAscendente
 */
public abstract class Tabla
{
}
