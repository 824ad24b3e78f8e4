/*
 * Runs the auction operations once in order against the console: create, print, update, print
 * again and delete, with each later step asking for an auction id.
 */
package Servicios;

public class TesterServiciosSubasta {
    public static void main(String[] args)
    {
       ServiciosSubasta subasta = new ServiciosSubasta();
       
       // Replaces the lazily created manager with a fresh one and its transaction before any
       // operation.
       subasta.iniciar();
       try
       {
           System.out.println("\nINICIANDO TESTER DE SERVICIOS PARA SUBASTA\n");
           System.out.println("\n---SE AGREGARÁ UN NUEVO OBJETO A LA BASE DE DATOS---\n");
           subasta.crearSubasta();
            System.out.println("\n---IMPRIMIR SUBASTA---\n");
            subasta.imprimirSubasta();
            System.out.println("\n---SE ACTUALIZARÁN LOS DATOS DE UNA SUBASTA EN LA BASE DE DATOS---\n"); 
            subasta.actualizarSubasta();
            System.out.println("\n---IMPRIMIR NUEVOS DATOS DE LA SUBASTA---"); 
            subasta.imprimirSubasta();
            System.out.println("\n---SE ELIMINARÁ A LA SUBASTA CREADO DE LA BASE DE DATOS---\n");
           subasta.eliminarSubasta();
           
           System.out.println("---FINALIZANDO TODO---");
       }
       catch(Exception e){
           e.printStackTrace();
       }
       finally
       {
           // Runs even if a step throws, closing the factory.
           subasta.terminar();
       }
    }
}
