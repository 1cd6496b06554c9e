/*
 * Holds four encrypted token constants, tokenA to tokenD, each created with a second argument of
 * 0, read by other classes in the package.
 */
package io.codevo.isbank.octopus.internal;

final class CryptKeysExtra {

	static final EncryptedString tokenA = new EncryptedString<>(
		"wtiRbuJ9W9JRSGEXkXn4LU/1JszYAWwuig==", 0);

	static final EncryptedString tokenB = new EncryptedString<>(
		"GCtkVziOruuLu5MkTZ8EH4IBwOk=", 0);

	static final EncryptedString tokenC = new EncryptedString<>(
		"S7pH7msfjVLYKqudHg4nptGQ41BWZbalDG72j14=", 0);

	static final EncryptedString tokenD = new EncryptedString<>(
		"cu6mTVJLbPHhflAtI1reD+LYCA==", 0);
}
