/*
 * A single EncryptedString constant, cipherText, built with 0 as its second argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedStringsThree {
    static final EncryptedString cipherText = new EncryptedString("EcB44zFlsl+CUIGUSWEEtYH0", 0);
}
