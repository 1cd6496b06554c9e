/*
 * Holds one EncryptedString, built from an encoded literal and 0, reachable only within this
 * package.
 */
package io.codevo.isbank.octopus.internal;

final class CrcKeyHolder {

    static final EncryptedString key = new EncryptedString<>("b7BAdk8Visr8IK0OJwQ7N/m8zv5oaKUnKH7nAFbl", 0);
}
