/*
 * Holds one public static final LazyString, built once from a fixed string and zero.
 */
package io.codevo.isbank.sealmfa;

public final class CipherConstants {
	public static final LazyString<String> cipherValue = new LazyString<>("bMCwTu0AEen7y1qHybVxC7f3l2F+Bb/YMhtfG+wxTSkPWPofM4g=", 0);
}
