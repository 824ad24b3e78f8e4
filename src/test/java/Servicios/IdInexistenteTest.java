/*
 * Runs update, delete and print operations on users and auctions, answering every id prompt with
 * 7, and checks that each one reports not found and none reports success.
 */
package Servicios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class IdInexistenteTest
{
    @Test
    void unIdInexistenteNoSeActualizaNiSeEliminaNiSeImprime()
    {
        String salida = Teclado.ejecutar(() ->
        {
            ServiciosUsuario usuarios = new ServiciosUsuario();
            ServiciosSubasta subastas = new ServiciosSubasta();
            usuarios.actualizarUsuario();
            usuarios.eliminarUsuario();
            subastas.imprimirSubasta();
            subastas.actualizarSubasta();
            subastas.eliminarSubasta();
        }, "7", "7", "7", "7", "7");

        // The stem matches both hallado and hallada. Splitting on it and subtracting one gives 5,
        // one message per operation.
        assertEquals(5, salida.split("NO fue hallad").length - 1);
        assertFalse(salida.contains("xitosamente") || salida.contains("ELIMINADO") || salida.contains("ID de subasta"));
    }
}
