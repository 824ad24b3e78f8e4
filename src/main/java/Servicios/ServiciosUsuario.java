/*
 * Console service for users: it registers, loads, updates and deletes UsuarioJPA records through
 * the inherited EntityManager and runs the login menu. Seccion1 loops over the menu, calling
 * crearUsuario for registration and iniciarSesion for login. It returns the logged-in user, or
 * null when the user chooses to end. Lookup methods share the instance field usuarioAux, and the
 * last found or logged-in user is also kept in the static auxUsuario.
 */
package Servicios;

import java.util.Scanner;

public class ServiciosUsuario extends Servicios_Abstract{

    //Atributos
    static Scanner recibir = new Scanner(System.in);
    private static int auxOpcion=0;
    /**
     * Static and shared across instances; Seccion1 returns whatever it holds, null after option 0.
     */
    private static UsuarioJPA auxUsuario;
    private UsuarioJPA usuarioAux = new UsuarioJPA();

    
    //Métodos
    public int revBinario()
    {
        // Accepts 0 to 4 and re-reads on anything else; Seccion1 acts only on 0, 1 and 2, so 3 and
        // 4 reach its invalid-option branch.
        int dato=0;
        int rev=0;
        String s="";
        
        while(dato==0)
        {
            s=recibir.nextLine();
            if(s!=null)
            {
                try
                {
                    rev = Integer.parseInt(s);
                }catch(Exception e)
                {
                    rev=-1;
                }
                if(rev==1||rev==2||rev==3||rev==4||rev==0)
                {
                    dato=1;
                }
                else
                {
                    System.out.println("\n Entrada NO válida\n");
                }
            }
        }
        
        return rev;
    }
    
    public String revString()
    {
        // Returns the next console line after a single read; an empty line yields an empty string.
        int dato=0;
        String s="";
        
        while(dato==0)
        {
            s+=recibir.nextLine();
            if(s!=null)
            {
                dato=1;
            }
        }
        
        return s;
    }
       
    public UsuarioJPA iniciarSesion()
    {
        // Repeats the id and password prompts until find returns a user whose comprobarContrasena
        // accepts the entered text; an unknown id gives null from find and is handled like a wrong
        // password.
        String contraseña;
        int aux=0,id;
        do
        {
            System.out.println("Introduzca su ID");
            id=revInt$();
            System.out.println("Introduzca la contraseña");
            contraseña=revString();
            
            auxUsuario = super.getEntityManager().find(UsuarioJPA.class, id);
            if(auxUsuario!=null && auxUsuario.comprobarContrasena(contraseña))
            {
                aux++;
               
            }
            else
            {
                System.out.println("\nContraseña o Correo incorrectos\n");
            }
        }
        while(aux==0);        
        return auxUsuario;
    }   
    
    public void crearUsuarioDatos(String nom,String correo,String tel,String con)
    {
        // Persists a new user built from the arguments without prompting; TesterApp calls it to
        // seed users.
        usuarioAux = new UsuarioJPA();
        usuarioAux.setNombre(nom);
        usuarioAux.setCorreo(correo);
        usuarioAux.setTelefono(tel);
        usuarioAux.setContrasena(con);
        super.getEntityManager().persist(usuarioAux);
    }
    
    public void crearUsuario() 
    {
            // Prompts for name, email, phone and password in that order, then persists the new
            // user.
            usuarioAux = new UsuarioJPA();
            
            System.out.print("Nombre: ");
            usuarioAux.setNombre(revString());

            System.out.print("Correo: ");
            usuarioAux.setCorreo(revString());

            System.out.print("Número Telefónico: ");
            usuarioAux.setTelefono(revString());

            System.out.print("Contraseña: ");
            usuarioAux.setContrasena(revString());
            
            super.getEntityManager().persist(usuarioAux);
            System.out.println("\n¡Usuario Creado Exitosamente!\n");
            System.out.println("Su ID de usuario sería el siguiente: "+usuarioAux.getId()+"\n");
    }
    
