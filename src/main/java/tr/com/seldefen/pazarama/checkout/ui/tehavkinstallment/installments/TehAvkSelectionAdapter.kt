/*
 * Shows one card per installment offer, each with a row of column titles and a nested list of
 * payment plans that can be collapsed to the first few rows or expanded to show all of them. The
 * holder reads the titles from the offer, builds a child adapter for its plans and wires up the
 * see-all toggle. The expanded flag is stored on the offer object itself, and both the toggle text
 * and the child row limit are worked out from it. A plan click is passed to onRowClick together
 * with the offer's proposalId and productType.
 */
package tr.com.seldefen.pazarama.checkout.ui.tehavkinstallment.installments

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentTehAvkInstallmentItemBinding
import tr.com.seldefen.pazarama.components.decorations.ConditionalDividerItemDecoration
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.TehAvkInstallmentResponse
import tr.com.seldefen.pazarama.network.response.TehAvkPaymentPlan
import tr.com.seldefen.pazarama.resources.R

class TehAvkSelectionAdapter(
    private val onRowClick: (TehAvkPaymentPlan, String?, String?) -> Unit,
    private val context: Context
) : ListAdapter<TehAvkInstallmentResponse, TehAvkSelectionAdapter.InstallmentViewHolder>(DIFF_CALLBACK) {

    /**
     * Number of plan rows shown while an offer is collapsed. It is also the count a plan list must
     * exceed before the toggle appears.
     */
    private var planListVisibleLimit = 3

    inner class InstallmentViewHolder(
        private val binding: PzPaymentTehAvkInstallmentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The decoration is added once per holder rather than in bind, because each
         * addItemDecoration call stacks another decoration on the recycled list. The predicate is
         * true for every index except size - 1, so the last plan gets no divider.
         */
        init {
            ContextCompat.getDrawable(
                binding.rvInstallments.context,
                R.drawable.pz_divider_horizontal_1
            )?.let { divider ->
                binding.rvInstallments.addItemDecoration(ConditionalDividerItemDecoration({ _, index, size -> index < size - 1 }, divider, 0))
            }
        }

        /**
         * The listener is replaced on every bind so that it captures the offer this recycled
         * holder now shows. The flag is flipped first because both following calls read it. A null
         * item leaves the flag unset and stays collapsed.
         */
        private fun setClickListener(item: TehAvkInstallmentResponse?) {
            binding.tvSeeAllInstallmentOptions.setOnSingleClickListener {
                item?.isExpanded = item?.isExpanded != true
                setSeeMoreText(item)
                updateChildAdapter(item)
            }
        }

        /**
         * The toggle row is VISIBLE only when isGreaterThan reports the plan count above
         * planListVisibleLimit: for example, 4 plans against 3 show it, while 3 or fewer hide it.
         * The text and arrow follow isExpanded, and a null item counts as collapsed.
         */
        private fun setSeeMoreText(item: TehAvkInstallmentResponse?) {
            // When paymentPlans is null, the toggle is hidden.
            (item?.paymentPlans?.size ?: 0).let { itemCount ->
                binding.llSeeAllInstallmentOptions.visibility =
                    if (itemCount.isGreaterThan(planListVisibleLimit).orFalse()) View.VISIBLE else View.GONE
            }

            binding.tvSeeAllInstallmentOptions.text =
                if (item?.isExpanded == true) {
                    getLocaleText(
                        remoteStr = "SHOW_FEWER_INSTALLMENTS",
                        localStr = str(R.string.pz_show_fewer_installment_options_short_text)
                    )
                } else {
                    getLocaleText(
                        remoteStr = "SHOW_ALL_INSTALLMENTS",
                        localStr = str(R.string.pz_show_more_installment_options_long_text)
                    )
                }

            binding.ivIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    if (item?.isExpanded == true)
                        R.drawable.pz_avm_ic_arrow_up
                    else
                        R.drawable.pz_avm_ic_arrow_down
                )
            )
        }

        /**
         * A fresh child adapter is built on each call so that the visibleLimit chosen here takes
         * effect: null shows every plan when expanded, and planListVisibleLimit applies otherwise.
         * Child clicks carry this offer's proposalId and productType, which are null when the
         * offer is null.
         */
        @SuppressLint("NotifyDataSetChanged")
        private fun updateChildAdapter(item: TehAvkInstallmentResponse?) {
            TehAvkSelectionChildAdapter(
                onChildRowClick = { tehAvkPaymentPlan ->
                    onRowClick.invoke(
                        tehAvkPaymentPlan,
                        item?.proposalId,
                        item?.productType
                    )
                },
                visibleLimit = if (item?.isExpanded == true) null else planListVisibleLimit
            ).apply {
                binding.rvInstallments.adapter = this
                submitList(item?.paymentPlans)
                notifyDataSetChanged()
            }
        }

        /**
         * Header titles are read from paymentPlanTitles by fixed keys, and a missing map or key
         * shows as empty text. The child rows read each plan's columnValues with the same keys.
         */
        fun bind(item: TehAvkInstallmentResponse?) {
            binding.tvPaymentTypeTitle.text = item?.productTypeDescription.orEmpty()
            binding.tvTermTitle.text = item?.paymentPlanTitles?.get("Term").orEmpty()
            binding.tvInterestRate.text = item?.paymentPlanTitles?.get("InterestRate").orEmpty()
            binding.tvInstallmentAmount.text =
                item?.paymentPlanTitles?.get("InstallmentAmount").orEmpty()
            binding.tvTotalPaymentAmount.text =
                item?.paymentPlanTitles?.get("TotalPaymentAmount").orEmpty()
            binding.tvAnnualInterestRate.text =
                item?.paymentPlanTitles?.get("AnnualInterestRate").orEmpty()

            // The child list is built before setSeeMoreText and setClickListener, so the rows
            // match the current isExpanded state as soon as the card is bound.
            updateChildAdapter(item)
            setSeeMoreText(item)
            setClickListener(item)
        }
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        val binding = PzPaymentTehAvkInstallmentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InstallmentViewHolder(binding)
    }

    companion object {
        /**
         * Both checks return false, so DiffUtil treats every item of a newly submitted list as new
         * and rebinds each card instead of matching it to an old one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TehAvkInstallmentResponse>() {

            override fun areItemsTheSame(
                oldItem: TehAvkInstallmentResponse,
                newItem: TehAvkInstallmentResponse
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: TehAvkInstallmentResponse,
                newItem: TehAvkInstallmentResponse
            ): Boolean {
                return false
            }
        }
    }
}
