/*
 * A read-only form field that opens a list screen when tapped. The binding is inflated in the
 * constructor and bound to a MaximumComboBoxViewModel. Call setItems before any tap so the list
 * model carries the items and the request code. Call setTexts only after construction, because it
 * writes into the binding. A tap stores a callback in GeneralListModel's shared globalCallback and
 * starts GeneralListActivity for a result, so the host Activity gets that result under the stored
 * request code.
 */
package com.mirabex.parakod.customComponents.maximumComboBox

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.MaximumComboboxBinding

class MaximumComboBox : ConstraintLayout {

    lateinit var binding: MaximumComboboxBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, int: Int) : super(context, attributeSet, int) {
        // In the layout editor preview nothing is inflated, so binding stays uninitialised and any
        // later use of it would throw.
        if (!isInEditMode) {
            initView(attributeSet)
        }
    }

    var viewModel = MaximumComboBoxViewModel()
    var requestCode: Int = 0
    var generalListModel = GeneralListModel<Any>()

    fun initView(set: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.maximum_combobox, this, true)
        binding.setViewModel(viewModel)
        // The input cannot be edited: it is disabled and has no movement method or key listener,
        // so its text changes only through code or data binding.
        binding.inputText.apply {
            isEnabled = false
            movementMethod = null
            keyListener = null
        }
        binding.root.setOnClickListener { view -> openList(view) }

    }

    fun setItems(itemList: ArrayList<Any>, requestCode: Int) {
        this.requestCode = requestCode
        generalListModel.items = itemList
        generalListModel.buttonText = "DEVAM"
        generalListModel.infoText = "Info Text"
        generalListModel.screenTitle = "Title"
    }


    private fun openList(view: View) {
        // The view's context must be an Activity, or the cast below throws. The stored callback
        // returns the first element of the Pair that the list passes back.
        GeneralListModel.globalCallback = { t -> extractFirst(t) }
        (context as Activity).startActivityForResult(
            GeneralListActivity.createIntent(
                context, generalListModel
            ), requestCode
        )
    }

    private fun extractFirst(t: Any?): String {
        return (t as Pair<String, String>).first
    }

    private fun invokeIfNotEmpty(str: String?, call: (() -> Unit)?, view: View) {
        if (!str.isNullOrBlank())
            call?.invoke()
    }

    fun setTexts(topTitle: String?, inComboBoxTitle: String?, openInfoText: String?, openInfoTextCallback: (() -> Unit)?, errorText: String?) {
        binding.titleText.text = topTitle
        binding.inputText.hint = inComboBoxTitle
        binding.errorView.visibility = if (errorText.isNullOrBlank()) View.GONE else View.VISIBLE
        // Shows the info link when there is info text, otherwise the error text
        binding.infoText.apply {
            // Indices 0 to 16 cover "Önemli Bilgilere" (6 + 1 + 9 characters), so only those two
            // words get the colour and underline.
            text = when (openInfoText.isNullOrBlank()) {
                false -> SpannableString("Önemli Bilgilere Gözatınız.").apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#ff0d86")), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(UnderlineSpan(), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                else -> errorText
            }
        }
        // A tap runs the callback only when openInfoText is not blank, so the error text shown in
        // its place does nothing when tapped.
        binding.infoText.setOnClickListener { view -> invokeIfNotEmpty(openInfoText, openInfoTextCallback, view) }
    }
}
