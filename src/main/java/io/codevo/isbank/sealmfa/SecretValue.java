package io.codevo.isbank.sealmfa;

/**
 * Adds no behaviour. The three constructors take the secret as String, byte[] or char[].
 */
public class SecretValue extends SecretBase {

    public SecretValue(String secret) {
        super(secret);
    }

    public SecretValue(byte[] secret) {
        super(secret);
    }

    public SecretValue(char[] secret) {
        super(secret);
    }

}
