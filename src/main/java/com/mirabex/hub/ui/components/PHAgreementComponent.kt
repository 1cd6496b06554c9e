/*
 * Builds an agreement row in code from a checkbox and a text whose characters from start to end
 * are coloured and tappable. Tapping that range ticks the box, and each checked-state change is
 * passed to the callback registered through setChecked. The highlight colour is fixed while the
 * view is being constructed, so the app-specific colour switch must run before the span is
 * applied.
 */
package com.mirabex.hub.ui.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TemplatePhAgreementBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.resolveColor

class PHAgreementComponent @JvmOverloads constructor(
    context: Context,
    urlText: String,
    url: String,
    start: Int,
    end: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var checkedCallback: Consumer<Boolean>? = null
    var color = R.color.regular_pink

    private fun applyClickableSpan(
        context: Context,
        urlText: String,
        url: String,
        stringView: TextView,
        start: Int,
        end: Int
    ) {
        val myString = SpannableString(urlText)
        // Tapping the highlighted part checks the agreement box
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Setting isChecked fires the checkbox listener only when the state actually
                // changes, so tapping a box that is already ticked sends no callback.
                binding.cbAgreement.isChecked = true
            }
        }

        myString.setSpan(clickableSpan, start, end, 0)



        // The colour is resolved at this point, so changing the color property afterwards does not
        // recolour the text.
        myString.setSpan(
            ForegroundColorSpan(resolveColor(color, context)),
            start, end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        stringView.text = myString
        stringView.isClickable = true
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        stringView.movementMethod = LinkMovementMethod.getInstance()
    }

    var binding: TemplatePhAgreementBinding

    init {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_ph_agreement,
            this,
            true
        )

        // This plain text is replaced by the spanned text when applyClickableSpan runs at the end
        // of init.
        binding.tvContract.setText(urlText)
        this.tag = 101
        // The listener looks up checkedCallback on every event, so a callback set later through
        // setChecked still receives later changes.
        binding.cbAgreement.setOnCheckedChangeListener { button, isChecked ->
            checkedCallback?.accept(binding.cbAgreement.isChecked)
        }

        // This must come before applyClickableSpan so that the ISYERIM colour is the one built
        // into the span.
        if (PaymentHubInit.appName == AppName.ISYERIM) {
            this.color = R.color.tealish
            binding.cbAgreement.setButtonDrawable(R.drawable.checkbox_kare_selector_isyerim)
        }
        applyClickableSpan(context, urlText, url, binding.tvContract, start, end)
    }

    fun setChecked(callback: Consumer<Boolean>?) {
        this.checkedCallback = callback
    }
}
