/*
 * Pairs a nullable list of strings with one non-null string, coloredText.
 */
package tr.com.seldefen.pazarama.basket.compose

internal data class BodyTextData(
    val textList: List<String>?,
    val coloredText: String
)
