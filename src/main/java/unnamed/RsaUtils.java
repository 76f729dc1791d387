package unnamed;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA public-key helpers: a key given as Base64 X.509 (PEM armour and line breaks allowed), and
 * PKCS#1 v1.5 encryption.
 */
public class RsaUtils {

    public static RSAPublicKey parsePublicKey(String publicKey) throws GeneralSecurityException {
        if (publicKey == null) {
            throw new GeneralSecurityException("no public key");
        }
        String body = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] encoded;
        try {
            encoded = Base64.decode(body, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("public key is not Base64", e);
        }
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    public static byte[] encrypt(RSAPublicKey publicKey, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
