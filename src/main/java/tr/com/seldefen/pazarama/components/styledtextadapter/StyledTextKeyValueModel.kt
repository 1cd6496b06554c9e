package tr.com.seldefen.pazarama.components.styledtextadapter

import tr.com.seldefen.pazarama.network.response.SpanStyledText

/**
 * One row of a price breakdown: a styled key on the left, a styled value on the right. A row with
 * isSeparator set draws only the divider between two groups of rows.
 */
data class StyledTextKeyValueModel(
    val key: SpanStyledText?,
    val value: SpanStyledText?,
    val isSeparator: Boolean = false,
)
