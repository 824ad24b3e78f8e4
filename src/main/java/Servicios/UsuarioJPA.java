/*
 * JPA entity for the table usuarioJPA that holds a user's name, email, phone and password hash,
 * with the id assigned by the persistence provider. setContrasena draws a fresh 16-byte random
 * salt, derives a 256-bit PBKDF2-HMAC-SHA256 key from the password with 600000 iterations, and
 * stores both as Base64 joined by a colon. comprobarContrasena splits that stored value, derives
 * again from the given password with the stored salt, and compares the two results. A new salt on
 * every call means setting the same password twice stores different strings.
 */
package Servicios;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "usuarioJPA")
public class UsuarioJPA implements Serializable{
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    private Integer id_usuario;
    
    private String nombre;
    private String correo;
    private String telefono;
    private String contrasena;
    
    private static final long serialVersionUID = 1L;
    
    
    public Integer getId() {
        return id_usuario;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    // Se guarda la sal y el PBKDF2 de la contraseña, nunca la contraseña.
    public void setContrasena(String contrasena) {
        byte[] sal = new byte[16];
        new SecureRandom().nextBytes(sal);
        this.contrasena = Base64.getEncoder().encodeToString(sal) + ":" + derivar(contrasena, sal);
    }

    /**
     * setContrasena must have run first. Base64 never yields a colon, so the split gives exactly
     * the salt and the key.
     */
    public boolean comprobarContrasena(String contrasena) {
        String[] partes = this.contrasena.split(":");
        String derivada = derivar(contrasena, Base64.getDecoder().decode(partes[0]));
        // isEqual takes the same time wherever the bytes first differ.
        return MessageDigest.isEqual(partes[1].getBytes(StandardCharsets.UTF_8), derivada.getBytes(StandardCharsets.UTF_8));
    }

    private static String derivar(String contrasena, byte[] sal) {
        try {
            // 256 bits is 32 bytes, or 44 Base64 characters; the 16-byte salt is 24, so the stored
            // value is 24 + 1 + 44 = 69 characters.
            PBEKeySpec clave = new PBEKeySpec(contrasena.toCharArray(), sal, 600000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(clave).getEncoded());
        } catch (GeneralSecurityException e) {
            // Turns a checked failure, such as the algorithm being unavailable, into an unchecked
            // one.
            throw new IllegalStateException(e);
        }
    }

}
