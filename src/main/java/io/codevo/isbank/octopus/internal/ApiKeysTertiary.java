/*
 * Package-private holder of two static EncryptedString constants, created when the class
 * initializes and made readable only when a caller decrypts them.
 */
package io.codevo.isbank.octopus.internal;

final class ApiKeysTertiary {
    static final EncryptedString encryptedKeyA =
            new EncryptedString<>("SCnt22iMJ2fbuR+lEIiSi9YZDi1n8Q8=", 0);

    static final EncryptedString encryptedKeyB =
            new EncryptedString<>("NWL5VBXHM+ingAdXU/ufEbxHFOMaughfQLZPLis0A5D/hFPLpFF079LyfzQIt/VxviYZoVH8MxU6uQxrdi4QYQP66EaQUQLB4Y8uPzvKz0L9Fg69Vf4=", 0);

}
