/*
 * Package-private holder of four EncryptedString constants. Each is built once, at class
 * initialization, from an encoded literal with an identical second constructor argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsEleven {
   static final EncryptedString first = new EncryptedString<>("3KoqEPwP4KxPOtxwjR5SUkychA==", 0);
   static final EncryptedString second = new EncryptedString<>("DN2CIix4SJ6fTXVCRGrib5DSJIA=", 0);
   static final EncryptedString third = new EncryptedString<>("ReJhwGVHq3zWcpGxFlMfi9PC5X5oP5isBw==", 0);
   static final EncryptedString fourth = new EncryptedString<>("YHGMJ0DURpvz4WJUONb0avlcLJ1aollqJ7gm", 0);

}
