/*
 * Drives the whole menu program through one scripted session. It checks that bad input is
 * rejected, a new user gets id 4, a wrong password fails before a good login, three auctions are
 * listed, a missing auction leads back to the listing, a low offer is refused, a sale goes through
 * at 1800, and shutdown is the last thing printed.
 */
package Servicios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TesterAppTest
{
    @Test
    void sesionCompletaDeSubasta()
    {
        String salida = Teclado.ejecutar(() -> TesterApp.main(new String[0]),
            "x", "1", "Carla", "carla@correo.example", "508", "444",
            "2", "4", "999", "4", "444",
            "9",
            "2", "x", "900", "1300", "x", "1", "1800", "0",
            "0",
            "0");

        assertTrue(salida.contains("Entrada NO válida"));
        assertTrue(salida.contains("Su ID de usuario sería el siguiente: 4"));
        assertTrue(salida.contains("Contraseña o Correo incorrectos"));
        assertTrue(salida.contains("ID de Usuario Activo: 4"));
        int inicio = salida.indexOf("LISTADO DE SUBASTAS ACTIVAS");
        // Cuts the text from the header to "Para participar" so that only the first listing is
        // counted.
        String listado = salida.substring(inicio, salida.indexOf("Para participar", inicio));
        assertEquals(3, listado.split("ID de subasta: ").length - 1);
        assertTrue(listado.contains("ID de subasta: 1") && listado.contains("ID de subasta: 2") && listado.contains("ID de subasta: 3"));
        int noHallada = salida.indexOf("La subasta NO fue hallada");
        // The listing header must appear again after the not-found message.
        assertTrue(noHallada > 0 && salida.indexOf("LISTADO DE SUBASTAS ACTIVAS", noHallada) > noHallada);
        assertTrue(salida.contains("Lo encontré y es este: 2"));
        assertTrue(salida.contains("Oferta NO VÁLIDA"));
        assertTrue(salida.contains("El artículo ha sido vendido por: 1800"));
        // endsWith means nothing may print after the closing line.
        assertTrue(salida.contains("finalizando toda operación...") && salida.endsWith("FINALIZADO\n"));
    }
}
