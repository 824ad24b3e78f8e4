package Servicios;

public class TesterServiciosUsuario {

    
    /**
     * Runs a fixed create, print, update, print, delete sequence on one ServiciosUsuario instance
     * and announces each step on the console.
     */
    public static void main(String[] args) {
        
        //Instanciamos objeto
        ServiciosUsuario usuario = new ServiciosUsuario();
        
        //Iniciamos conexion
        usuario.iniciar();
        
        // Because iniciar is called before this try, an exception from it skips the finally and
        // terminar never runs; a failing step here skips the steps after it.
        try {
         
        System.out.println("\nINICIANDO TESTER DE SERVICIOS PARA USUARIO\n");
        
        System.out.println("\n---SE AGREGARÁ UN NUEVO USUARIO A LA BASE DE DATOS---\n");
        
        usuario.crearUsuario();
        
        System.out.println("\n---IMPRIMIR usuario---\n");
        
        usuario.imprimirUsuario();
        
        System.out.println("\n---SE ACTUALIZARÁN LOS DATOS DE UN USUARIO EN LA BASE DE DATOS---\n");
        
        usuario.actualizarUsuario();
        
        System.out.println("\n---IMPRIMIR NUEVOS DATOS DE LA usuario---");
        
        usuario.imprimirUsuario();
        
        System.out.println("\n---SE ELIMINARÁ AL USUARIO CREADO DE LA BASE DE DATOS---\n");
        
        usuario.eliminarUsuario();
        
        System.out.println("---FINALIZANDO TODO---");
        
        }catch(Exception e){
            // After the stack trace prints, the finally block still calls terminar.
            e.printStackTrace();
        }finally{
            //Terminamos conexion
            usuario.terminar();
        }
        
    }
    
}
