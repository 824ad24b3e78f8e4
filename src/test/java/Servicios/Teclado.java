package Servicios;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Queue;

// Teclado simulado: entrega una línea por cada read(), como una terminal, para que cada Scanner
// estático lea solo la línea que pide.
class Teclado extends InputStream
{
    private final Queue<ByteArrayInputStream> lineas = new ArrayDeque<>();
    private ByteArrayInputStream actual = new ByteArrayInputStream(new byte[0]);

    // Conecta el teclado y la salida antes de que carguen las clases del programa, lo ejecuta y
    // devuelve lo que imprimió.
    static String ejecutar(Runnable programa, String... entradas)
    {
        Teclado teclado = new Teclado();
        for (String linea : entradas)
        {
            teclado.lineas.add(new ByteArrayInputStream((linea + "\n").getBytes(StandardCharsets.UTF_8)));
        }
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setIn(teclado);
        System.setOut(new PrintStream(salida, true, StandardCharsets.UTF_8));
        try
        {
            assertTimeoutPreemptively(Duration.ofSeconds(60), programa::run);
        }
        finally
        {
            System.setOut(original);
        }
        String texto = salida.toString(StandardCharsets.UTF_8);
        original.print(texto);
        return texto;
    }

    @Override
    public int read(byte[] b, int off, int len)
    {
        if (actual.available() == 0 && !lineas.isEmpty())
        {
            actual = lineas.poll();
        }
        return actual.read(b, off, len);
    }

    @Override
    public int read()
    {
        byte[] b = new byte[1];
        return read(b, 0, 1) == -1 ? -1 : b[0] & 0xff;
    }
}
