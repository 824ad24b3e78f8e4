/*
 * Entry point of the interactive console program: it seeds three users and three auctions, then
 * alternates between the login menu of ServiciosUsuario and the auction screens of
 * ServiciosSubasta. Seccion1 returning null ends the program. Otherwise Seccion2 and Seccion3
 * repeat until Seccion2 reports a logout, after which the login menu returns.
 */
package Servicios;

import java.util.Scanner;

public class TesterApp {
     static Scanner recibir = new Scanner(System.in); 
     //atributos iniciales
     private static int auxActivo=0,auxRecepcionNum;
     private static UsuarioJPA auxUsuario;
     private static int seccionA=0,seccionB=0;
     
    public static void main(String[] args) 
    {
       // Each service object holds a separate factory and EntityManager.
       ServiciosUsuario usuarios = new ServiciosUsuario();
       ServiciosSubasta subastas = new ServiciosSubasta();
        // The seed data goes through each service's own manager before any menu runs, so the
        // listing in Seccion2 has auctions to show.
        try
        {
            //generamos datos iniciales
            usuarios.crearUsuarioDatos("nombre1", "Correo1dominio.example", "505", "111");
            usuarios.crearUsuarioDatos("nombre2", "Correo2dominio.example", "506", "222");
            usuarios.crearUsuarioDatos("nombre3", "Correo3dominio.example", "507", "333");
            
            subastas.crearSubastaDatos("Jarrón Azul Anitguo", "Antiguo artículo, etc...", 1200);
            subastas.crearSubastaDatos("Lámapra Francesa", "Aparato que data desde 1920, etc...", 800);
            subastas.crearSubastaDatos("Herramientas apra Locomotora", "Instrumentos de trabajo que eprtenecieron a, etc...", 790);
           
            //Se inicia la secuencia de opciones
            while (seccionA==0)
            {
                auxUsuario=usuarios.Seccion1(0);
                // A null user means option 0 in the login menu; seccionA stops both loops.
                if (auxUsuario==null)
                {
                    seccionA=1;
                }
                seccionB=0;
                while(seccionB==0 && seccionA==0)
                {
                    seccionB=subastas.Seccion2(auxUsuario);
                    auxActivo=0;
                    // 1 means logout, so control goes back to the login menu; 0 means an auction
                    // was selected and bidding starts.
                    if (seccionB!=0)
                    {
                        break;
                    }
                    subastas.Seccion3(auxUsuario);
                }
            }
            
            // Resets the static flags so that another call to main would enter the loops again.
            seccionA=0;
            seccionB=0;
            
            System.out.println("\nfinalizando toda operación...");
            usuarios.terminar();
            System.out.println("FINALIZADO");
            
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
   
    //Métodos

    public static int revBinario()
    {
        // Accepts only 0, 1 or 2 and keeps reading otherwise.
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
                if(rev==1 || rev==2 || rev== 0)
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
    
  
    
    public static int revInt$()
    {
        // Loops until a line parses to 0 or more; negative numbers are refused without a message.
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
    
    public static String revString()
    {
        // Returns the next console line after one read.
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
}
