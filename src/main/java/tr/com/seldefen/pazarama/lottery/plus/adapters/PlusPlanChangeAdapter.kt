/*
 * Shows plan cards for a plan change and reports plan titles through one callback. setItems
 * submits a copy of the list. On each bind the holder fills the card texts, reports a recommended
 * card once and sets a click listener. The only state shared across holders is the last
 * recommended card reported, so whether a card gets reported depends on the order in which cards
 * are bound.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusPlanChangeItemBinding
import tr.com.seldefen.pazarama.network.response.AvailablePlanCard
import tr.com.seldefen.pazarama.resources.R

/**
 * onRowClick receives a plan title string. It fires on click, and also the first time each
 * recommended card is bound.
 */
class PlusPlanChangeAdapter(
    private val context: Context,
    private val onRowClick: (String) -> Unit
) :
    ListAdapter<AvailablePlanCard, PlusPlanChangeAdapter.PlanChangeViewHolder>(
        DIFF_CALL
    ) {

    /**
     * Holds only the most recently reported card, and a recommended card is reported whenever it
     * is not equal to this one.
     */
    private var reportedRecommend: AvailablePlanCard? = null

    fun setItems(planItem: List<AvailablePlanCard>? = null) {
        // Passing null, which is the default, clears the list.
        submitList(planItem?.toList())
    }

    companion object {
        /**
         * Cards are matched by full equality, so a changed card is removed and reinserted rather
         * than rebound.
         */
        private val DIFF_CALL =
            object : DiffUtil.ItemCallback<AvailablePlanCard>() {
                override fun areItemsTheSame(
                    oldItem: AvailablePlanCard,
                    newItem: AvailablePlanCard
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: AvailablePlanCard,
                    newItem: AvailablePlanCard
                ) = oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: PlanChangeViewHolder, position: Int) {
        getItem(position).let { item -> holder.bind(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanChangeViewHolder {
        return PlanChangeViewHolder(
            PzPlusPlanChangeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PlanChangeViewHolder(
        private val binding: PzPlusPlanChangeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(planData: AvailablePlanCard) = with(binding) {

            // This runs the first time a recommended card is bound, not on rebinds while
            // scrolling. It reports the title of this card, rendered from HTML.
            if ((planData.recommend ?: false) && reportedRecommend != planData) {
                reportedRecommend = planData
                onRowClick.invoke(planData.title.fromHtml().toString())
            }

            // Localized text by key, falling back to the named string resource
            PzDataManager.getPazaramaAppTextKeys()
            this.tvRecommended.text =
                "RECOMMENDED".getStringFromLocale(null, R.string::class.java, "pz_recommended", null)
            PzDataManager.getPazaramaAppTextKeys()
            this.planTitle.text = "ANNUAL_PLUS_MEMBERSHIP".getStringFromLocale(
                null,
                R.string::class.java,
                "pz_lottery_plus_yearly_membership",
                null
            )
            // The badge shows only when recommend is true, and null hides it.
            this.recommended.isVisible = planData.recommend.orFalse()
            // This HTML-rendered title replaces the localized default set above, and it is the
            // text the click listener later sends.
            this.planTitle.text = planData.title.fromHtml()
            this.planDescription.text = planData.description.fromHtml()
            this.priceYearMount.text = planData.monthlyPlusPrice.fromHtml()
            PzDataManager.getPazaramaAppTextKeys()
            // Joins the per-month value with the localized month word, so a valueString of "10"
            // and a month text of "month" give "10 / month".
            this.advantagePrice.text =
                "${planData.annualPricePerMonth?.valueString} / ${
                    "MONTH".getStringFromLocale(null, R.string::class.java, "pz_month", null)
                }"
            this.priceTotal.text = planData.subdescription.fromHtml()

            // Reads the title view when clicked, and by then it holds the HTML-rendered title, so
            // a click sends the same string as the recommended report.
            root.setOnSingleClickListener {
                onRowClick.invoke(planTitle.text.toString())
            }
        }
    }
}
