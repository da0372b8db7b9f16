/*
 * Generates a 2048-bit RSA key pair once for the class and writes the private key and the
 * RSA-encrypted KEY text into a temporary folder. The tests then check that RSAManaged recovers
 * KEY from those files, that it fails on a missing seed, and that BaseAESCipher built from the
 * same files matches AesEngine at size 256.
 */
package ec.com.bancointernacional.services.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import ec.com.bancointernacional.services.cipher.AesEngine;
import ec.com.bancointernacional.services.cipher.rsa.RSAManaged;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BaseAESCipherTest {

	private static final String KEY = "0123456789abcdef0123456789abcdef";

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static String pathKey;
	private static String pathSeed;

	@BeforeClass
	public static void writeFiles() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.ENCRYPT_MODE, pair.getPublic());
		// getEncoded on an RSA private key returns PKCS#8 DER bytes, which is the format
		// RSAManaged parses.
		pathKey = Files.write(folder.newFile("key.der").toPath(), pair.getPrivate().getEncoded()).toString();
		// The seed uses the same padding RSAManaged decrypts with, so the recovered text equals
		// KEY.
		pathSeed = Files.write(folder.newFile("seed.bin").toPath(), rsa.doFinal(KEY.getBytes(StandardCharsets.UTF_8))).toString();
	}

	@Test
	public void rsaRecoversTheSeedOrFailsWithCipherException() {
		RSAManaged rsa = new RSAManaged();
		assertEquals(KEY, rsa.decrypt(pathKey, pathSeed));
		String missing = new File(folder.getRoot(), "missing.bin").getPath();
		// The missing seed file makes readAllBytes throw, which reaches the IOException branch.
		assertThrows(CipherException.class, () -> rsa.decrypt(pathKey, missing));
	}

	@Test
	public void encryptsAndDecryptsWithTheSeedAt256() {
		BaseAESCipher cipher = new BaseAESCipher(pathKey, pathSeed);
		String encrypted = cipher.encryptValue("Hola mundo, cuenta 12345");
		// This ties BaseAESCipher's output to AesEngine using the recovered key at size 256.
		assertEquals(new AesEngine().encrypt("Hola mundo, cuenta 12345", KEY, 256), encrypted);
		assertEquals("Hola mundo, cuenta 12345", cipher.decryptValue(encrypted));
	}
}
