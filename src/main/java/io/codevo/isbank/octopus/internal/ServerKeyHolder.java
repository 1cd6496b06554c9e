/*
 * Holds one EncryptedString, built from a longer encoded literal and 0, reachable only within this
 * package.
 */
package io.codevo.isbank.octopus.internal;

final class ServerKeyHolder {

    static final EncryptedString key = new EncryptedString<>("PhiNyR69R3WtiEuNcbjymeE9IHEYwWnMftc7+j1ML9VUzeDw0SQoAKz7U7psoOyYrzUtcwTHdII41iaubk8j1UjM7g==",
            0);
}
