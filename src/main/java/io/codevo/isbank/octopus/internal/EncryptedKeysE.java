package io.codevo.isbank.octopus.internal;

/**
 * Two encrypted constants, built once in the static block the first time the class is used.
 */
final class EncryptedKeysE {

    static final EncryptedString keyA;

    static final EncryptedString keyB;

    static {
        keyA = new EncryptedString<>("c3rlclPfL87g6gEPK9uIMu1KR4lYtBokIakBFmo/TDsdq8Rxmg==", 0);
        keyB = new EncryptedString<>("nEVcIrzglp4Op6Ih+tw6ZxVgsZWzna0p6ZHqWIITpuZWo/a9DXbRmXvV2kKhkFAHFwGV1/iLumjJgPwfxg==", 0);
    }
}
