/*
 * Holds two encrypted token constants, each created with a second argument of 0.
 */
package io.codevo.isbank.octopus.internal;

final class CryptKeys {

	static final EncryptedString primaryToken = new EncryptedString<>(
		"Dw8rWy+q4eecn9sqQqp3HpMgieck99wTTA==", 0);

	static final EncryptedString secondaryToken = new EncryptedString<>(
		"wCqwAeCPer1TulpBnJzXRFgLU7Pg+kkEj/lUfMV3HQ==", 0);
}
