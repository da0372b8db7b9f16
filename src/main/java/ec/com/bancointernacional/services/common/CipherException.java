/*
 * Unchecked exception that carries a message and its cause, so callers need not declare checked
 * cryptography or I/O exceptions.
 */
package ec.com.bancointernacional.services.common;

/**
 * Error al cifrar o descifrar una cadena
 */
public class CipherException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message {@link String} mensaje del error
	 * @param cause {@link Throwable} causa del error
	 */
	public CipherException(String message, Throwable cause) {
		super(message, cause);
	}
}
