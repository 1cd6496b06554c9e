/*
 * Shows agreement rows, each with a title, a formatted approval date and a localized date label.
 * Row clicks pass the current position and item to onRowClick. DiffUtil treats two items as the
 * same row when their titles match, and treats that row as unchanged when the items are equal.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemAgreementBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.AgreementChildItem
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.serverDateToUiDateFormat

class AgreementWithGroupChildAdapter(private val onRowClick: ((position: Int, item: AgreementChildItem) -> Unit)) :
    ListAdapter<AgreementChildItem, AgreementWithGroupChildAdapter.ChildViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = PzAccountItemAgreementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class ChildViewHolder(private val binding: PzAccountItemAgreementBinding): RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or is
                // not yet bound. Calling getItem with it would throw, so such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The item is read at click time, not captured in bind, so the callback gets
                    // the current list entry at that position.
                    this@AgreementWithGroupChildAdapter.onRowClick(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item : AgreementChildItem){
            // An item without approvedDate shows an empty date.
            val approvedDate = item.approvedDate
            binding.apply {
                title.text = item.title
                date.text = approvedDate?.serverDateToUiDateFormat() ?: ""
                PzDataManager.pazaramaAppTextKeys
                tvDocumentApprovalDate.setText("DOCUMENT_APPROVAL_DATE", str(R.string.pz_document_approval_date))
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AgreementChildItem>() {
            // Items with the same title count as the same row. For example, an old "Terms" without
            // a date and a new "Terms" with a date give a rebind in place rather than a remove
            // plus an insert. Two rows with the same title can be matched to each other by
            // mistake.
            override fun areItemsTheSame(oldItem: AgreementChildItem, newItem: AgreementChildItem): Boolean =
                oldItem.title == newItem.title

            // Whether a row is rebound depends on AgreementChildItem's equals method.
            override fun areContentsTheSame(oldItem: AgreementChildItem, newItem: AgreementChildItem): Boolean =
                oldItem == newItem
        }
    }
}
