/*
 * Builds a round home button from an inflated layout that holds an icon and a label, exposing both
 * as properties. The init block reads the PzHomeButtonView attributes: the label, an optional text
 * appearance and an icon resource. The icon setter and the text setter are the only paths that
 * change the inner views, and the text setter also controls the label's visibility.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import tr.com.seldefen.pazarama.components.databinding.PzLayoutHomePazaramaRoundButtonBinding
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.resources.R

class HomePazaramaButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children become part of this
     * ConstraintLayout.
     */
    private val binding = PzLayoutHomePazaramaRoundButtonBinding.inflate(LayoutInflater.from(context), this)

    var icon: Drawable?
        get() {
            return binding.imageView.drawable
        }
        set(value) {
            binding.imageView.setImageDrawable(value)
        }

    val imageView: VectorImageView
        get() = binding.imageView

    /**
     * The getter converts the label's text with toString, so it returns a string even when null
     * was set.
     */
    var text: String?
        get() {
            return binding.textView.text.toString()
        }
        set(value) {
            binding.textView.text = value
            // The label is hidden or shown according to the isNotEmpty extension applied to the
            // new value, so no gap is left for missing text.
            binding.textView.isVisible = value.isNotEmpty()
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PzHomeButtonView,
            0, 0
        ).apply {
            text = getString(R.styleable.PzHomeButtonView_android_text)

            val textAppearance =
                getResourceId(R.styleable.PzHomeButtonView_pzTextAppearance, View.NO_ID)
            // The text appearance is applied only when the attribute names a resource.
            if (textAppearance != View.NO_ID) {
                TextViewCompat.setTextAppearance(binding.textView, textAppearance)
            }

            // pzSrcCompat takes precedence over android:src
            val resourceId = getResourceId(R.styleable.PzHomeButtonView_pzSrcCompat, 0)
            // 0 means the attribute is absent. For example, if only android:src is given,
            // pzSrcCompat reads 0 and the src resource is used.
            val icon = if (resourceId != 0) resourceId else getResourceId(R.styleable.PzHomeButtonView_android_src, 0)
            if (icon != 0) {
                // AppCompatResources loads the drawable, which also allows vector drawables to be
                // used as icons.
                this@HomePazaramaButtonView.icon = AppCompatResources.getDrawable(context, icon)
            }
            // The typed array is recycled after all attributes are read, and it must not be used
            // after this.
            recycle()
        }
    }
}
