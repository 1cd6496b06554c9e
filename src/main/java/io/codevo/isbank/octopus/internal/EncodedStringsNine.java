/*
 * Package-private holder of two EncryptedString constants, created once when the class
 * initializes.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsNine {
   static final EncryptedString first = new EncryptedString<>("krXoWbIQIuUBJRIgwgWN", 0);
   static final EncryptedString second = new EncryptedString<>("YKgnI0AN7Z/zOJx3OAtCZPrMjYsOX+FPZjraEH/rxisadxwwwMCC6KdcthMzEl8n942SnQ5M9EcCV7N4X9ejFStMKwGpwJ3/9VWwQC4URGk=", 0);

}
