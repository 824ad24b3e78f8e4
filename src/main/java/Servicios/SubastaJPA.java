/*
 * JPA entity for one auction, mapped to table subastaJPA, holding the article, description,
 * starting price, final price and buyer that the auction services read and write.
 */
package Servicios;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "subastaJPA")
public class SubastaJPA implements Serializable{
    /**
     * Primary key assigned by the persistence provider; getId and setId expose it.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private Integer id_subasta;
    
    private String articulo;
    private int precioInicial;
    private String descripcion;
    /**
     * Left unset on creation; Seccion3 assigns the user who closed the bidding.
     */
    private UsuarioJPA comprador;
    /**
     * Zero on creation through crearSubastaDatos, and set to the last accepted bid when bidding
     * ends.
     */
    private int precioFinal;
    
    private static final long serialVersionUID = 1L;
  
    
    public String getArticulo() {
        return articulo;
    }

    public void setArticulo(String articulo) {
        this.articulo = articulo;
    }
    

    public int getPrecioInicial() {
        return precioInicial;
    }

    public void setPrecioInicial(int precioInicial) {
        this.precioInicial = precioInicial;
    }

    public int getPrecioFinal() {
        return precioFinal;
    }

    public void setPrecioFinal(int precioF) {
        this.precioFinal = precioF;
    }
    
    public Integer getId() {
        return id_subasta;
    }

    public void setId(Integer id) {
        this.id_subasta = id;
    }
    
    public void setComprador(UsuarioJPA compra) {
        this.comprador = compra;
    }
    public UsuarioJPA getComprador() {
        return comprador;
    }
    
    public void setDescripcion(String desc) {
        this.descripcion = desc;
    }
    public String getDescripcion() {
        return descripcion;
    }

    
}
