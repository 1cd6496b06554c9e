/*
 * Renders one Pazarama agreement as a row. Each attribute phrase in the title text becomes a
 * tappable link that opens BrowserActivity. The row also shows either an info icon or a checkbox,
 * depending on the agreement type, plus an error line. The owner reads the user's choice through
 * isAccepted and calls validate to show the error text on required checkbox agreements that are
 * left unchecked.
 */
package com.mirabex.parakod.forceContractBoarding

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.TemplateAgreementBinding
import com.mirabex.parakod.utils.getColorCompat
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.views.signup.BrowserActivity
import com.mirabex.parakod.walletObjects.PazaramaAgreement
import com.mirabex.parakod.walletObjects.PazaramaAgreementAttributeType

class AgreementView(
    context: Context,
    var agreementItem: PazaramaAgreement
) : LinearLayout(context, null, 0) {

    var binding: TemplateAgreementBinding

    init {
        // Inflates the template with attachToRoot set to true, so the layout becomes this view's
        // child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_agreement,
            this,
            true
        )

        // Make every attribute text found in the title a link to its page
        val title = SpannableString(agreementItem.title)
        agreementItem.attributes?.filter { !it.attribute.isNullOrBlank() }?.forEach { attrs ->
            val index = agreementItem.title?.indexOf(attrs.attribute ?: "", ignoreCase = true)
            index?.let {
                // An attribute text that does not occur in the title gets no link.
                if (it != -1)
                    title.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            context.startActivity(
                                BrowserActivity.createIntent(context, attrs.title, attrs.url)
                            )
                        }

                        // Sets the color directly instead of using the view's link color, so the
                        // transparent link color set below does not hide the phrase.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                            ds.color = this@AgreementView.getColorCompat(R.color.wallet_ys_pink)
                        }
                    }, index, index + (attrs.attribute?.length ?: 0), 0)
            }
        }

        binding.tvContract.run {
            text = title
            setLinkTextColor(Color.TRANSPARENT)
            highlightColor = Color.TRANSPARENT
            isClickable = true
            // LinkMovementMethod is what dispatches taps to the ClickableSpan; without it the
            // links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // INFO agreements show the icon; every other type shows the checkbox instead.
        binding.ivContract.setViewVisibleIf(
            agreementItem.type == PazaramaAgreementAttributeType.INFO
        )

        binding.cbContract.setViewVisibleIf(
            agreementItem.type != PazaramaAgreementAttributeType.INFO
        )

        binding.tvError.text = agreementItem.invalidMessage

    }

    /**
     * Only CHECK agreements depend on the checkbox; every other type counts as accepted.
     */
    fun isAccepted(): Boolean {
        return if (agreementItem.type == PazaramaAgreementAttributeType.CHECK)
            binding.cbContract.isChecked
        else
            true
    }

    fun validate(): Boolean {
        val isValid =
            if (agreementItem.type == PazaramaAgreementAttributeType.CHECK && agreementItem.isRequired == true)
                binding.cbContract.isChecked
            else
                true

        // Shows the error text when the agreement is invalid and hides it again once it is valid.
        binding.tvError.setViewVisibleIf(!isValid)

        return isValid
    }

}
