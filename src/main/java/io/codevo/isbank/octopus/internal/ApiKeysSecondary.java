/*
 * Package-private final holder of two static EncryptedString constants, each created at class
 * initialization from a literal and 0.
 */
package io.codevo.isbank.octopus.internal;

final class ApiKeysSecondary {
    static final EncryptedString encryptedKeyA =
            new EncryptedString<>("kK8XCrAK3bYDP/x8xAh+TA6YsZiwavVO2Gy2TY/1sw0=", 0);

    static final EncryptedString encryptedKeyB =
            new EncryptedString<>("E5+CrjM6SBKAD2r6Szzn6Yn7KAZ9R3v/FVoq1ATHIatu", 0);

}
