/*
 * Holds four package-private EncryptedString constants, each built once at class load from an
 * encoded literal and 0; nothing in this class reads or decrypts them.
 */
package io.codevo.isbank.octopus.internal;

final class SecretKeys {

    static final EncryptedString primaryKey = new EncryptedString<>("W2R2AnvBvL7I9IJDI/wvBtRJxbw1", 0);
    static final EncryptedString secondaryKey = new EncryptedString<>("tJUePpQw1IInBep/zA1HOi24sYDa", 0);
    static final EncryptedString certificateKey = new EncryptedString<>("EnatmTLTZyWAlFOadO/L3JtTQC49rlySZ6Ib4wwgV13YkAcGg0UgIvXmK/kvo6G/mTJ/bTilTZNHuQrhBzNDgW+rlYvqPmkPkYMlpl7GzMiyQgcyOQ==", 0);
    static final EncryptedString signingKey = new EncryptedString<>("69LK0ct3AG15MDTSjUuslGL3J2bECjvangZ8q/WEMBUhNGBOeuFHagxCTLHWB8b2YJYsJdYdL4CoHyGu8oEk1JoA5PgK+2wEYyFrpbNls5JL52xn0Eovm7lyAe3omniXggfq0jjucglvJ0DBwCi1jGfibGeKBjWa4gNrr+7Oe8qcEvQ=", 0);
}
