/*
 * Holds seven public static final LazyString constants, each created once at class initialization
 * from a fixed string and zero, and shared by every class that reads them.
 */
package io.codevo.isbank.sealmfa;

public final class StorageConstants {
	/**
	 * Only the first argument differs between them.
	 */
	public static final LazyString<String> storageValue1 = new LazyString<>("XuDWjt8gdynJ6yRu85g=", 0);
	public static final LazyString<String> storageValue2 = new LazyString<>("LPGjsa0xAha7+lFfgYk=", 0);
	public static final LazyString<String> storageValue3 = new LazyString<>("PESdB72EPKCrT23r", 0);
	public static final LazyString<String> storageValue4 = new LazyString<>("18xM6lYM7U1Ax7wR", 0);
	public static final LazyString<String> storageValue5 = new LazyString<>("/6ikf35oBdhoo1eAVg==", 0);
	public static final LazyString<String> storageValue6 = new LazyString<>("cf+bxvA/OmHm9Gg7wQ==", 0);
	public static final LazyString<String> storageValue7 = new LazyString<>("8fuwy3A7EWxm8EMhUQ==", 0);
}
