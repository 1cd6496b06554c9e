/*
 * Shows a list of seller-rating questions, each with a thumbs-down and a thumbs-up button. The
 * rows on screen come from submitList, but the answers live in arrayListDefault, which the caller
 * fills. A tap writes answerCode 0 or 1 into every arrayListDefault entry whose id matches the
 * tapped row, hands that whole list to onRowClick, and redraws every row. bind then looks up its
 * question's id in arrayListDefault to choose which thumb icon is filled, so the two lists are
 * linked only by id.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsResponse
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemRateSellerBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class RateReviewSellerAdapter(
    private val onRowClick: (ArrayList<RateReviewSellerQuestionsResponse>) -> Unit
) :
    ListAdapter<RateReviewSellerQuestionsResponse, RateReviewSellerAdapter.OptionDetailsListViewHolder>(
        diffCallback
    ) {
    /**
     * Answer state shared by all rows. Entries are changed in place, and onRowClick receives this
     * same list instance each time. bind sets icons only for rows whose id has an entry here.
     */
    var arrayListDefault: ArrayList<RateReviewSellerQuestionsResponse> = arrayListOf()

    companion object {
        // Rows with equal ids count as the same question, so DiffUtil can tell an edited question
        // from a new one. Content equality then decides whether a matched row is rebound.
        private val diffCallback = DiffCallback<RateReviewSellerQuestionsResponse>(
            { oldItem, newItem ->
                oldItem.id == newItem.id
            },
            { oldItem, newItem ->
                oldItem == newItem
            })
    }

    /**
     * A null list clears the adapter. Otherwise the new list is diffed against the current one
     * before rows update.
     */
    fun setItems(list: List<RateReviewSellerQuestionsResponse>?) {
        submitList(list)
    }

    override fun onBindViewHolder(holder: OptionDetailsListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionDetailsListViewHolder {
        val binding = PzRateAndReviewItemRateSellerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionDetailsListViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class OptionDetailsListViewHolder(
        private val binding: PzRateAndReviewItemRateSellerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Down tap sets answerCode 0. The id is read from the submitted item at the tapped
            // position and then matched against arrayListDefault.
            binding.thumbLayoutDown.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not
                // laid out yet, and getItem cannot take it.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    arrayListDefault.forEach {
                        if (it.id == getItem(bindingAdapterPosition).id) {
                            it.answerCode = 0
                        }
                    }
                    onRowClick(arrayListDefault)
                    // A full redraw is needed because the submitted items themselves did not
                    // change, so a diff would find nothing to rebind.
                    notifyDataSetChanged()
                }
            }
            // Up tap follows the same flow with answerCode 1.
            binding.thumbLayoutUp.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    arrayListDefault.forEach {
                        if (it.id == getItem(bindingAdapterPosition).id) {
                            it.answerCode = 1
                        }
                    }
                    onRowClick(arrayListDefault)
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(result: RateReviewSellerQuestionsResponse) {
            binding.pzTextviewThumbsTitle.text = result.question
            arrayListDefault.forEach {
                if (it.id == result.id) {
                    // answerCode 0 fills the down icon and shows the up icon empty. 1 does the
                    // reverse, and any other value shows both icons empty.
                    when (it.answerCode) {
                        0 -> {
                            binding.pzImageviewThumbsDown.setBackgroundResource(R.drawable.pz_rate_and_review_thumbs_down_full)
                            binding.pzImageviewThumbsUp.setBackgroundResource(R.drawable.pz_rate_and_review_thumbs_up)
                        }
                        1 -> {
                            binding.pzImageviewThumbsDown.setBackgroundResource(R.drawable.pz_rate_and_review_thumbs_down)
                            binding.pzImageviewThumbsUp.setBackgroundResource(R.drawable.pz_rate_and_review_thumbs_up_full)
                        }
                        else -> {
                            binding.pzImageviewThumbsDown.setBackgroundResource(R.drawable.pz_rate_and_review_thumbs_down)
                            binding.pzImageviewThumbsUp.setBackgroundResource(R.drawable.pz_rate_and_review_thumbs_up)
                        }
                    }
                }
            }
        }
    }
}
