package tr.com.seldefen.pazarama.components.agreement

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.PzAgreementAttribute
import tr.com.seldefen.pazarama.network.response.PzAgreementAttributeType

/**
 * A list of agreements, one row each in their order: CHECK agreements get a checkbox, INFO ones
 * only their text. Each attribute of an agreement stands in its title as "{index}" (or as its own
 * text) and opens through [attributeClickAction]. The list is valid when every required
 * agreement is checked.
 */
class AgreementListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private class Row(val agreement: PzAgreement, val checkBox: CheckBox?, val errorText: TextView)

    private val rows = mutableListOf<Row>()

    /** Called with the agreement and its new state whenever a checkbox changes. */
    var checkedChangeListener: ((PzAgreement, Boolean) -> Unit)? = null

    /** Called when a link part (attribute) of an agreement's text is tapped. */
    var attributeClickAction: ((PzAgreement, PzAgreementAttribute) -> Unit)? = null

    /** True when every required agreement that has a checkbox is checked. */
    val isValidate: Boolean
        get() = rows.all { it.agreement.isRequired != true || it.checkBox == null || it.checkBox.isChecked }

    init {
        orientation = VERTICAL
    }

    fun setAgreementList(agreementList: List<PzAgreement>) {
        removeAllViews()
        rows.clear()
        agreementList.sortedBy { it.order ?: 0L }.forEach { agreement ->
            val row = LinearLayout(context).apply { orientation = HORIZONTAL }
            val checkBox = if (agreement.type == PzAgreementAttributeType.INFO) null else CheckBox(context)
            val label = TextView(context).apply {
                text = agreementText(agreement)
                movementMethod = LinkMovementMethod.getInstance()
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            }
            val errorText = TextView(context).apply {
                text = agreement.invalidMessage.orEmpty()
                visibility = View.GONE
            }
            checkBox?.let { box ->
                box.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) errorText.visibility = View.GONE
                    checkedChangeListener?.invoke(agreement, isChecked)
                }
                row.addView(box)
            }
            row.addView(label)
            addView(row)
            addView(errorText)
            rows.add(Row(agreement, checkBox, errorText))
        }
    }

    /** The agreements whose checkbox is checked. */
    fun getSelectedAgreements(): List<PzAgreement> =
        rows.filter { it.checkBox?.isChecked == true }.map { it.agreement }

    /** Shows the invalid message under each required agreement that is not checked. */
    fun showInvalidInputs() {
        rows.forEach { row ->
            val invalid = row.agreement.isRequired == true && row.checkBox != null && !row.checkBox.isChecked
            row.errorText.visibility = if (invalid && !row.agreement.invalidMessage.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun agreementText(agreement: PzAgreement): CharSequence {
        val builder = SpannableStringBuilder(agreement.title.orEmpty())
        agreement.attributes?.forEach { attribute ->
            val label = attribute.attribute ?: attribute.title ?: return@forEach
            val placeholder = "{${attribute.index ?: 0}}"
            var start = builder.indexOf(placeholder)
            if (start >= 0) {
                builder.replace(start, start + placeholder.length, label)
            } else {
                start = builder.indexOf(label)
            }
            if (start < 0 || label.isEmpty()) return@forEach
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    attributeClickAction?.invoke(agreement, attribute)
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
