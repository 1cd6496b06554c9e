/*
 * Pairs each pattern with its separators: TR groups with dots and uses a comma for decimals, while
 * OTHER does the reverse.
 */
package com.mirabex.umay.component.visualTransformations

enum class PatternType(val decimalSeparator: Char, val groupingSeparator: Char) {
    TR(decimalSeparator = ',', groupingSeparator = '.'),
    OTHER(decimalSeparator = '.', groupingSeparator = ','),
}
