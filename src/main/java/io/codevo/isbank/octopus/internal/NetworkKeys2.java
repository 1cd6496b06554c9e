/*
 * Three package-private EncryptedString constants, each built from an encoded literal and 0 when
 * the class initialises. They are only stored here.
 */
package io.codevo.isbank.octopus.internal;

final class NetworkKeys2 {
    static final EncryptedString keyFirst = new EncryptedString<>("11jeq/f9FBdEyDvsmOSm7kpweFDpjzr6mIxz18lJe6e7jfCpPnQ=", 0);
    static final EncryptedString keySecond = new EncryptedString<>("HEpOPTzvhIGP2rVATuosbQ==", 0);
    static final EncryptedString keyThird = new EncryptedString<>("kp/Bh7I6CzsBDz3l2A==", 0);
}
