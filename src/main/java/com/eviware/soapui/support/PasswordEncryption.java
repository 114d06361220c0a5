package com.eviware.soapui.support;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A file kept encrypted with a password (the settings file, a password-protected project): a header, then the salt
 * of the key derived from the password, the IV and the AES-GCM cipher text.
 */
public final class PasswordEncryption {

    private static final byte[] ENCRYPTED_HEADER = "SOAPUI-ENCRYPTED\n".getBytes(StandardCharsets.US_ASCII);
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;

    private PasswordEncryption() {
    }

    public static boolean isEncrypted(byte[] content) {
        return content.length >= ENCRYPTED_HEADER.length
                && Arrays.equals(Arrays.copyOf(content, ENCRYPTED_HEADER.length), ENCRYPTED_HEADER);
    }

    public static byte[] encrypt(byte[] data, String password) throws IOException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(salt);
        random.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(data);
            return ByteBuffer.allocate(ENCRYPTED_HEADER.length + SALT_LENGTH + IV_LENGTH + encrypted.length)
                    .put(ENCRYPTED_HEADER).put(salt).put(iv).put(encrypted).array();
        } catch (GeneralSecurityException e) {
            throw new IOException("Failed to encrypt: " + e.getMessage(), e);
        }
    }

    // fails with an IOException when the password is not the one the content was encrypted with
    public static byte[] decrypt(byte[] content, String password) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(content, ENCRYPTED_HEADER.length, content.length - ENCRYPTED_HEADER.length);
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        buffer.get(salt).get(iv);
        byte[] encrypted = new byte[buffer.remaining()];
        buffer.get(encrypted);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(password, salt), new GCMParameterSpec(128, iv));
            return cipher.doFinal(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IOException("Wrong password", e);
        }
    }

    private static SecretKeySpec key(String password, byte[] salt) throws GeneralSecurityException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        byte[] key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 65536, 256)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
