/*
 * Holds two encrypted string constants, both built with a second argument of 0.
 */
package io.codevo.isbank.octopus.internal;

final class CipherKeys {

	static final EncryptedString primaryKey = new EncryptedString<>(
		"NKm+0hQMdG6nOVGwfBLGn6aIPmwWc2GTXmAJtQ==", 0);

	static final EncryptedString secondaryKey = new EncryptedString<>(
		"6qRtnMoBpyB5NLbPth8P12HAzSjIfp7auCTK6vb5jJycck/KBInLSnoU0tyeUVCP", 0);
}
