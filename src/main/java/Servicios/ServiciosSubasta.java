/*
 * Console service for auctions: it reads auction fields from the console, stores, updates and
 * deletes SubastaJPA records through the inherited EntityManager, and runs the listing and
 * simulated bidding screens. Seccion2 lists auctions and calls buscaSubasta, which leaves the
 * chosen auction in the static auxSubasta and the outcome in auxSINO. Seccion3 then bids on that
 * auxSubasta, so it belongs after a Seccion2 call that returned 0. The lookup, update and delete
 * methods share the instance field subastaAux.
 */
package Servicios;

import java.util.Scanner;

public class ServiciosSubasta extends Servicios_Abstract{
    static Scanner recibir = new Scanner(System.in);
    /**
     * Static and shared across instances; whichever of buscaSubasta, traerSubasta or
     * mostrarSubastas ran last decides what Seccion3 sees.
     */
    private static SubastaJPA auxSubasta;
    private SubastaJPA subastaAux = new SubastaJPA();
    /**
     * Found flag written by buscaSubasta and set true on logout; Seccion2 keeps looping until it
     * is true.
     */
    private static boolean auxSINO;
    
    //metodos
    public static int revBinario()
    {
        // Reads lines until one parses to an integer from 0 to 4; "7" or non-numeric text prints a
        // rejection and waits for another line.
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
    
    public static String revString()
    {
        // Returns the next console line after a single read; an empty line gives an empty string.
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
    public void crearSubastaDatos(String art,String desc,int precioI)
    {
        // Persists a new auction built from the arguments with precioFinal 0, without prompting;
        // TesterApp seeds its auctions this way.
        subastaAux = new SubastaJPA();
        
        subastaAux.setArticulo(art);
        subastaAux.setDescripcion(desc);
        subastaAux.setPrecioInicial(precioI);
        subastaAux.setPrecioFinal(0);
        
        super.getEntityManager().persist(subastaAux);
    }
    
    public void crearSubasta()
    {
            subastaAux = new SubastaJPA();
            
            System.out.print("Artículo: ");
            subastaAux.setArticulo(revString());

            System.out.print("Descripción: ");
            subastaAux.setDescripcion(revString());

            System.out.print("Precio Inicial ");
            subastaAux.setPrecioInicial(revInt$());
            
            super.getEntityManager().persist(subastaAux);
            System.out.println("\n¡Subasta Creada Exitosamente!\nSu ID de subasta sería: "+subastaAux.getId()+"\n");
    }
    
    public void imprimirSubasta()
    {
        // traerSubasta returns null for an unknown id, and then nothing is printed.
        subastaAux=traerSubasta();
        if(subastaAux == null)
            return;
        System.out.println("\nID de subasta: "+subastaAux.getId()+"\n Subastando: "+subastaAux.getArticulo()+"\n Descripción: "+subastaAux.getDescripcion()+"\n Precio Actual: "+subastaAux.getPrecioInicial());
    }
    
    public void imprimirSubastaElegida(SubastaJPA sub)
    {
        // Overwrites subastaAux with the argument; the price shown as current is precioInicial.
        subastaAux=sub;
        System.out.println("\nID de subasta: "+subastaAux.getId()+"\n Subastando: "+subastaAux.getArticulo()+"\n Descripción: "+subastaAux.getDescripcion()+"\n Precio Actual: "+subastaAux.getPrecioInicial());
    }
    
    public void buscaSubasta(int idInput)
    {
        // Probes auctions by id with find from 1 upward until a probe returns null or the auction
        // with idInput is reached; a match is fetched again by idInput into auxSubasta for
        // Seccion3.
        int cantidad=1;
        boolean hallado=false;
        auxSubasta=super.getEntityManager().find(SubastaJPA.class,cantidad);
        while(auxSubasta!=null && !hallado)
        {
            if(auxSubasta!=null && idInput==auxSubasta.getId())
            {
                hallado=true;
                auxSubasta=super.getEntityManager().find(SubastaJPA.class,idInput);
                System.out.println("Lo encontré y es este: "+auxSubasta.getId());
                break;
            }
            auxSubasta=super.getEntityManager().find(SubastaJPA.class,cantidad++);
            if(auxSubasta==null)
            {
                auxSubasta=super.getEntityManager().find(SubastaJPA.class,cantidad--);
            }
            
        }
        if (hallado==false)
        {
            System.out.println("\nLa subasta NO fue hallada\n");
            auxSINO=false;
        }
        else
        {
            auxSINO=true;
        }
    }
    
    
    public void mostrarSubastas()
    {
        // Prints auctions with consecutive ids from 1 until the first id with no record: with ids
        // 1, 2 and 3 it prints three and stops when find(4) returns null.
        int cantidad=1;
        auxSubasta=super.getEntityManager().find(SubastaJPA.class,cantidad);
        while(auxSubasta!=null )
        {
                // When auxSubasta turns null the remaining passes do nothing and the outer loop
                // ends, leaving auxSubasta null.
                for (int i=1;i<10;i++)
                {
                    if(auxSubasta!=null)
                    {
                        imprimirSubastaElegida(auxSubasta);
                        auxSubasta=super.getEntityManager().find(SubastaJPA.class,++cantidad);
                    }
                }
        }
    }
    
    
    public SubastaJPA traerSubasta()
    {
        int idInput;
        // Loads the auction with the entered id. When find returns null, reading its article
        // throws and the catch prints the message, so the loop ends and null is returned; on
        // success hallado makes the loop repeat and the check at its top returns the auction.
        System.out.println("Ingrese ID de Subasta");
        idInput=revInt$();
        boolean hallado=false;
        do
        {
            if(hallado)
            {
                return auxSubasta;
            }
            
            try
            {
                auxSubasta=super.getEntityManager().find(SubastaJPA.class,idInput);
                System.out.println("Ya recibí el ID, este es: "+idInput+" "+auxSubasta.getArticulo());
                hallado=true;
            }
            catch(Exception e)
            {
                System.out.println("No existe la subasta");
            }
            
        }
        while(hallado);
        
        System.out.println("\nLa subasta NO fue hallada\n");
        return null;
        
    }
    
    public void fijardatos(SubastaJPA aux)
    {
        super.getEntityManager().persist(aux);
    }
    
    public int revInt$()
    {
        // Loops until a line parses to 0 or more; "abc" prints the invalid-data message, while
        // "-5" is refused without one.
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
    
    
    public void actualizarSubasta()
    {
        // Re-prompts all three editable fields of the fetched auction and merges it; precioFinal
        // and comprador keep their values.
        subastaAux=traerSubasta();
        if(subastaAux == null)
            return;
        
        System.out.print("Artículo: ");
        subastaAux.setArticulo(revString());

        System.out.print("Descripción: ");
        subastaAux.setDescripcion(revString());
        
        System.out.print("Precio Inicial ");
        subastaAux.setPrecioInicial(revInt$());
        
        super.getEntityManager().merge(subastaAux);
        
        System.out.println("\n¡Subasta Actualizada Exitosamente!\n");   
    }
    
    public void eliminarSubasta()
    {
        subastaAux=traerSubasta();
        if(subastaAux == null)
            return;
        // The instance came from find on this same EntityManager, so it is managed and can be
        // removed directly.
        super.getEntityManager().remove(subastaAux);
        System.out.println("¡Subasta eliminada exitosamente!\n");
    }
    
    public static int revInt(int precio)
    {
        // Reads bids until one is strictly above precio: with precio 1650, "1650" is rejected and
        // "1651" accepted; non-numeric text counts as -1.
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
                if(rev>precio)
                {
                    dato=1;
                    System.out.println("¡Oferta Enviada!");
                }
                else
                {
                    System.out.println("\nOferta NO VÁLIDA, intente de nuevo \n");
                }
            }
        }
        
        return rev;
    }
    
     public static int revBinarioS()
    {
        // Accepts only 0 or 1 and returns it; 0 also announces that the auction has ended.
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
                if(rev==1||rev==0)
                {
                    dato=1;
                    if(rev==0)
                        System.out.println("Subasta terminada");
                }
                else
                {
                    System.out.println("\n Entrada NO válida\n");
                }
            }
        }
        
