/*
 * Encrypts and decrypts snapshot bytes for the runtime's ISnapshotCrypto with AES-GCM. key() makes
 * a 256-bit key once per install, stores it Base64 in the private "snapshot_crypto" preferences
 * and rebuilds it from there on each call. encrypt puts a fresh random IV in front of the sealed
 * bytes and decrypt splits it off again, and any failure makes either method return null instead
 * of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.lightapp.runtime.snapshot.api.ISnapshotCrypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM with this install's own random key (kept in the app's preferences); the output is the IV, then the sealed data. */
public class SnapshotCryptoImpl implements ISnapshotCrypto {
    /**
     * Twelve bytes is the IV length GCM takes directly, and decrypt relies on encrypt's output
     * starting with exactly this many bytes.
     */
    private static final int IV_LENGTH = 12;

    /**
     * Synchronized so that two first calls cannot each make and store a different key, which would
     * leave data sealed under one key unreadable with the other.
     */
    private static synchronized SecretKeySpec key() {
        SharedPreferences prefs = AppContextHolder.getInstance().getContext()
                .getSharedPreferences("snapshot_crypto", Context.MODE_PRIVATE);
        String stored = prefs.getString("key", null);
        if (stored == null) {
            byte[] fresh = new byte[32];
            new SecureRandom().nextBytes(fresh);
            stored = Base64.encodeToString(fresh, Base64.NO_WRAP);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the next call reads the same key.
            prefs.edit().putString("key", stored).apply();
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    @Override
    public byte[] encrypt(byte[] plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // With a 128-bit tag, doFinal appends 16 bytes, so 100 plain bytes give 116 sealed
            // bytes and 128 output bytes once the IV is added.
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain);
            // copyOf keeps the IV in front and pads with zeros, which arraycopy then overwrites
            // with the sealed bytes.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return out;
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public byte[] decrypt(byte[] encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, encrypted, 0, IV_LENGTH));
            // A wrong key or any changed byte fails the tag check with an exception, and input
            // shorter than the IV throws too; both cases end in null.
            return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }
}
