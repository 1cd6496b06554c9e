package tr.com.seldefen.pazarama.components.styledtextadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzItemStyledKeyValueBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyledText
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.network.response.SpanStyledText

/**
 * Shows a price breakdown: each row's styled key and value, separator rows as a divider. The
 * remove area of a row reports to the listener.
 */
class StyledTextKeyValueAdapter(
    private val listener: StyledTextKeyValueAdapterListener
) : RecyclerView.Adapter<StyledTextKeyValueAdapter.StyledTextKeyValueViewHolder>() {

    private var items: List<StyledTextKeyValueModel> = emptyList()
    private var campaigns: List<CampainDiscount> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<StyledTextKeyValueModel>) {
        items = list
        notifyDataSetChanged()
    }

    /** The campaigns the user may remove, shown as rows with a remove button under the price rows. */
    @SuppressLint("NotifyDataSetChanged")
    fun setCampaignList(list: List<CampainDiscount>) {
        campaigns = list
        notifyDataSetChanged()
    }

    inner class StyledTextKeyValueViewHolder(private val binding: PzItemStyledKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StyledTextKeyValueModel) = with(binding) {
            divider.isVisible = item.isSeparator
            priceLayout.isVisible = !item.isSeparator
            left.setStyledText(item.key)
            right.setStyledText(item.value)
            remove.isVisible = false
            upArrow.isVisible = false
            downArrow.isVisible = false
            recyclerSubPrices.isVisible = false
            remove.setOnSingleClickListener { listener.onRemoveButtonClicked() }
        }

        fun bindCampaign(campaign: CampainDiscount) = with(binding) {
            bind(StyledTextKeyValueModel(SpanStyledText(text = campaign.title ?: campaign.campaignName), SpanStyledText(text = campaign.discountAmountStr)))
            remove.isVisible = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyledTextKeyValueViewHolder =
        StyledTextKeyValueViewHolder(
            PzItemStyledKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: StyledTextKeyValueViewHolder, position: Int) {
        if (position < items.size) holder.bind(items[position]) else holder.bindCampaign(campaigns[position - items.size])
    }

    override fun getItemCount(): Int = items.size + campaigns.size
}
