/*
 * Package-private holder of two EncryptedString constants. Both are built once from encoded
 * literals with the same second argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsTwo {
   static final EncryptedString first = new EncryptedString<>("L5Wx2w8we2e8BV+tezLOi5m/AXQAT0uqYFgQ", 0);
   static final EncryptedString second = new EncryptedString<>("pKb/ToQDNfI3NhUO+BCYCzyHHPyEdgZL63UbM6H7Ug==", 0);

}
