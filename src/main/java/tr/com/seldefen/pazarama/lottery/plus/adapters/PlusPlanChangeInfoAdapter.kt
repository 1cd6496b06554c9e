/*
 * Shows a list of current-plan card entries, one inflated row each. Callers pass a list to
 * setItems, which copies it into ListAdapter's submitList. DiffUtil compares the old and new lists
 * and then drives onCreateViewHolder and onBindViewHolder for the rows that changed. Each holder
 * renders the entry's text and value as colored HTML and picks one of two layouts from the entry's
 * background flag.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.fromHtmlWithColor
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusPlanInfoItemBinding
import tr.com.seldefen.pazarama.network.response.CurrentPlanCardInfo
import tr.com.seldefen.pazarama.resources.R

class PlusPlanChangeInfoAdapter : ListAdapter<CurrentPlanCardInfo, PlusPlanChangeInfoAdapter.PlanChangeInfoViewHolder>(Companion.DIFF_CALL) {

    /**
     * Passing null, which is the default, clears the list. The toList copy means later in-place
     * changes to the caller's list do not reach the adapter's snapshot.
     */
    fun setItems(planItem: List<CurrentPlanCardInfo>? = null) {
        submitList(planItem?.toList())
    }

    override fun onBindViewHolder(holder: PlanChangeInfoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanChangeInfoViewHolder {
        val binding = PzPlusPlanInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanChangeInfoViewHolder(binding)
    }

    inner class PlanChangeInfoViewHolder(private val binding: PzPlusPlanInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(planInfo: CurrentPlanCardInfo) {
            binding.apply {
                PzDataManager.pazaramaAppTextKeys
                planTimeText.text = getStringFromLocale("CURRENT_PLAN", null, R.string::class.java, "pz_current_plan", null)
                planTimeText.text = planInfo.text.fromHtmlWithColor()
                planInfoText.text = planInfo.value.fromHtmlWithColor()
                planTime.text = planInfo.value.fromHtmlWithColor()

                // planInfoRl and planInfoText are shown one at a time: a true flag shows the
                // layout and hides the text, while false or null shows only the text.
                planInfoRl.isVisible = planInfo.isActiveBackgroundImage.orFalse()
                planInfoText.isVisible = !planInfo.isActiveBackgroundImage.orFalse()
            }
        }
    }

    companion object {
        /**
         * Both checks use full equality, so an entry whose fields change is diffed as a removal
         * plus an insertion, not an in-place update.
         */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<CurrentPlanCardInfo>() {
            override fun areItemsTheSame(
                oldItem: CurrentPlanCardInfo,
                newItem: CurrentPlanCardInfo
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CurrentPlanCardInfo,
                newItem: CurrentPlanCardInfo
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
