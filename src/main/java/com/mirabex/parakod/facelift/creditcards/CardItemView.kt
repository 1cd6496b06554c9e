package com.mirabex.parakod.facelift.creditcards

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.mirabex.parakod.facelift.creditcards.model.CardComponentUIModel

/**
 * One card page of the card list pager: the card image (its placeholder until loaded), the card
 * title, the owner's name, the key-value rows and the contactless icon. A tap on the icon runs the
 * model's contactless action, a tap elsewhere its item action.
 */
class CardItemView(context: Context) : LinearLayout(context) {

    private val cardImage = ImageView(context)
    private val contactlessImage = ImageView(context)
    private val titleView = TextView(context)
    private val ownerView = TextView(context)
    private val keyValueContainer = LinearLayout(context)

    init {
        orientation = VERTICAL
        val imageFrame = FrameLayout(context)
        cardImage.adjustViewBounds = true
        imageFrame.addView(cardImage)
        imageFrame.addView(contactlessImage, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            android.view.Gravity.END or android.view.Gravity.TOP
        ))
        addView(imageFrame)
        addView(titleView)
        addView(ownerView)
        keyValueContainer.orientation = VERTICAL
        addView(keyValueContainer)
    }

    fun bind(model: CardComponentUIModel) {
        val placeholder = model.placeholderImageResource?.let { ContextCompat.getDrawable(context, it) }
        Glide.with(context).load(model.imageUrl).placeholder(placeholder).into(cardImage)
        titleView.text = model.title
        ownerView.text = model.cardOwnerName.orEmpty()
        ownerView.visibility = if (model.isCardOwnerNameEmpty()) View.GONE else View.VISIBLE

        keyValueContainer.removeAllViews()
        model.keyValueList.forEach { item ->
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            row.addView(TextView(context).apply {
                text = item.keyLabel
                isAllCaps = item.keyAllCaps
                setTextColor(ContextCompat.getColor(context, item.keyColorRes))
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.addView(TextView(context).apply {
                text = item.valueLabel
                isAllCaps = item.valueAllCaps
                setTextColor(ContextCompat.getColor(context, item.valueColorRes))
            })
            keyValueContainer.addView(row)
        }

        val contactless = model.contactlessItem
        contactlessImage.visibility = if (contactless.visible) View.VISIBLE else View.GONE
        contactlessImage.setImageResource(contactless.image)
        contactlessImage.alpha = if (contactless.enabled) 1f else 0.4f
        contactlessImage.setOnClickListener { model.invokeContactLessClick() }

        setOnClickListener { model.invokeItemClick() }
        isClickable = model.hasItemClickListener
    }
}
