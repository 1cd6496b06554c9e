/*
 * Holds five encrypted string constants, keyA to keyE, each created with a second argument of 0.
 */
package io.codevo.isbank.octopus.internal;

final class ReportKeys4 {
    static final EncryptedString keyA = new EncryptedString<>("9agYWtUN0uZmOO0pqRF4MmWLl+jIag==", 0);
    static final EncryptedString keyB = new EncryptedString<>("flVeNF7wlIjtxbxnIuw+XO52vYxflqR1eJv1Uy4W+ikUjHY0l3m6", 0);
    static final EncryptedString keyC = new EncryptedString<>("C5m33Cs8fWCYCUzsCHGbxw==", 0);
    static final EncryptedString keyD = new EncryptedString<>("JtUKGgZwwKa1RfEqX0VVfQ==", 0);
    static final EncryptedString keyE = new EncryptedString<>("RxFcqWe0lhXUgaXMFK8+4s87", 0);
}
