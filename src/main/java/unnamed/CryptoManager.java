/*
 * Makes a fresh random 16-byte AES key per instance and wraps it with the parsed RSA public key,
 * so the wrapped key can be sent alongside the data. Payloads are AES-encrypted with that key
 * unless encryption was turned off at construction.
 */
package unnamed;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

public class CryptoManager {

	public byte[] aesKey;
	public byte[] encryptedKey;
	public RSAPublicKey publicKey;
	public boolean encryptEnabled = true;

	public CryptoManager(String publicKey, boolean encryptEnabled) {
		try {
			this.publicKey = RsaUtils.parsePublicKey(publicKey);
			aesKey = randomBytes(16);
			encryptedKey = RsaUtils.encrypt(this.publicKey, aesKey);
			this.encryptEnabled = encryptEnabled;
		} catch (Exception e) {
			// Any failure in parsing the key, generating bytes or RSA-wrapping ends up as this one
			// exception.
			throw new IllegalArgumentException("fail to init crypto manager");
		}
	}

	public final byte[] randomBytes(int length) {
		SecureRandom secureRandom = new SecureRandom();
		byte[] bytes = new byte[length];
		secureRandom.nextBytes(bytes);
		return bytes;
	}

	public byte[] getEncryptedKey() {
		return encryptedKey;
	}

	public byte[] encrypt(byte[] payload) {
		// When disabled, the very same array passed in is returned.
		if (encryptEnabled) {
			return AesUtils.encrypt(payload, aesKey);
		} else {
			return payload;
		}
	}
}
