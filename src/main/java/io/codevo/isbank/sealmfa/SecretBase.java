package io.codevo.isbank.sealmfa;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Holds a secret as UTF-8 bytes, whether it is given as String, byte[] or char[].
 */
public class SecretBase {

    protected final byte[] secret;

    public SecretBase(String secret) {
        this.secret = secret.getBytes(StandardCharsets.UTF_8);
    }

    public SecretBase(byte[] secret) {
        this.secret = secret.clone();
    }

    public SecretBase(char[] secret) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(secret));
        this.secret = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
    }
}
