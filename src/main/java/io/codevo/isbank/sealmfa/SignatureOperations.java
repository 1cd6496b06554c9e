/*
 * Declares signing and verifying byte arrays with a key; empty sub-interfaces Primary and
 * Secondary let two implementations be told apart by type.
 */
package io.codevo.isbank.sealmfa;

import java.security.PrivateKey;
import java.security.PublicKey;

import org.jetbrains.annotations.NotNull;

public interface SignatureOperations {
    boolean verify(@NotNull PublicKey key, @NotNull byte[] data, @NotNull byte[] signature);

    @NotNull
    byte[] sign(@NotNull PrivateKey key, @NotNull byte[] data);

    public interface Primary extends SignatureOperations {

    }

    public interface Secondary extends SignatureOperations {

    }
}
