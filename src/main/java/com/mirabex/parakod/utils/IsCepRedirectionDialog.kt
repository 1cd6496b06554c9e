package com.mirabex.parakod.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * The dialog that sends the customer to the İşCep app: its logo (from logoLink, none when empty),
 * the message and two buttons; each button closes the dialog and runs its action.
 */
class IsCepRedirectionDialog(
    context: Context,
    private val logoLink: String,
    private val message: String,
    private val leftButtonName: String,
    private val rightButtonName: String,
    private val onLeftClick: () -> Unit,
    private val onRightClick: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        if (logoLink.isNotEmpty()) {
            val logo = ImageView(context)
            root.addView(logo)
            Glide.with(context).load(logoLink).into(logo)
        }
        root.addView(TextView(context).apply {
            text = message
            gravity = Gravity.CENTER
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = leftButtonName
            setOnClickListener { dismiss(); onLeftClick() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(context).apply {
            text = rightButtonName
            setOnClickListener { dismiss(); onRightClick() }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }
}
