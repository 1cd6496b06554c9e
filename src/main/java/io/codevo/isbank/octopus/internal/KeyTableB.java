/*
 * Three package-private string constants stored as EncryptedString values, each read through
 * decrypt() where it is used.
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableB {
    final static EncryptedString keyA = new EncryptedString<>("7iBjO86FqYd9sJdCt5ABa3gCyYXS", 0);
    final static EncryptedString keyB = new EncryptedString<>("PTwnRh2Z7fqurNwgYYVeBw==", 0);
    final static EncryptedString keyC = new EncryptedString<>("T2nCKW/MCJXc+TddF8+tf9lddZtusQ==", 0);
}