        return rev;
    }
    
    public int Seccion2( UsuarioJPA auxUsuario)
    {
        // Shows the user and the auction list and reads an id: 0 returns 1 for logout, a found id
        // returns 0, and an unknown id repeats the screen.
        int auxRecepcionNum=0,seccionB=0,auxActivo=0;
            //Inicio de Sesion Simulado
            while(auxActivo==0)
            {
                System.out.println("\nID de Usuario Activo: "+auxUsuario.getId()+"\nCorreo: "+auxUsuario.getCorreo()+"\n");
                System.out.println("LISTADO DE SUBASTAS ACTIVAS");
                mostrarSubastas();
                System.out.println("\nPara participar en una subasta Activa introduzca su ID");
                System.out.println("Para cerrar Sesión ingrese '0'");
                auxRecepcionNum = revInt$();
                if(auxRecepcionNum==0)
                {
                    seccionB=1;
                    auxSINO=true;
                }
                else
                    {
                    buscaSubasta(auxRecepcionNum);
                   }
                if (auxSINO)
                {
                    auxActivo++;
                }
            }        
            auxActivo=0;
           return seccionB; 
    }
        
    public void Seccion3(UsuarioJPA auxUsuario)
    {
        int act=0,turno=0;
        // Relies on auxSubasta holding the auction found by buscaSubasta during the preceding
        // Seccion2 call.
        System.out.println("Inicio de Oferta Simulada");
        System.out.println("Datos del artículo en subasta\n");
        System.out.print("ID de la subasta: "+auxSubasta.getId()+"\n Nombre del Artículo Subastado: "+auxSubasta.getArticulo()+"\n Precio Inicial: "+auxSubasta.getPrecioInicial()+"\n Descripción: "+auxSubasta.getDescripcion());
        System.out.println("\n Iniciando Ofertas");
        // Each round adds two simulated bids before the user's: from 1200 the price goes to 1350,
        // then 1650, and revInt then needs more than 1650.
        int precioMayor=auxSubasta.getPrecioInicial();
        //Oferta Simulada
        do
        {
            System.out.println("\n NUEVO PRECIO ACTUAL: "+precioMayor);
            if (turno==0)
            {
                turno++;
                System.out.println("\nUsuario 2 ha enviado oferta");
                precioMayor=precioMayor+150;
                System.out.println("\n NUEVO PRECIO ACTUAL: "+precioMayor);
            }
            if(turno==1)
            {
                turno++;
                System.out.println("\nUsuario 3 ha enviado oferta");
                precioMayor=precioMayor+300;
                System.out.println("\n NUEVO PRECIO ACTUAL: "+precioMayor);
            }  
            if(turno==2)
            {
                turno++;
                System.out.print("Enviar oferta: ");
                precioMayor=revInt(precioMayor);
            }  
            System.out.println("\n¿Desea continuar con la subasta? \n ingrese 1 (SI) \n ingrese 0 (NO)");
            turno=revBinarioS();
            if(turno==0){act++;}
            // turno is reset whatever the answer, so each further round starts again with the
            // simulated bids.
            turno=0;
            if(act!=0)
            {
                // The given user was loaded through another service object's EntityManager, so it
                // is fetched again through this one before being set as buyer with the final
                // price.
                auxUsuario=super.getEntityManager().find(UsuarioJPA.class,auxUsuario.getId());
                System.out.println("El artículo ha sido vendido por: "+precioMayor);
                auxSubasta.setComprador(auxUsuario);
                auxSubasta.setPrecioFinal(precioMayor);
            }
            
            
        }while(act==0);
        
            
    }
}
