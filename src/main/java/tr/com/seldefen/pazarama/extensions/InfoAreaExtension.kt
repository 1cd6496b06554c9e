/*
 * Turns an InfoArea's template text into a styled Spannable by filling its {searchedQuery},
 * {suggestedQuery} and {productCount} placeholders and then marking the filled-in values through
 * addClickableText. The first when branch whose placeholder test matches decides which values are
 * styled. Only the suggested query gets navigateAction as its click action; the searched query and
 * the product count are styled with a null action. A null receiver or missing text falls through
 * to an empty SpannableString.
 */
package tr.com.seldefen.pazarama.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import tr.com.seldefen.pazarama.network.response.InfoArea
import tr.com.seldefen.pazarama.resources.R

/**
 * productListSize is used only in the {productCount} branch, where null becomes "0". underLine
 * applies to the clickable suggested-query span and to the other spans in some branches, but the
 * searched query is always passed underline = false when both queries appear.
 */
fun InfoArea?.createInfoAreaText(
    productListSize: Int?,
    navigateAction: () -> Unit,
    underLine: Boolean
): Spannable = this?.infoText.orEmpty().let { infoText ->
    val searchedQuery = this?.searchedQuery.orEmpty()
    val suggestedQuery = this?.suggestedQuery.orEmpty()
    // Branches are tested top to bottom, so the {productCount} branch is reached only when the
    // text holds neither query placeholder. A text with both {productCount} and {suggestedQuery}
    // takes the second branch and leaves {productCount} unreplaced.
    when {
        infoText.contains("{searchedQuery}") && infoText.contains("{suggestedQuery}") -> infoText.replace(
            "{suggestedQuery}", suggestedQuery
        )
            .replace("{searchedQuery}", searchedQuery)
            .let { text ->
                SpannableString(text).also { spannable ->
                    spannable.addClickableText(
                        clickableText = searchedQuery,
                        color = color(R.color.pz_black),
                        underline = false,
                        bold = true,
                        action = null
                    )
                    // secondPartStartIndex is where suggestedQuery first appears in the filled
                    // text. For "No results for {searchedQuery}, showing {suggestedQuery}" with
                    // "abc" and "abd", the text is "No results for abc, showing abd" and the index
                    // is 28. A non-blank color that Color.parseColor can't read throws
                    // IllegalArgumentException.
                    spannable.addClickableText(
                        clickableText = suggestedQuery,
                        color = if (this?.color.isNotNullOrBlank()) Color.parseColor(this?.color)
                        else color(R.color.pz_magenta_500),
                        underline = underLine,
                        bold = true,
                        secondPartStartIndex = text.substringBefore(suggestedQuery).length,
                        action = { _, _ -> navigateAction() }
                    )
                }
            }
        //{suggestedQuery}
        infoText.contains("{suggestedQuery}") -> infoText.replace(
            "{suggestedQuery}", suggestedQuery
        )
            .let { text ->
                SpannableString(text).also { spannable ->
                    spannable.addClickableText(
                        clickableText = suggestedQuery,
                        color = if (this?.color.isNotNullOrBlank()) Color.parseColor(this?.color)
                        else color(R.color.pzBlue500),
                        underline = underLine,
                        bold = true,
                        action = { _, _ -> navigateAction() }
                    )
                }
            }

        //{searchedQuery}
        infoText.contains("{searchedQuery}") -> infoText.replace(
            "{searchedQuery}",
            searchedQuery
        )
            .let { text ->
                SpannableString(text).also { spannable ->
                    spannable.addClickableText(
                        clickableText = searchedQuery,
                        color = color(R.color.pz_black),
                        underline = underLine,
                        bold = true,
                        action = { _, _ -> navigateAction() }
                    )
                }
            }
        // The count is turned into a string before replacing, so a null or missing size shows as
        // "0" and that same string is looked up for the bold span.
        infoText.contains("{productCount}") -> productListSize.orZero().toString()
            .let { productCount ->
                infoText.replace("{suggestedQuery}", suggestedQuery)
                    .replace("{searchedQuery}", searchedQuery)
                    .replace("{productCount}", productCount)
                    .let { text ->
                        SpannableString(text).also { spannable ->
                            spannable.addClickableText(
                                clickableText = productCount,
                                color = color(R.color.pz_black),
                                underline = underLine,
                                bold = true,
                                action = null
                            )
                            spannable.addClickableText(
                                clickableText = searchedQuery,
                                color = color(R.color.pz_black),
                                underline = false,
                                bold = true,
                                action = null
                            )
                            spannable.addClickableText(
                                clickableText = suggestedQuery,
                                color = if (this?.color.isNotNullOrBlank()) Color.parseColor(this?.color)
                                else color(R.color.pz_magenta_500),
                                underline = underLine,
                                bold = true,
                                action = { _, _ -> navigateAction() }
                            )
                        }
                    }
            }

        else -> infoText.let(::SpannableString)
    }
}
