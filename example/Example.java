/*
 * Command-line demo that builds the cipher from a key file path and a seed file path, encrypts the
 * third argument, then prints the ciphertext and its decryption.
 */
import ec.com.bancointernacional.services.common.BaseAESCipher;

/**
 * Ejemplo: cifra el texto dado con la llave AES recuperada de los archivos y lo descifra
 * 
 * Uso: Example llave.der semilla.bin texto
 */
public class Example {

	public static void main(String[] args) {
		BaseAESCipher cipher = new BaseAESCipher(args[0], args[1]);
		String encrypted = cipher.encryptValue(args[2]);
		System.out.println("Cifrado: " + encrypted);
		System.out.println("Descifrado: " + cipher.decryptValue(encrypted));
	}
}
