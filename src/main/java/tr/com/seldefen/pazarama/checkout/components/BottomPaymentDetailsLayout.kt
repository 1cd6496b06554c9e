package tr.com.seldefen.pazarama.checkout.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBottomPaymentDetailsLayoutBinding
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueAdapter
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueAdapterListener
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Root of the payment screens: the screen's own views stacked above the sticky bottom bar (total
 * price, the price breakdown that the arrow opens, the approve button, back to home at the end).
 */
class BottomPaymentDetailsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val details = PzPaymentBottomPaymentDetailsLayoutBinding.inflate(LayoutInflater.from(context))
    private val priceAdapter = StyledTextKeyValueAdapter(object : StyledTextKeyValueAdapterListener {})

    val btnApprove: MaterialButton get() = details.btnApprovePayment

    init {
        orientation = VERTICAL
        details.rvContent.layoutManager = LinearLayoutManager(context)
        details.rvContent.adapter = priceAdapter
        details.rvContent.isVisible = false
        details.btnBackToHome.isVisible = false
        details.itemBasketBottomExpand.setOnSingleClickListener {
            details.rvContent.isVisible = !details.rvContent.isVisible
            details.itemBasketBottomExpand.rotationX = if (details.rvContent.isVisible) 0f else 180f
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(details.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLoading(isLoading: Boolean) {
        details.pbPaymentDetails.isVisible = isLoading
        details.btnApprovePayment.isEnabled = !isLoading
    }

    fun setExpandableContent(prices: List<List<StyledTextKeyValueModel>>) = priceAdapter.setList(prices.flatten())

    fun setPrice(price: PzPrice?) = details.tvTotalPrice.setPrice(price)

    fun setConfirmButtonClickListener(action: () -> Unit) = details.btnApprovePayment.setOnSingleClickListener { action() }

    fun showBackToHome() {
        details.btnApprovePayment.isVisible = false
        details.btnBackToHome.isVisible = true
    }

    fun setBackToHomeClickListener(action: () -> Unit) = details.btnBackToHome.setOnSingleClickListener { action() }

    /**
     * The agreement row: the checkout's confirmation text beside its box, shown while the payment
     * asks for it ([text] null: not asked); each tick of the box goes to [onChecked].
     */
    fun setAgreement(text: String?, onChecked: (Boolean) -> Unit) = with(details) {
        listOf(cbAgreementLayout, cbAgreement, cbAgreementText).forEach { it.isVisible = text != null }
        cbAgreementText.text = text
        cbAgreement.setOnCheckedChangeListener { _, checked -> onChecked(checked) }
    }
}
