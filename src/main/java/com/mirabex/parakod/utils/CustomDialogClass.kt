package com.mirabex.parakod.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.enums.DialogStatusEnum

/**
 * The bank's message dialog: an optional title, a message and one or two buttons, laid out by
 * [type]. Callers attach the buttons' actions through [firstButton] and [secondButton] after
 * show(); [request_code] is kept for the caller.
 */
class CustomDialogClass(
    context: Context,
    private val type: DialogStatusEnum,
    private val title: String?,
    private val message: String?,
    private val button1: String?,
    private val button2: String?,
    @JvmField val request_code: Int
) : Dialog(context) {

    lateinit var firstButton: MaksimumRoundedButton

    /** The first button, as the one-button dialogs' callers name it. */
    lateinit var okButton: MaksimumRoundedButton

    /** The first button, as the confirming dialogs' callers name it. */
    lateinit var confirmButton: MaksimumRoundedButton

    /** Only the two-button layouts have it. */
    lateinit var secondButton: MaksimumRoundedButton

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutOf(type))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.dialog_title)?.let { bindText(it, title) }
        bindText(findViewById<TextView>(R.id.dialog_message)!!, message)
        firstButton = findViewById<MaksimumRoundedButton>(R.id.dialog_first_button)!!
        okButton = firstButton
        confirmButton = firstButton
        firstButton.text = button1
        firstButton.setOnClickListener { dismiss() }
        findViewById<MaksimumRoundedButton>(R.id.dialog_second_button)?.let {
            secondButton = it
            it.text = button2
            it.setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.9).toInt(),
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun bindText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun layoutOf(type: DialogStatusEnum): Int = when (type) {
        DialogStatusEnum.OneButtonWithImage -> R.layout.dialog_one_button_with_image
        DialogStatusEnum.OneButtonNoImage -> R.layout.dialog_one_button_no_image
        DialogStatusEnum.OneButtonNoTitle -> R.layout.dialog_one_button_image_no_title
        DialogStatusEnum.TwoButtonWithImage -> R.layout.dialog_two_button_with_image
        DialogStatusEnum.TwoButtonNoImage -> R.layout.dialog_two_button_no_image
        DialogStatusEnum.TwoButtonTopOfAnother -> R.layout.dialog_two_button_top_of_another
        DialogStatusEnum.TwoButtonTopOfAnotherWithDifColors -> R.layout.dialog_two_button_top_of_another_dif_colors
    }
}
