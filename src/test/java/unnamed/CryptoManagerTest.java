/*
 * Checks CryptoManager's envelope by unwrapping it the way a receiver would. The test generates an
 * RSA key pair and gives the Base64 public key to the manager. It then decrypts the manager's
 * wrapped key with the private key and uses that AES key to open the sealed payload. A manager
 * built with the flag set to false must return the payload unchanged, and a key that cannot be
 * parsed must fail in the constructor.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The crypto envelope: a random AES key, wrapped with the server's RSA key. */
@RunWith(RobolectricTestRunner.class)
public class CryptoManagerTest {

    @Test
    public void receiverWithThePrivateKeyReadsThePayload() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // NO_WRAP keeps the Base64 text on one line with no line breaks, which is the form the
        // manager is given.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        // The second argument turns encryption on; at false, encrypt returns its input unchanged.
        CryptoManager manager = new CryptoManager(publicKey, true);
        byte[] payload = "{\"deviceId\":\"d-1\"}".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = manager.encrypt(payload);
        assertFalse(Arrays.equals(payload, sealed));

        // PKCS#1 v1.5 padding must match what the manager used to wrap the key, or doFinal fails
        // with a padding error.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] aesKey = rsa.doFinal(manager.getEncryptedKey());
        // Sixteen bytes means the manager uses a 128-bit AES key.
        assertEquals(16, aesKey.length);
        // ECB mode with PKCS5 padding takes no IV, so the wrapped key alone is enough to open the
        // payload.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        assertArrayEquals(payload, aes.doFinal(sealed));

        CryptoManager plain = new CryptoManager(publicKey, false);
        assertArrayEquals(payload, plain.encrypt(payload));
    }

    @Test
    public void unusableKeyIsRefused() {
        try {
            // A string that is not a valid Base64 key must make the constructor throw, carrying
            // exactly this message.
            new CryptoManager("not a key", true);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("fail to init crypto manager", expected.getMessage());
        }
    }
}
