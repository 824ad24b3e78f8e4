/*
 * Creates two users and ten auctions through direct calls, then plays the scripted lines to
 * iniciarSesion, Seccion2 and Seccion3 in that order. It checks the auction listing, that the
 * password column is hashed, and that auction 2 is recorded as sold to user 2 at 1300.
 */
package Servicios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ServiciosSubastaTest
{
    /**
     * These are fields because a lambda cannot assign local variables. The assertions reach the
     * entity managers through them after ejecutar returns.
     */
    private ServiciosUsuario usuarios;
    private ServiciosSubasta subastas;

    @Test
    void laVentaGuardaCompradorYPrecioFinal()
    {
        String salida = Teclado.ejecutar(() ->
        {
            usuarios = new ServiciosUsuario();
            subastas = new ServiciosSubasta();
            usuarios.crearUsuarioDatos("nombre1", "Correo1dominio.example", "505", "111");
            usuarios.crearUsuarioDatos("nombre2", "Correo2dominio.example", "506", "222");
            subastas.crearSubastaDatos("Jarrón Azul Anitguo", "Antiguo artículo, etc...", 1200);
            subastas.crearSubastaDatos("Lámapra Francesa", "Aparato que data desde 1920, etc...", 800);
            // Eight more auctions for i = 3 to 10, priced 300 to 1000.
            for (int i = 3; i <= 10; i++)
            {
                subastas.crearSubastaDatos("Artículo " + i, "Descripción " + i, 100 * i);
            }
            UsuarioJPA usuario = usuarios.iniciarSesion();
            subastas.Seccion2(usuario);
            subastas.Seccion3(usuario);
        }, "2", "222", "2", "1300", "0");

        // Ten listings: the two named auctions plus the eight from the loop.
        assertEquals(10, salida.split("ID de subasta: ").length - 1);
        // Reads the raw column, so a match with the typed "222" would mean the plain password was
        // stored.
        assertNotEquals("222", usuarios.getEntityManager()
            .createQuery("select u.contrasena from UsuarioJPA u where u.id_usuario = :id", String.class)
            .setParameter("id", 2).getSingleResult());
        SubastaJPA vendida = subastas.getEntityManager().find(SubastaJPA.class, 2);
        assertEquals(2, vendida.getComprador().getId());
        assertEquals("nombre2", vendida.getComprador().getNombre());
        assertEquals(1300, vendida.getPrecioFinal());
    }
}
