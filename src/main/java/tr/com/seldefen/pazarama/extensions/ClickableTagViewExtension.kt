package tr.com.seldefen.pazarama.extensions

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.network.response.Tag

/**
 * Fills one clickable tag row of the product page: the tag's background on container, its left and
 * right icons (hidden when the tag has none), its text in the tag's size and colour, and a click on
 * the row that hands the tag's redirectUrl to onClick.
 */
fun createClickableTagViews(
    tag: Tag,
    container: View,
    leftIcon: ImageView,
    textView: TextView,
    rightIcon: ImageView,
    onClick: (redirectUrl: String) -> Unit
) {
    container.isVisible = true
    container.background = tag.createGradientDrawable(4f)

    leftIcon.isVisible = tag.leftIconUrl.isNotNullOrBlank()
    if (leftIcon.isVisible) leftIcon.loadUrl(tag.leftIconUrl)
    rightIcon.isVisible = tag.rightIconUrl.isNotNullOrBlank()
    if (rightIcon.isVisible) rightIcon.loadUrl(tag.rightIconUrl)

    textView.text = tag.text
    tag.textSize?.let { textView.textSize = it.toFloat() }
    tag.textColor?.let { color -> runCatching { Color.parseColor(color) }.getOrNull()?.let { textView.setTextColor(it) } }

    container.setOnSingleClickListener {
        tag.redirectUrl?.let(onClick)
    }
}
