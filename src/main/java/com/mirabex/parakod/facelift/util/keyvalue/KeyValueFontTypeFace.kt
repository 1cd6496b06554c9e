/*
 * Lists the three font weights that a key or value label can use.
 */
package com.mirabex.parakod.facelift.util.keyvalue

enum class KeyValueFontTypeFace {
    REGULAR,
    MEDIUM,
    SEMI_BOLD
}
