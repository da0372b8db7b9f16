/*
 * Encrypts and decrypts strings with Bouncy Castle's Rijndael engine, zero-byte padding and no
 * chaining mode. Each call builds a fresh cipher from the UTF-8 key and the requested block size,
 * runs processBytes then doFinal, trims the buffer and returns Base64 or UTF-8 text, wrapping any
 * failure in CipherException.
 */
package ec.com.bancointernacional.services.cipher;

import ec.com.bancointernacional.services.common.CipherException;
import ec.com.bancointernacional.util.Constants;

import java.io.UnsupportedEncodingException;
import java.security.Security;

import org.apache.commons.codec.binary.Base64;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.RijndaelEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.paddings.ZeroBytePadding;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesEngine implements AesCipher {

	static {
		// Runs once at class load, adding the provider JVM-wide.
		Security.addProvider(new BouncyCastleProvider());
	}


	@Override
	public String encrypt(String value, String key, Integer size) throws CipherException {

		try {
			// Size is the block length in bits; Rijndael takes 128 to 256 in steps of 32, and only
			// 128 matches the standard AES block.
			BlockCipher blockCipher = new RijndaelEngine(size);
			// With no mode, blocks are enciphered independently; trailing 0x00 plaintext bytes are
			// lost on decryption.
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(blockCipher, new ZeroBytePadding());
			// The key must encode to 16, 20, 24, 28 or 32 UTF-8 bytes, or init throws and the last
			// catch reports it.
			byte[] bytes = key.getBytes(Constants.ENCODING_UTF8);
			cipher.init(true, new KeyParameter(bytes));
			bytes = value.getBytes(Constants.ENCODING_UTF8);
			// With a 256-bit block, 20 input bytes yield 32, and exactly 32 bytes yield 64 because
			// a full zero block is appended.
			byte[] outputBytes = new byte[cipher.getOutputSize(bytes.length)];
			int length = cipher.processBytes(bytes, 0, bytes.length, outputBytes, 0);
			length += cipher.doFinal(outputBytes, length);
			byte[] result = outputBytes;

			if (length != bytes.length) {
				result = new byte[length];
				System.arraycopy(outputBytes, 0, result, 0, length);
			}

			return Base64.encodeBase64String(result);
		} catch (UnsupportedEncodingException e) {
			throw new CipherException("Error encoding no soportado", e);
		} catch (DataLengthException e) {
			throw new CipherException("Longitud de bloque no permitido", e);
		} catch (IllegalStateException e) {
			throw new CipherException("Error el cifrar la cadena", e);
		} catch (InvalidCipherTextException e) {
			throw new CipherException("Error encoding no soportado", e);
		} catch (Exception e) {
			throw new CipherException("Error al cifrar la cadena", e);
		}
	}

	@Override
	public String decrypt(String value, String key, Integer size) throws CipherException {

		try {
			BlockCipher blockCipher = new RijndaelEngine(size);
			BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(blockCipher, new ZeroBytePadding());
			byte[] bytes = key.getBytes(Constants.ENCODING_UTF8);
			cipher.init(false, new KeyParameter(bytes));
			bytes = Base64.decodeBase64(value);
			byte[] outputBytes = new byte[cipher.getOutputSize(bytes.length)];
			int length = cipher.processBytes(bytes, 0, bytes.length, outputBytes, 0);
			// A ciphertext length that is not a block multiple makes doFinal throw
			// DataLengthException.
			length += cipher.doFinal(outputBytes, length);
			byte[] result = outputBytes;

			// For a 64-byte ciphertext whose plaintext was 32 bytes, doFinal drops the zero block
			// and length is 32, so only those bytes are kept.
			if (length != bytes.length) {
				result = new byte[length];
				System.arraycopy(outputBytes, 0, result, 0, length);
			}

			return new String(result, Constants.ENCODING_UTF8);
		} catch (UnsupportedEncodingException e) {
			throw new CipherException("Error encoding no soportado", e);
		} catch (DataLengthException e) {
			throw new CipherException("Longitud de bloque no permitido", e);
		} catch (IllegalStateException e) {
			throw new CipherException("Error el cifrar la cadena", e);
		} catch (InvalidCipherTextException e) {
			throw new CipherException("Error encoding no soportado", e);
		} catch (Exception e) {
			throw new CipherException("Error al cifrar la cadena", e);
		}
	}
}
