/*
 * Holds two package-private encrypted string constants that callers decrypt through
 * EncryptedString.
 */
package io.codevo.isbank.octopus.internal;

final class CipherKeyHolder {
    static final EncryptedString primaryKey = new EncryptedString<>("AeF1dyFEv8uScYEVWUQWIYrp3987", 0);
    static final EncryptedString secondaryKey = new EncryptedString<>("V//C7HdaCFDEbzGfAk+to93LUVZrKDm6", 0);
}
