/*
 * Contract for symmetric string ciphers: callers hand over plaintext or Base64 text, a textual key
 * and a block size in bits, and get text back.
 */
package ec.com.bancointernacional.services.cipher;

import ec.com.bancointernacional.services.common.CipherException;

/**
 * Methods take the key and size on each call, so an implementation needs no per-key state.
 */
public interface AesCipher {

	/**
	 * Cifra una cadena usando el algoritmo AES
	 * 
	 * @param value {@link String} valor a cifrar
	 * @param key {@link String} llave de cifrado
	 * @param size {@link Integer} tamaño de bloque en bits
	 * @return {@link String} la cadena cifrada en Base64
	 */
	public String encrypt(String value, String key, Integer size) throws CipherException;

	/**
	 * Descifra una cadena usando el algoritmo AES
	 * 
	 * @param value {@link String} valor en Base64 a descifrar
	 * @param key {@link String} llave de cifrado
	 * @param size {@link Integer} tamaño de bloque en bits
	 * @return {@link String} la cadena descifrada
	 */
	public String decrypt(String value, String key, Integer size) throws CipherException;
}
