package Servicios;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public abstract class Servicios_Abstract {

    private EntityManagerFactory goliath = Persistence.createEntityManagerFactory("HacerOferta");
    private EntityManager david=null;

    protected void createEm()
    {
        System.out.println("Activando Manager...");
        david = goliath.createEntityManager();
        david.getTransaction().begin();
        System.out.println("Conexión Abierta");
    }

    protected EntityManager getEntityManager()
    {
        if(david==null)
        {
            this.createEm();
        }
        return david;
    }

    protected void iniciar()
    {
        try {
            this.startEntityManagerFactory("HacerOferta");
            this.createEm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void terminar()
    {
        try
        {
            this.stopEntityManagerFactory();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startEntityManagerFactory(String persistenceUnit) throws Exception
    {
        //Create an EntityManagerFactory with the specified persistence unit name
        System.out.println("Levantando...");
        if (goliath == null) {
            try {
                goliath = Persistence.createEntityManagerFactory(persistenceUnit);
                this.createEm();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    protected void stopEntityManagerFactory() throws Exception
    {
        //Close EntityManagerFactory
        System.out.println("FInalizando conexión goliath...");
        if (goliath != null)
        {
           if (goliath.isOpen())
           {
                try 
                {
                    goliath.close();
                }
                catch (Exception e)
                {
                e.printStackTrace();
                }
            }
            goliath = null;
        }
    }
        
}
