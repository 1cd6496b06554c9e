/*
 * Pairs each transformation type with its separator string: a dash or a space.
 */
package com.mirabex.umay.component.visualTransformations

enum class GsmTransformationType(val separator: String) {
    DASH(separator = "-"),
    SPACE(separator = " "),
}
