/*
 * Tests AesEngine through AesCipher: at size 128 its output must match standard AES/ECB on the
 * value zero-padded to whole blocks, every listed size must round-trip, and bad input must raise
 * CipherException.
 */
package ec.com.bancointernacional.services.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import ec.com.bancointernacional.services.common.CipherException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AesEngineTest {

	private static final String KEY = "0123456789abcdef0123456789abcdef";
	private static final String VALUE = "Hola mundo, cuenta 12345";
	private final AesCipher cipher = new AesEngine();

	@Test
	public void encryptsAsAesAt128AndDecryptsBackAtEverySize() throws Exception {
		Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
		// The 32-character key gives a 256-bit AES key here, so size 128 is expected to produce
		// standard AES with that key.
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		// The 24-byte value is zero-filled to 32 bytes, which is two AES blocks.
		byte[] expected = aes.doFinal(Arrays.copyOf(VALUE.getBytes(StandardCharsets.UTF_8), 32));
		assertEquals(Base64.getEncoder().encodeToString(expected), cipher.encrypt(VALUE, KEY, 128));
		for (int size : new int[] { 128, 160, 192, 224, 256 }) {
			assertEquals(VALUE, cipher.decrypt(cipher.encrypt(VALUE, KEY, size), KEY, size));
		}
		// un valor de bloques completos
		assertEquals(KEY, cipher.decrypt(cipher.encrypt(KEY, KEY, 256), KEY, 256));
	}

	@Test
	public void wrapsErrorsInCipherException() {
		// "AAAA" decodes to only 3 bytes, which is less than one block, and the test expects size
		// 100 to be rejected.
		assertThrows(CipherException.class, () -> cipher.decrypt("AAAA", KEY, 128));
		assertThrows(CipherException.class, () -> cipher.encrypt(VALUE, KEY, 100));
	}
}
