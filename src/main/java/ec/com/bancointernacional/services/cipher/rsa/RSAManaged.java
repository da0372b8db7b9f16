/*
 * Recovers an AES key as text by reading a PKCS#8 private key file, decrypting a seed file with
 * RSA PKCS#1 v1.5 padding, and decoding the result as UTF-8. Every failure becomes the unchecked
 * CipherException.
 */
package ec.com.bancointernacional.services.cipher.rsa;

import ec.com.bancointernacional.services.common.CipherException;
import ec.com.bancointernacional.util.Constants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAManaged {

	/**
	 * Recupera la llave AES descifrando la semilla con la llave privada RSA
	 * 
	 * @param pathKey {@link String} ruta del archivo con la llave privada RSA (PKCS#8, DER)
	 * @param pathSeed {@link String} ruta del archivo con la semilla cifrada con la llave pública (PKCS#1 v1.5)
	 * @return {@link String} la llave AES
	 */
	public String decrypt(String pathKey, String pathSeed) throws CipherException {

		try {
			byte[] bytes = Files.readAllBytes(Paths.get(pathKey));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			// The whole key file is read as raw DER bytes, so a PEM text file fails in
			// generatePrivate and ends up in the generic catch.
			cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes)));
			bytes = cipher.doFinal(Files.readAllBytes(Paths.get(pathSeed)));
			return new String(bytes, Constants.ENCODING_UTF8);
		} catch (UnsupportedEncodingException e) {
			throw new CipherException("Error encoding no soportado", e);
		} catch (IOException e) {
			throw new CipherException("Error al leer el archivo de llave o de semilla", e);
		} catch (Exception e) {
			throw new CipherException("Error al descifrar la semilla", e);
		}
	}
}
