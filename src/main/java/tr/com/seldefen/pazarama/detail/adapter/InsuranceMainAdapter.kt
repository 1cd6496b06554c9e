/*
 * Shows a list of insurance groups, each with a nested list of options, and tracks the option the
 * user picked in each group. Each group row builds an InsuranceSubAdapter. Its selection callback
 * calls insuranceToListWithControl, which edits selectedInsurances, rebuilds selectedGroups from
 * currentList and reloads the whole list. On rebind, isPassiveForChange and
 * getSelectedItemPosition read that shared state to lock groups that cannot be combined with
 * current picks and to restore the chosen option. getSelectedInsurancesForBasketRequest turns the
 * picks into basket request models.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemInsuranceBinding
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.ProductType
import tr.com.seldefen.pazarama.network.request.RelatedProductItemsRequestModel
import tr.com.seldefen.pazarama.network.response.Insurance
import tr.com.seldefen.pazarama.network.response.InsuranceProduct

internal class InsuranceMainAdapter(
    private val onInfoClick: (detailUrl: String) -> Unit
) : ListAdapter<Insurance, RecyclerView.ViewHolder>(DIFF_CALL) {

    /**
     * Holds the user's picks as group type plus product; the toggle-on path clears a group's
     * entries before adding, so that path leaves one pick per group.
     */
    private val selectedInsurances = ArrayList<SelectedInsurance>()
    /**
     * Derived state: rebuilt from selectedInsurances on every selection change, one entry per
     * pick, carrying that group's combinable types from currentList.
     */
    private val selectedGroups = ArrayList<SelectedGroupInfo>()

    data class SelectedInsurance(
        val groupType: Int?,
        val product: InsuranceProduct
    )

    data class SelectedGroupInfo(
        val groupType: Int?,
        val combinableGroupTypes: List<Int?>?
    )

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Insurance>() {
            override fun areContentsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Insurance, newItem: Insurance): Boolean {
                // Rows are matched by group type alone, so two groups whose type is null count as
                // the same item.
                return oldItem.insuranceGroupType == newItem.insuranceGroupType
            }
        }
    }

    inner class InsuranceMainViewHolder(
        private val binding: PzProductDetailItemInsuranceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the nested options list when the group has an option list, otherwise null;
         * onBindViewHolder ignores the returned value.
         */
        fun bind(item: Insurance): RecyclerView? {
            binding.pzProductDetailItemInsuranceIcInfo.setOnSingleClickListener {
                // The callback gets only a query string with the URI-encoded group title and
                // description, with missing values sent as empty.
                onInfoClick.invoke(
                    "?title=${Uri.encode(item.insuranceGroupTypeText.orEmpty())}&description=${Uri.encode(item.insuranceGroupDescription.orEmpty())}"
                )
            }
            binding.pzProductDetailItemInsuranceMainTitle.text = item.insuranceGroupTypeText
            // Keeps the first sentence: "Covers theft. Valid two years" becomes "Covers theft.";
            // text without a dot just gains one.
            binding.pzProductDetailItemInsuranceMainSubtitle.text =
                item.insuranceGroupDescription?.split(".")?.firstOrNull()?.plus(".")
            item.insuranceDetailsForProduct?.toList()?.let { products ->
                binding.pzProductDetailItemInsuranceMainOptions.isVisible = products.isNotEmpty()
                binding.pzProductDetailItemInsuranceCard.isChecked = false
                // A new sub-adapter is made on every bind, so it always receives the current
                // passive state and the current selected index.
                return binding.pzProductDetailItemInsuranceMainOptions.apply {
                    adapter = InsuranceSubAdapter(
                        isPassiveForChange(item),
                        getSelectedItemPosition(item)
                    ) { selected, old ->
                        insuranceToListWithControl(selected, old, item.insuranceGroupType)
                    }.apply {
                        submitList(products)
                    }
                    layoutManager = LinearLayoutManager(
                        itemView.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
            }
            return null
        }
    }

    private fun containsInsuranceProduct(insuranceProduct: InsuranceProduct): Boolean {
        // Products match on seller product id plus product id, whatever group they were picked in.
        return selectedInsurances.any {
            it.product.productSellerId == insuranceProduct.productSellerId
                && it.product.productId == insuranceProduct.productId
        }
    }

    /**
     * Nothing is locked while there are no picks, and a group that already holds a pick stays
     * editable. Example: the only pick has combinable types [2, 3]; group 3 stays active, group 4
     * becomes passive.
     */
    private fun isPassiveForChange(item: Insurance): Boolean {
        if (selectedInsurances.isEmpty()) return false
        val currentGroupType = item.insuranceGroupType
        if (selectedInsurances.any { it.groupType == currentGroupType }) return false
        // Passive unless every selected group can be combined with this one
        return selectedGroups.all { info ->
            info.combinableGroupTypes?.contains(currentGroupType) == true
        }.not()
    }

    private fun rebuildSelectedGroups() {
        selectedGroups.clear()
        // A pick whose group type is not in currentList gets null combinable types, which locks
        // every other group in isPassiveForChange.
        selectedInsurances.forEach { insurance ->
            val itemDetails = currentList.find { insurance.groupType == it.insuranceGroupType }
            selectedGroups.add(
                SelectedGroupInfo(insurance.groupType, itemDetails?.combinableGroupTypes)
            )
        }
    }

    fun getSelectedInsurancesForBasketRequest(): List<RelatedProductItemsRequestModel>? {
        // Gives null rather than an empty list when nothing is picked.
        if (selectedInsurances.isEmpty()) return null
        return selectedInsurances.map {
            // Combinable types come from selectedGroups by matching group type.
            RelatedProductItemsRequestModel(
                productId = it.product.productId.orEmpty(),
                sellerId  = it.product.sellerId.orEmpty(),
                productType = ProductType.Insurance.value,
                combinableGroupTypes = selectedGroups.find { g -> g.groupType == it.groupType }?.combinableGroupTypes
            )
        }
    }

    /**
     * Scans every option, and the last matching index wins; NO_POSITION (-1) means nothing is
     * picked. Example: options [A, B] with B picked in this group gives 1.
     */
    fun getSelectedItemPosition(item: Insurance): Int {
        var result = RecyclerView.NO_POSITION
        item.insuranceDetailsForProduct?.toList()?.forEachIndexed { index, selectedOption ->
            selectedOption?.let {
                val option = selectedOption.takeIf {
                    containsInsuranceProduct(selectedOption) &&
                        selectedInsurances.any { it.groupType == item.insuranceGroupType }
                }
                result = if (option != null) {
                    index
                } else {
                    result
                }
            }
        }
        return result
    }

    /**
     * Takes the newly tapped and the previous option from the sub-adapter. Example: group 1 holds
     * A and the user taps B; A is removed, B is not yet held, group 1 is cleared and B is added.
     * Tapping B again removes it and leaves the group empty.
     */
    fun insuranceToListWithControl(
        selectedInsurance: InsuranceProduct?,
        deletedInsurance: InsuranceProduct?,
        clickedGroupType: Int?
    ) {
        // 1. Remove the deleted one
        deletedInsurance?.let { old ->
            selectedInsurances.removeAll { it.product == old && it.groupType == clickedGroupType }
        }
        // 2. Add or replace the selected one
        selectedInsurance?.let { selected ->
            if (containsInsuranceProduct(selected)) {
                // Toggle off
                selectedInsurances.removeAll {
                    it.product == selected && it.groupType == clickedGroupType
                }
            } else {
                // Toggle on — remove any previous selection for the same group first.
                selectedInsurances.removeAll { it.groupType == clickedGroupType }
                selectedInsurances.add(SelectedInsurance(clickedGroupType, selected))
            }
        }
        // Must run before the reload, so rebound rows compute their lock state from the updated
        // groups.
        rebuildSelectedGroups()
        this.reloadUISafely()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bind = PzProductDetailItemInsuranceBinding.inflate(layoutInflater, parent, false)
        return InsuranceMainViewHolder(bind)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates InsuranceMainViewHolder, so this cast always matches.
        getItem(position)?.let {
            (holder as? InsuranceMainViewHolder)?.bind(it)
        }
    }
}
