package tr.com.seldefen.pazarama.rateAndReview.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract.TextItemInterface
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedItemTextBinding

/**
 * The rows of the review filter sheet, read from [listener]. The row at [selectedPosition] (the
 * filter in force) is shown selected; a tap hands the row to the listener and closes the sheet.
 */
class TextListAdapter(
    private val listener: TextItemInterface?,
    private val selectedPosition: Int,
    private val closeAction: () -> Unit,
) : RecyclerView.Adapter<TextListAdapter.TextListViewHolder>() {

    override fun getItemCount() = listener?.getItemCount() ?: 0

    override fun onBindViewHolder(holder: TextListViewHolder, position: Int) {
        holder.bind(listener?.getTitle(position), position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextListViewHolder =
        TextListViewHolder(PzSharedItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class TextListViewHolder(
        private val binding: PzSharedItemTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onRowClick(bindingAdapterPosition)
                closeAction.invoke()
            }
        }

        fun bind(item: String?, isSelected: Boolean) {
            binding.itemTextTextView.text = item.orEmpty()
            binding.root.isSelected = isSelected
        }
    }
}
