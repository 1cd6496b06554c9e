package tr.com.seldefen.pazarama.extensions

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import tr.com.seldefen.pazarama.model.SpannableTextUIModel

/** Shows the view when the bound value is true, otherwise hides it (GONE). */
@BindingAdapter("visibility")
fun setVisibility(view: View, isVisible: Boolean) {
    view.isVisible = isVisible
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    view.loadUrl(url)
}

/** A null or malformed colour string leaves the current background. */
@BindingAdapter("backgroundColor")
fun setBackgroundColor(view: View, color: String?) {
    color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let(view::setBackgroundColor)
}

/** The whole text takes textStyleInfo, then each styled substring its own style. */
@BindingAdapter("spanText")
fun setSpanText(view: TextView, model: SpannableTextUIModel?) {
    view.text = model?.let {
        SpannableString(it.text).apply {
            setStyle(view.context, it.textStyleInfo)
            setStyle(view.context, it.styles)
        }
    }
}
