/*
 * Six package-private constants stored as EncryptedString values. Every one is built with a second
 * argument of 0, and its text is only reachable through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableC {
    final static EncryptedString keyA = new EncryptedString<>("2fjFMfldD41KaDJRkV6hSlLFdo8=", 0);
    final static EncryptedString keyB = new EncryptedString<>("HENF1zzmj2uP07+zQOUi", 0);
    final static EncryptedString keyC = new EncryptedString<>("n8Z8bL9jttAMVoUPx2ADIQ/s", 0);
    final static EncryptedString keyD = new EncryptedString<>("WBzE6ni5DlbLjD2ZCqSlr8k8", 0);
    final static EncryptedString keyE = new EncryptedString<>("Ijkz6QKc+VWxqc6YbIo=", 0);
    final static EncryptedString keyF = new EncryptedString<>("zSYNEO2Dx6xetuZDkZ1vW0ZCvb/i4u8VpOW9bM1iv1c=", 0);
}
