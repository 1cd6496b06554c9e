/*
 * Groups three package-private EncryptedString constants; the first two pass 0 as the second
 * constructor argument, the third passes 1.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeyTriple {

    static final EncryptedString encodedKeyA = new EncryptedString<>("ihb9FaqzN6kZhhNv1rWQHxkzUKnq8xJD2NNU", 0);

    static final EncryptedString encodedKeyB = new EncryptedString<>("EZ0uwDE45HyCDdS1VCFW", 0);

    static final EncryptedString encodedKeyC = new EncryptedString<>("6fiS38ldWGN5bJMwK9I=", 1);
}
