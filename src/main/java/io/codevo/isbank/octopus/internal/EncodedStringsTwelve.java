/*
 * Package-private holder of seven EncryptedString constants. Each is static and final, so it is
 * constructed once when the class first initializes. All seven pass the same second constructor
 * argument. The constants are plain package-level fields, and any code in the package can read
 * them without going through an accessor.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsTwelve {
   static final EncryptedString first = new EncryptedString<>("/04VFd/r36ls3uBmrvpqQmV5+KrUgA==", 0);
   static final EncryptedString second = new EncryptedString<>("JT18IwWYtp+2rZFydowCaLMd8pkF4oxjcOmWSDhg", 0);
   static final EncryptedString third = new EncryptedString<>("t2OxUpfGe+4k81sW5+PaLyVxAOu+uRIVookeJZBmXw==", 0);
   static final EncryptedString fourth = new EncryptedString<>("Bj/WhCaaHDiVrzzBCbyjxJQtbAoPzzrCE/tk9BtfKg==", 0);
   static final EncryptedString fifth = new EncryptedString<>("KqlfYwoMld+5ObEmXzYjJYKr5d0xa6UjXTSm", 0);
   static final EncryptedString sixth = new EncryptedString<>("GzWjMzuQaY+IpVtnQ5jsZYc=", 0);
   static final EncryptedString seventh = new EncryptedString<>("crb8VlITNurhJhAHIQeCHeSWcuxSaQwWJ2J7N2E=", 0);

}
