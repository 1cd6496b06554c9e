/*
 * Eight package-private EncryptedString constants, each built at class initialisation from an
 * encoded literal and 0. They are only stored here, and callers read them through
 * EncryptedString's own accessors.
 */
package io.codevo.isbank.octopus.internal;

/**
 * Final, with only static fields, so the class serves purely as a constant table.
 */
final class DeviceKeys {
    static final EncryptedString keyFirst = new EncryptedString<>("azDkdkuVLsr4oBACM4edNdgRUchJ", 0);
    static final EncryptedString keySecond = new EncryptedString<>("VZV3RXUwvfnGBY8GMRMvJOc=", 0);
    static final EncryptedString keyThird = new EncryptedString<>("MNycnRB5ViGjTGfORUDc/Q==", 0);
    static final EncryptedString keyFourth = new EncryptedString<>("ULF+O3AUtIfDIYNqPTQ=", 0);
    static final EncryptedString keyFifth = new EncryptedString<>("RO9EoGRKjhzXf7nxN2M=", 0);
    static final EncryptedString keySixth = new EncryptedString<>("g3Q3N6PR/YsQ5M1p8e9+", 0);
    static final EncryptedString keySeventh = new EncryptedString<>("EnQhxjLR63qB5NaiXcBOh59gi3k=", 0);
    static final EncryptedString keyEighth = new EncryptedString<>("XYwupH0p5BjOHNfcDypW0Mus", 0);
}
