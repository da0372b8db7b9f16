/*
 * Holds an AesEngine and an RSAManaged and, on every encrypt or decrypt, obtains the text key from
 * rsa.decrypt(pathKey, pathSeed) and passes it with the configured block size to the engine, so
 * the key is never stored in a field.
 */
package ec.com.bancointernacional.services.common;

import ec.com.bancointernacional.services.cipher.AesCipher;
import ec.com.bancointernacional.services.cipher.AesEngine;
import ec.com.bancointernacional.services.cipher.rsa.RSAManaged;

public class BaseAESCipher {

	private String pathKey;
	private String pathSeed;
	private int size;
	private AesCipher cipher;
	private RSAManaged rsa;

	public BaseAESCipher(String pathKey, String pathSeed) {
		// 256 selects a 256-bit Rijndael block, not the 128-bit AES block.
		this(pathKey, pathSeed, 256);
	}

	public BaseAESCipher(String pathKey, String pathSeed, int size) {
		this.pathKey = pathKey;
		this.pathSeed = pathSeed;
		this.size = size;
		init();
	}

	private void init() {
		this.cipher = new AesEngine();
		this.rsa = new RSAManaged();
	}

	public String encryptValue(String value) {
		String key = rsa.decrypt(pathKey, pathSeed);
		String val = cipher.encrypt(value, key, size);
		key = null;
		return val;
	}

	public String decryptValue(String value) {
		String key = rsa.decrypt(pathKey, pathSeed);
		String val = cipher.decrypt(value, key, size);
		key = null;
		return val;
	}
}
