/*
 * Holds eight encoded EncryptedString constants, each built with a 0 argument, as package-private
 * static fields of a final class used only as a namespace.
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedKeys2 {

	static final EncryptedString key1 = new EncryptedString<>("LSq5GA2Pc6S+uk5reJ7ZULcAHaY=", 0);
	static final EncryptedString key2 = new EncryptedString<>("6Mwpwshp4357XNygsGhQg2T8j2vvHg==", 0);
	static final EncryptedString key3 = new EncryptedString<>("jLJGb6wXjNMfIrENxAk+Ih6TzNA=", 0);
	static final EncryptedString key4 = new EncryptedString<>("mXohLLnf65AK6tZTx9tCeBNNq5M=", 0);
	static final EncryptedString key5 = new EncryptedString<>("Qf1kaGFYrtTSbZwND00aBdo=", 0);
	static final EncryptedString key6 = new EncryptedString<>("/f7ds91bFw9ubiDGo1s=", 0);
	static final EncryptedString key7 = new EncryptedString<>("bWcenE3C1CD+9+7+Jdxm0f9GkCJXo+HaOA==", 0);
	static final EncryptedString key8 = new EncryptedString<>("AoYnNSIj7YmRFtRRUCZIebSsgoEAWcJk", 0);

}
