package com.mirabex.parakod.facelift.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.mirabex.parakod.R

/**
 * The error/empty state view of the facelift screens: the model's description and a try-again
 * button that runs the model's action (hidden when it has none).
 */
class FaceliftErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val descriptionView = TextView(context)
    private val tryAgainButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        descriptionView.gravity = Gravity.CENTER
        tryAgainButton.setText(R.string.str_try_again)
        addView(descriptionView)
        addView(tryAgainButton)
    }

    fun bind(model: FaceliftErrorComponentUIModel) {
        descriptionView.text = model.description
        tryAgainButton.visibility = if (model.tryAgainVisible) View.VISIBLE else View.GONE
        tryAgainButton.setOnClickListener { model.onTryAgainClicked() }
    }
}