    public void imprimirUsuario()
    {
        usuarioAux=traerUsuario();
        if(usuarioAux != null)
            System.out.println("\nID de usuario: "+usuarioAux.getId()+"\n Nombre: "+usuarioAux.getNombre()+"\n Teléfono: "+usuarioAux.getTelefono()+"\n Correo: "+usuarioAux.getCorreo());
        else
            System.out.println("\nEl usuario No se peude imprimir\n");
    }
    
    public UsuarioJPA traerUsuario()
    {
        // Loads the user with the entered id; when find returns null, reading its name throws, the
        // catch prints the message, and null is returned to the caller.
        int idInput;
        System.out.println("Ingrese ID de usuario");
        idInput=revInt$();
        boolean hallado=false;
        try
            {
                auxUsuario=super.getEntityManager().find(UsuarioJPA.class,idInput);
                System.out.println("Ya recibí el ID, este es: "+idInput+" "+auxUsuario.getNombre());
                hallado=true;
            }
            catch(Exception e)
            {
                System.out.println("No existe el usuario");
            }
        
        if(hallado==false)
        {
            System.out.println("\nEl usuario NO fue hallado\n");
            return null;
        }
        return auxUsuario;
    }
    
    public void fijardatos(UsuarioJPA aux)
    {
        super.getEntityManager().persist(aux);
    }
    
    public static int revInt$()
    {
        // Static reader that loops until a line parses to 0 or more; non-numeric text prints a
        // message and negative numbers are refused without one.
        int dato=0;
        int rev=0;
        String revisar="";
        while(dato==0)
        {
            revisar=recibir.nextLine();
            try
            {
                rev=Integer.parseInt(revisar);
            }catch(Exception e)
            {
                System.out.println("El dato introducido no es válido");
                dato =0;
                rev=-1;
            }
            if (rev>0 || rev==0)
            {
                dato=1;
            }
        }
        return rev;
    }
    
    public void actualizarUsuario()
    {
        // Replaces all four fields of the fetched user from the console and merges the result.
        usuarioAux=traerUsuario();
        if(usuarioAux == null)
            return;
        
        System.out.print("Nombre: ");
        usuarioAux.setNombre(revString());

        System.out.print("Correo: ");
        usuarioAux.setCorreo(revString());
        
        System.out.print("Número Telefónico: ");
        usuarioAux.setTelefono(revString());

        System.out.print("Contraseña: ");
        usuarioAux.setContrasena(revString());
        
        super.getEntityManager().merge(usuarioAux);
        
        System.out.println("\n¡Usuario Actualizado Exitosamente!\n");   
    }
    
    public void eliminarUsuario()
    {
        usuarioAux=traerUsuario();
        if(usuarioAux == null)
            return;
        // The entity came from find on this same EntityManager, so it is managed and can be
        // removed directly.
        super.getEntityManager().remove(usuarioAux);
        System.out.println("USUARIO ELIMINADO");
    }
    
    public UsuarioJPA Seccion1(int auxActivo)
    {
        //PRIMERAS FUNCIONALIDADES
        do
        {
           
            // Menu loop: 0 stores null and leaves, 1 registers and shows the menu again, 2 logs in
            // and leaves with that user; the caller passes 0, so the loop keeps running until 0 or
            // 2 is chosen.
            System.out.println("\nBienvenido al Tester de Componentes para el programa\nPrimeros Componentes\nInicio de Sesión y Registro de Usuarios\n1) Regsitrarse\n2) Iniciar Sesión\n0) Para Terminar Programa");
            auxOpcion = revBinario();
            if (auxOpcion == 0)
            {
                auxUsuario=null;
                auxActivo++;
            }
            else if (auxOpcion == 1)
            {
                crearUsuario();
            }
            else if (auxOpcion == 2)
            {
                auxUsuario=iniciarSesion();
                auxActivo++;
                
            }
            else 
            {
                System.out.println("\nOpción No válida\n");
            }
        }
        while(auxActivo==0);
        auxActivo=0;
        
        return auxUsuario;
    }

    
}
