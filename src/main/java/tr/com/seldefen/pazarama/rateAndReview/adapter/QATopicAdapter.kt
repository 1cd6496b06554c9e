/*
 * Shows question topics as a single-choice list, each row a topic name and a checkbox. The
 * selected position lives in mSelectedItem, which starts from the constructor value. A tap reports
 * the position and topic to onRowClick, stores that position and rebinds every row, so only the
 * tapped row ends up checked. While the selection is -1, rows leave their checkbox as it is.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.QuestionTopicsResponse
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewQaTopicItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class QATopicAdapter(
    selectedPosition: Int,
    private val onRowClick: (Int, QuestionTopicsResponse) -> Unit
) : ListAdapter<QuestionTopicsResponse, QATopicAdapter.QATopicViewHolder>(diffCallback) {

    /**
     * This holds a position, not a topic id, so it refers to whatever topic is at that index.
     */
    private var mSelectedItem = selectedPosition

    override fun onBindViewHolder(holder: QATopicViewHolder, position: Int) {
        val categoryItem = getItem(position)
        holder.bind(categoryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QATopicViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return QATopicViewHolder(
            PzRateAndReviewQaTopicItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    inner class QATopicViewHolder(val binding: PzRateAndReviewQaTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick.invoke(bindingAdapterPosition, getItem(bindingAdapterPosition))
                    // The callback runs before the selection moves. All rows are redrawn because
                    // the previously checked position isn't kept.
                    mSelectedItem = bindingAdapterPosition
                    notifyDataSetChanged()
                }
            }
        }
        fun bind(item: QuestionTopicsResponse) {
            binding.text.text = item.topic
            // For example, with selection 2, row 2 is checked and rows 0, 1 and 3 are unchecked.
            if (mSelectedItem != -1) {
                binding.checkBox.isChecked = mSelectedItem == bindingAdapterPosition
            }
        }
    }

    companion object {
        /**
         * Topics match by id and compare contents with equals.
         */
        private val diffCallback = DiffCallback<QuestionTopicsResponse>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem.id == newItem.id
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }

    /**
     * The list is passed as is, and null clears the rows.
     */
    fun setItems(itemList: List<QuestionTopicsResponse>?) {
        submitList(itemList)
    }

}
