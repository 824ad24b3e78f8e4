/*
 * Base class giving each service object its own EntityManagerFactory for the "HacerOferta"
 * persistence unit and one EntityManager that runs inside a transaction begun when it is created.
 * getEntityManager creates the manager on first use, and iniciar and terminar start and close the
 * factory.
 */
package Servicios;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public abstract class Servicios_Abstract {

    private EntityManagerFactory emf = Persistence.createEntityManagerFactory("HacerOferta");
    private EntityManager em=null;

    protected void createEm()
    {
        System.out.println("Activando Manager...");
        // Every new manager begins its transaction at once, so persist, merge and remove calls
        // made through getEntityManager happen inside it.
        em = emf.createEntityManager();
        em.getTransaction().begin();
        System.out.println("Conexión Abierta");
    }

    protected EntityManager getEntityManager()
    {
        if(em==null)
        {
            this.createEm();
        }
        return em;
    }

    protected void iniciar()
    {
        try {
            // The factory already exists from the field initializer unless terminar has cleared
            // it, so this mostly replaces em with a fresh manager and transaction.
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
        if (emf == null) {
            try {
                emf = Persistence.createEntityManagerFactory(persistenceUnit);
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
        if (emf != null)
        {
           if (emf.isOpen())
           {
                try 
                {
                    emf.close();
                }
                catch (Exception e)
                {
                e.printStackTrace();
                }
            }
            // Cleared so a later startEntityManagerFactory builds a new factory.
            emf = null;
        }
    }
        
}
