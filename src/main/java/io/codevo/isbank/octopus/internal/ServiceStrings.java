/*
 * Holds four package-private EncryptedString constants, each made from an encoded text and the
 * argument 0 and turned into a plain value only by decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class ServiceStrings {

    static final EncryptedString keyA = new EncryptedString<>("C/S4jCtRcjCYZEzPZW3kwZreEjki", 0);
    static final EncryptedString keyB = new EncryptedString<>("0dAqAvF14L5CQMd6mHFWVRS7xrznB9FXmxXAcs6M", 0);
    static final EncryptedString keyC = new EncryptedString<>("AYCmCSElbLWSEHFRUybeQ5+pAPI5U0JFQUkHaFHYChB1VYYa47wNxI9/NjlfPctDmaEB/A==", 0);
    static final EncryptedString keyD = new EncryptedString<>("IPX1PgBQP4KzZShmclONdL7cU8UYJhFyYDxUX3CtWiRMJNYryZ1K96MEf0t5Dg==", 0);

}
