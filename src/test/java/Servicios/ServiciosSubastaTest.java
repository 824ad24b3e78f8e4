package Servicios;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ServiciosSubastaTest
{
    private ServiciosSubasta subastas;

    @Test
    void laVentaGuardaCompradorYPrecioFinal()
    {
        Teclado.ejecutar(() ->
        {
            ServiciosUsuario usuarios = new ServiciosUsuario();
            subastas = new ServiciosSubasta();
            usuarios.crearUsuarioDatos("nombre1", "Correo1dominio.example", "505", "111");
            usuarios.crearUsuarioDatos("nombre2", "Correo2dominio.example", "506", "222");
            subastas.crearSubastaDatos("Jarrón Azul Anitguo", "Antiguo artículo, etc...", 1200);
            subastas.crearSubastaDatos("Lámapra Francesa", "Aparato que data desde 1920, etc...", 800);
            UsuarioJPA usuario = usuarios.iniciarSesion();
            subastas.Seccion2(usuario);
            subastas.Seccion3(usuario);
        }, "2", "222", "2", "1300", "0");

        SubastaJPA vendida = subastas.getEntityManager().find(SubastaJPA.class, 2);
        assertEquals(2, vendida.getComprador().getId());
        assertEquals("nombre2", vendida.getComprador().getNombre());
        assertEquals(1300, vendida.getPrecioFinal());
    }
}
