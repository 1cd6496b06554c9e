package tr.com.seldefen.pazarama.components.agreement

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.extensions.addClickableText
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.PzAgreementAttribute
import tr.com.seldefen.pazarama.resources.R

/**
 * The agreements a user is asked to approve, one row each: a check box (none for information-only
 * agreements) with the agreement's text, in which every attribute's title is a link. A required
 * agreement left unchecked shows its invalid message under the row after [showInvalidInputs].
 */
class AgreementListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Called with the agreement and its new state whenever a box is ticked or cleared. */
    var checkedChangeListener: ((PzAgreement, Boolean) -> Unit)? = null

    /** Called with the agreement and the attribute whose link was tapped. */
    var attributeClickAction: ((PzAgreement, PzAgreementAttribute) -> Unit)? = null

    private val rows = mutableListOf<Row>()

    private class Row(
        val agreement: PzAgreement,
        val checkBox: MaterialCheckBox?,
        val error: TextView,
    )

    init {
        orientation = VERTICAL
    }

    /** Shows [agreements] in their order field's order, replacing any earlier list. */
    fun setAgreementList(agreements: List<PzAgreement>) {
        removeAllViews()
        rows.clear()
        agreements.sortedBy { it.order ?: Long.MAX_VALUE }.forEach { agreement ->
            val label = MaterialTextView(context).apply {
                text = agreementText(agreement)
                movementMethod = LinkMovementMethod.getInstance()
            }
            val checkBox = if (agreement.isInfo == true) null else MaterialCheckBox(context).apply {
                setOnCheckedChangeListener { _, isChecked ->
                    rows.firstOrNull { it.agreement == agreement }?.error?.isVisible = false
                    checkedChangeListener?.invoke(agreement, isChecked)
                }
            }
            val error = MaterialTextView(context).apply {
                text = agreement.invalidMessage.orEmpty()
                setTextColor(ContextCompat.getColor(context, R.color.pz_magenta_500))
                isVisible = false
            }
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                checkBox?.let { addView(it) }
                addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            })
            addView(error)
            rows.add(Row(agreement, checkBox, error))
        }
    }

    private fun agreementText(agreement: PzAgreement): SpannableString {
        val spannable = SpannableString(agreement.title.orEmpty())
        agreement.attributes?.forEach { attribute ->
            spannable.addClickableText(
                clickableText = attribute.title,
                color = ContextCompat.getColor(context, R.color.pz_light_blue),
                underline = true,
                bold = false,
            ) { _, _ -> attributeClickAction?.invoke(agreement, attribute) }
        }
        return spannable
    }

    /** True when every required agreement is ticked. */
    val isValidate: Boolean
        get() = rows.none { it.agreement.isRequired == true && it.checkBox?.isChecked != true }

    /** The ticked agreements, in list order. */
    fun getSelectedAgreements(): List<PzAgreement> = rows.filter { it.checkBox?.isChecked == true }.map { it.agreement }

    /** Shows the invalid message under every required agreement that is not ticked. */
    fun showInvalidInputs() {
        rows.forEach { row ->
            row.error.isVisible = row.agreement.isRequired == true && row.checkBox?.isChecked != true &&
                !row.agreement.invalidMessage.isNullOrEmpty()
        }
    }
}
