package io.codevo.isbank.logvault;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Appends encrypted entries to one log file. The vault key is an X.509 RSA public key: each
 * writer makes a fresh AES key and stores it wrapped with RSA as a 'K' record; a raw 16/24/32-byte
 * key is used as the AES key itself. Every entry is an 'E' record: 12-byte IV, length, AES-GCM
 * ciphertext. bytesWritten counts the file's size, including what an earlier writer left.
 */
final class LogFileWriter {
    static final int KEY_RECORD = 'K';
    static final int ENTRY_RECORD = 'E';

    long bytesWritten;
    private final DataOutputStream out;
    private final SecretKey entryKey;
    private final SecureRandom random = new SecureRandom();

    LogFileWriter(File file, byte[] vaultKey) throws IOException {
        this.bytesWritten = file.length();
        this.out = new DataOutputStream(new FileOutputStream(file, true));
        try {
            if (vaultKey != null && (vaultKey.length == 16 || vaultKey.length == 24 || vaultKey.length == 32)) {
                this.entryKey = new SecretKeySpec(vaultKey, "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                this.entryKey = generator.generateKey();
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(vaultKey));
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, publicKey);
                byte[] wrapped = rsa.doFinal(entryKey.getEncoded());
                out.writeByte(KEY_RECORD);
                out.writeShort(wrapped.length);
                out.write(wrapped);
                bytesWritten += 3 + wrapped.length;
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            out.close();
            throw new IOException("log key unusable", e);
        }
    }

    void write(byte[] entry) throws IOException {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        byte[] sealed;
        try {
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, entryKey, new GCMParameterSpec(128, iv));
            sealed = aes.doFinal(entry);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        out.writeByte(ENTRY_RECORD);
        out.write(iv);
        out.writeInt(sealed.length);
        out.write(sealed);
        out.flush();
        bytesWritten += 1 + iv.length + 4 + sealed.length;
    }

    void close() throws IOException {
        out.close();
    }
}
