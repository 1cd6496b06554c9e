/*
 * Shows product questions with their answers as rows, each with the asker, question, answer, both
 * dates, seller name, like icon and like count. Lists enter through setItems and are diffed by
 * ListAdapter using the companion callback, so only rows that changed are rebound. Tapping a row's
 * like area sends that row's current position and item to the constructor callback. The adapter
 * never changes like state itself, so the caller must submit a new list to show a new like.
 */
package tr.com.seldefen.pazarama.rateAndReview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.tintDrawable
import tr.com.seldefen.pazarama.network.response.ProductQuestionResponse
import tr.com.seldefen.pazarama.rateAndReview.R as RateAndReviewR
import tr.com.seldefen.pazarama.resources.R as PzResourcesR
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewQaItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.dateToDayStringMonthYear
import tr.com.seldefen.pazarama.utils.dateToTime

class ProductQuestionAnswerAdapter(private val onFavoriteClick: (Int, ProductQuestionResponse) -> Unit) :
    ListAdapter<ProductQuestionResponse, ProductQuestionAnswerAdapter.RateQuestionAnswerViewHolder>(
        diffCallback
    ) {

    /**
     * With forceReset, the null submission empties the list first, so the next list is inserted as
     * all new rows and every row binds again even where the diff would find no change. toList
     * hands the differ its own copy, so later edits to the caller's list can't change the rows.
     */
    fun setItems(itemList: List<ProductQuestionResponse>?, forceReset : Boolean = false) {
        if (forceReset) submitList(null)
        submitList(itemList?.toList())
    }

    override fun onBindViewHolder(holder: RateQuestionAnswerViewHolder, position: Int) {
        val categoryItem = getItem(position)
        holder.bind(categoryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateQuestionAnswerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RateQuestionAnswerViewHolder(
            PzRateAndReviewQaItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    inner class RateQuestionAnswerViewHolder(val binding: PzRateAndReviewQaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.qaLikedItems.setOnSingleClickListener {
                // A holder being removed or laid out can report NO_POSITION, and getItem(-1) would
                // throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onFavoriteClick.invoke(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
        }
        @SuppressLint("ResourceAsColor")
        fun bind(item: ProductQuestionResponse) {
            binding.askedUserName.text = item.maskedUserName
            binding.askedQuestionText.text = item.question
            binding.answerText.text = item.answer
            binding.askedDate.text = "${item.questionDate.dateToDayStringMonthYear()} | ${item.questionDate.dateToTime()}"
            binding.answerDate.text = "${item.answerDate.dateToDayStringMonthYear()} | ${item.answerDate.dateToTime()}"
            binding.sellerName.text = item.sellerName
            // Only an explicit false shows the outline thumbs-up; any other value shows the filled
            // one, both tinted pzBlue500.
            if (item.userLiked == false) binding.qaLikedIcon.setImageDrawable(
                tintDrawable(RateAndReviewR.drawable.pz_rate_and_review_thumbs_up, color(PzResourcesR.color.pzBlue500))
            ) else binding.qaLikedIcon.setImageDrawable(
                tintDrawable(RateAndReviewR.drawable.pz_rate_and_review_thumbs_up_full, color(PzResourcesR.color.pzBlue500))
            )
            PzDataManager.pazaramaAppTextKeys
            // likeCount is passed as the only format argument for the localized like-count text.
            binding.qaLikedText.text = "ANSWER_LIKED_BY_COUNT".getStringFromLocale(null, PzResourcesR.string::class.java, "pz_answer_liked_by_count", arrayOf(item.likeCount))
        }
    }

    companion object {
        /**
         * Rows count as the same answer when answerId matches, and their contents count as
         * unchanged when equals holds.
         */
        private val diffCallback = DiffCallback<ProductQuestionResponse>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem.answerId == newItem.answerId
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        )
    }
}
