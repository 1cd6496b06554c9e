/*
 * Encrypted values for RequestBuilder2.HttpMethod, keyA to keyE matching POST, GET, PUT, PATCH and
 * DELETE in that order.
 */
package io.codevo.isbank.octopus.internal;

final class MessageKeys2 {
    static final EncryptedString keyA = new EncryptedString<>("yKh0QegNvv1bOI4Bui4s", 0);
    static final EncryptedString keyB = new EncryptedString<>("ZaG+0UUEdG32MUOGHSA=", 0);
    static final EncryptedString keyC = new EncryptedString<>("sbijc5Edac8iKF4z2Tk=", 0);
    static final EncryptedString keyD = new EncryptedString<>("eLCqk1gVYC/rIFHTBDHl/w==", 0);
    static final EncryptedString keyE = new EncryptedString<>("PWl+Qx3MtP+u+YYXRfA3M4c=", 0);
}
