/*
 * Compound view that inflates a text, title and image layout and reads its text, text appearance
 * and icon from XML attributes at construction. bind switches the view to image mode and stores
 * the model. Storing the model sets the title and loads the model's image with Glide. bind also
 * installs a click listener that hands the bound model to the caller's closure.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MmHomeButtonViewBinding
import com.mirabex.parakod.utils.setClickListener

class MMHomeButtonView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  /**
   * Declared before init, so the inflated children already exist when the init block sets text and
   * icon.
   */
  private val binding = MmHomeButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * The getter yields an empty string rather than null when no text is set.
   */
  var text: String?
    get() = binding.textView.text.toString()
    set(value) {
      binding.textView.text = value
    }

  var title: String?
    get() = binding.titleView.text.toString()
    set(value) {
      binding.titleView.text = value
    }

  var icon: Drawable?
    get() = binding.imageView.drawable
    set(value) {
      binding.imageView.setImageDrawable(value)
    }

  /**
   * Assigning null clears the title and passes a null URL to Glide.
   */
  var model: MaxiPazaramaMenuModel? = null
    set(value) {
      field = value
      title = value?.name

      (Glide.with(context).load(value?.imageUrl).centerInside() as RequestBuilder<*>).into(binding.imageView)

    }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeButtonView, 0, 0)
    text = typedArray.getString(R.styleable.HomeButtonView_android_text)
    // -1 marks an absent attribute, so the view's default appearance is kept.
    val textAppearance = typedArray.getResourceId(R.styleable.HomeButtonView_pzTextAppearance, -1)
    if (textAppearance != -1)
      TextViewCompat.setTextAppearance(binding.textView, textAppearance)

    // pzSrcCompat takes precedence over android:src
    var iconId = typedArray.getResourceId(R.styleable.HomeButtonView_pzSrcCompat, 0)
    if (iconId == 0)
      iconId = typedArray.getResourceId(R.styleable.HomeButtonView_android_src, 0)

    // With neither source attribute set, any previous icon stays untouched.
    if (iconId != 0)
      icon = AppCompatResources.getDrawable(context, iconId)

    // Must follow the last attribute read, because the array cannot be used after recycling.
    typedArray.recycle()
  }

  private companion object {
    fun dispatchClick(
      closure: ((MaxiPazaramaMenuModel) -> Unit),
      model: MaxiPazaramaMenuModel,
      it: View,
    ) {
      closure.invoke(model)
    }
  }

  fun bind(model:MaxiPazaramaMenuModel, closure: (MaxiPazaramaMenuModel) -> Unit) {
    // Bound buttons show the image, not the XML text.
    binding.textView.visibility = View.GONE
    binding.imageView.visibility = View.VISIBLE
    this.model = model


    setClickListener(this) {
      dispatchClick(closure, model, it)
    }
  }


}
