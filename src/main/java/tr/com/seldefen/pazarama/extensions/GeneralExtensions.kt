/*
 * Shared numeric and string constants and small helpers for null Booleans and for appending only
 * present strings to a StringBuilder.
 */
package tr.com.seldefen.pazarama.extensions

//region GENERIC CONSTANTS(NUMBERS, LETTERS, NUMBERS AS LETTERS)
const val EMPTY_STR = ""
const val SEPARATOR_SLASH_WITH_SPACES = " / "

const val ZERO_INT = 0
const val ONE_INT = 1
const val TWO_INT = 2
const val TWENTY_INT =20
const val THIRTEEN_INT = 13
const val ZERO_LONG = 0L
const val SIXTY_LONG = 60L
const val SEVEN_HUNDRED_AND_TWENTY_LONG = 720L
const val SPINNER_DELAY = 100L
const val FLOATING_ZERO_DOUBLE = 0.0
const val ZERO_LONG_VALUE = 0L
//endregion

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

fun StringBuilder.appendNotNull(
    value: String?, prefix: String = "", suffix: String = "", addWhiteSpace: Boolean = true
) {
    // A null value appends nothing, prefix and suffix included; for example "a" with "(" and ")"
    // appends "(a) ".
    value?.let {
        append(prefix)
        append(it)
        append(suffix)
        if (addWhiteSpace) append(" ")
    }
}
fun StringBuilder.appendLineNotNull(
      separator: String, vararg values: String?
) {
      // The line break is added even when every value is null or blank.
      this.appendLine()
      // Null and blank values are dropped before joining, so ", " over "a", null, " ", "b" gives
      // "a, b".
      append(values.filterNot { it.isNullOrBlank() }.joinToString(separator))
}
