/*
 * Runs the user demo program with scripted input. It creates Ana as user 1, asks for the unknown
 * id 7, updates user 1 to Beto, prints the result and deletes it, checking the messages for each
 * step.
 */
package Servicios;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TesterServiciosUsuarioTest
{
    @Test
    void creaImprimeActualizaYEliminaUnUsuario()
    {
        String salida = Teclado.ejecutar(() -> TesterServiciosUsuario.main(new String[0]),
            "Ana", "ana@correo.example", "555", "clave",
            "7",
            "1", "Beto", "beto@correo.example", "666", "clave2",
            "1",
            "1");

        assertTrue(salida.contains("Su ID de usuario sería el siguiente: 1"));
        assertTrue(salida.contains("No existe el usuario"));
        assertTrue(salida.contains("El usuario NO fue hallado"));
        // Checked in lower case, so the word subasta must not appear in any capitalisation.
        assertFalse(salida.toLowerCase().contains("subasta"));
        // The message is compared character for character.
        assertTrue(salida.contains("El usuario No se peude imprimir"));
        assertTrue(salida.contains("ID de usuario: 1\n Nombre: Beto\n Teléfono: 666\n Correo: beto@correo.example"));
        assertTrue(salida.contains("USUARIO ELIMINADO"));
        assertTrue(salida.contains("---FINALIZANDO TODO---"));
    }
}
