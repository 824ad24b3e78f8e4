/*
 * Runs the auction demo program with scripted input. The non-numeric price "abc" must be rejected
 * before 500 is accepted, and auction 1 is then printed, updated to new values, printed again and
 * deleted.
 */
package Servicios;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TesterServiciosSubastaTest
{
    @Test
    void creaImprimeActualizaYEliminaUnaSubasta()
    {
        String salida = Teclado.ejecutar(() -> TesterServiciosSubasta.main(new String[0]),
            "Reloj", "De bolsillo", "abc", "500",
            "1",
            "1", "Reloj de pared", "Restaurado", "250",
            "1",
            "1");

        assertTrue(salida.contains("El dato introducido no es válido"));
        assertTrue(salida.contains("Su ID de subasta sería: 1"));
        // Matched word for word, including newlines and leading spaces, so any change to the print
        // format breaks it.
        assertTrue(salida.contains("ID de subasta: 1\n Subastando: Reloj\n Descripción: De bolsillo\n Precio Actual: 500"));
        assertTrue(salida.contains("ID de subasta: 1\n Subastando: Reloj de pared\n Descripción: Restaurado\n Precio Actual: 250"));
        assertTrue(salida.contains("¡Subasta eliminada exitosamente!"));
        assertTrue(salida.contains("---FINALIZANDO TODO---"));
    }
}
