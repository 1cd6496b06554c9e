/*
 * Shows a list of agreement groups, each row holding a group title and a nested vertical list of
 * that group's child agreements. Each parent view holder builds its own child adapter once and
 * reuses it, and bind only swaps in the group's title and agreement list. The row click callback
 * given to this adapter is passed unchanged to every child adapter, so clicks on child rows reach
 * the caller directly. DiffUtil matches groups by creation date and rebinds a row when the old and
 * new items are not equal.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountAgreementWithGroupItemBinding
import tr.com.seldefen.pazarama.network.response.AgreementChildItem
import tr.com.seldefen.pazarama.network.response.AgreementParentItem

class AgreementWithGroupParentAdapter(private val onRowClick: (dataListener: Int, agreement: AgreementChildItem?) -> Unit) :
    ListAdapter<AgreementParentItem, AgreementWithGroupParentAdapter.ParentViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val itemBinding = PzAccountAgreementWithGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ParentViewHolder(itemBinding)
    }

    inner class ParentViewHolder(private val binding: PzAccountAgreementWithGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created with the holder rather than in bind, so a recycled holder keeps its adapter and
         * only receives a new list.
         */
        private val childAdapter = AgreementWithGroupChildAdapter(onRowClick)

        /**
         * The layout manager and adapter are attached once per holder, so rebinding does not
         * rebuild the nested list's setup.
         */
        init {
            with(binding.agreementsWithGroup) {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = childAdapter
            }
        }

        fun bind(item: AgreementParentItem) {
            with(binding) {
                textGroupTitle.text = item.title ?: ""
                // The title is hidden whenever the group has no agreements (null or empty list),
                // even if a title is present; a null title is shown as empty text.
                textGroupTitle.isVisible = !item.agreements.isNullOrEmpty()
            }
            // A null list clears the nested list, so a reused holder does not keep the previous
            // group's rows.
            childAdapter.submitList(item.agreements)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AgreementParentItem>() {
            // Row identity rests on createDate alone, so a group whose other fields change but
            // keeps its date is treated as the same row with changed content.
            override fun areItemsTheSame(
                oldItem: AgreementParentItem,
                newItem: AgreementParentItem,
            ) =
                oldItem.createDate == newItem.createDate

            // Uses equals, so any difference that equals detects triggers a rebind of that row.
            override fun areContentsTheSame(
                oldItem: AgreementParentItem,
                newItem: AgreementParentItem,
            ) =
                oldItem == newItem

        }
    }
}
