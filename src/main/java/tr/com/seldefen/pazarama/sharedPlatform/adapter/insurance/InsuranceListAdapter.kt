/*
 * Shows one card per insurance group, each holding an inner InsuranceCardItemAdapter of product
 * options. When an option in a card is checked or unchecked, that row's listener stores the picked
 * position and reports the change to the caller. It then updates the selected items, rebuilds the
 * group summary and rebinds every row. On bind, each card is enabled or disabled by testing its
 * group against the selected groups' combinable lists. Selection state is kept in the outer
 * adapter and keyed by the InsuranceDetails item, so it is not lost when rows are reused.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter.insurance

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.InsuranceDetails
import tr.com.seldefen.pazarama.network.response.InsuranceDetailsForProduct
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedInsuranceCardItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class InsuranceListAdapter(
    private val onProductSelectionChanged: (InsuranceDetailsForProduct, InsuranceDetails, Boolean) -> Unit,
    private val onInfoClick: (String) -> Unit
) : ListAdapter<InsuranceDetails, InsuranceListAdapter.InsuranceListViewHolder>(diffCallback) {
    /**
     * Holds at most one item per group type, because the checked listener removes same-group
     * entries before adding.
     */
    private val selectedListItems = mutableSetOf<InsuranceDetails>()
    /**
     * Derived from selectedListItems by rebuildSelectedGroups and must be rebuilt after every
     * change to it, since isItemEnabled reads both.
     */
    private val selectedGroups = mutableListOf<SelectedGroupInfo>()
    /**
     * The option picked in each card. A row and its inner adapter are reused for other cards, so
     * bind hands the inner adapter the pick of the card it shows.
     */
    private val selectedOptionPositions = mutableMapOf<InsuranceDetails, Int>()
    var onSelectionChanged: ((Boolean) -> Unit)? = null

    data class SelectedGroupInfo(
        val groupType: Int?,
        val combinableGroupTypes: List<Int>?
    )

    /**
     * Example: group 1 is selected with combinable [2]. A card of group 2 listing [1] is enabled,
     * but a card of group 3 is disabled because group 1's list lacks 3. A null combinable list on
     * either side also disables the card.
     */
    private fun isItemEnabled(item: InsuranceDetails): Boolean {
        // If nothing is selected, everything is enabled
        if (selectedListItems.isEmpty()) return true

        val thisGroupType = item.insuranceGroupType

        // If there's already a selection from the same group, we must allow switching within that group.
        if (selectedListItems.any { it.insuranceGroupType == thisGroupType }) {
            return true
        }

        // Every selected group must list this item's group as combinable.
        val canCombineWithAllSelected = selectedGroups.all { selectedGroup ->
            val selectedList = selectedGroup.combinableGroupTypes
            selectedList != null && selectedList.contains(thisGroupType)
        }

        // This item must list every selected group as combinable.
        val canSelectedGroupsCombineWithAll = selectedGroups.all { selectedGroup ->
            val longList = item.combinableGroupTypes
            longList != null && longList.contains(selectedGroup.groupType)
        }
        return canCombineWithAllSelected && canSelectedGroupsCombineWithAll
    }

    fun setItems(itemList: List<InsuranceDetails>?) {
        // Submits a fresh copy, because ListAdapter ignores a resubmitted list that is the same
        // instance; null clears the list.
        submitList(itemList?.toMutableList())
    }

    override fun onBindViewHolder(holder: InsuranceListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PzSharedInsuranceCardItemBinding.inflate(layoutInflater, parent, false)
        return InsuranceListViewHolder(binding)
    }

    inner class InsuranceListViewHolder(
        private var binding: PzSharedInsuranceCardItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val cardItemAdapter = InsuranceCardItemAdapter()

        init {
            cardItemAdapter.setOnChildCheckedListener { insuranceProduct, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    // Stored so that bind can restore this card's pick when the row is rebound or
                    // reused.
                    selectedOptionPositions[item] = cardItemAdapter.selectedPosition
                    onProductSelectionChanged(insuranceProduct, item, isChecked)
                    if (isChecked) {
                        // Checking an option replaces any other card of the same group type,
                        // keeping one selection per group.
                        selectedListItems.removeAll { it.insuranceGroupType == item.insuranceGroupType }
                        selectedListItems.add(item)
                    } else if (!cardItemAdapter.hasSelection()) {
                        selectedListItems.remove(item)
                    }
                    rebuildSelectedGroups()
                    // A full refresh is needed because one change can enable or disable every
                    // other card.
                    notifyDataSetChanged()
                }
            }
            cardItemAdapter.onChildSelectionChanged = {
                onSelectionChanged?.invoke(selectedListItems.isNotEmpty())
            }
            binding.insuranceCardRv.apply {
                adapter = cardItemAdapter
                // Each card gets its own pool, so option views are not shared between cards.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
            }
        }

        fun bind(item: InsuranceDetails) {
            binding.cardViewTitle.text = item.insuranceGroupTypeText
            binding.cardViewDescription.text = item.insuranceGroupDescription
            // Restored before setItems so the inner rows are bound with this card's pick;
            // NO_POSITION means nothing is picked.
            cardItemAdapter.selectedPosition = selectedOptionPositions[item] ?: RecyclerView.NO_POSITION
            cardItemAdapter.setItems(item.insuranceDetailsForProduct)
            cardItemAdapter.setIsItemEnabled(this@InsuranceListAdapter.isItemEnabled(item))
            binding.detailsRow.setOnSingleClickListener {
                // Builds a query string with both texts URL-encoded; a null text becomes empty.
                onInfoClick("?title=${Uri.encode(item.insuranceGroupTypeText ?: "")}&description=${Uri.encode(item.insuranceGroupDescription ?: "")}")
            }
        }
    }
    private fun rebuildSelectedGroups() {
        // Null entries in a combinable list are dropped, so contains checks compare only real
        // group types.
        selectedGroups.clear()
        selectedListItems.forEach {
            selectedGroups.add(
                SelectedGroupInfo(
                    groupType = it.insuranceGroupType,
                    combinableGroupTypes = it.combinableGroupTypes?.filterNotNull()
                )
            )
        }
    }

    companion object {
        /**
         * Both checks use equals, so an item whose fields change counts as a different item rather
         * than an updated one.
         */
        private val diffCallback = DiffCallback<InsuranceDetails>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem == newItem
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            },
        )
    }
}
