/*
 * Shows lottery detail information as a list of text rows. For each row, the model's raw type
 * value is compared against the type value of each LotteryDetailInfoType entry, and the result
 * sets whether the bullet dot is shown, hidden in place or removed.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryInfoTextItemBinding
import tr.com.seldefen.pazarama.lottery.model.LotteryDetailInfoModel
import tr.com.seldefen.pazarama.lottery.model.LotteryDetailInfoType

class LotteryDetailInfoAdapter :
    ListAdapter<LotteryDetailInfoModel, LotteryDetailInfoAdapter.LotteryDetailInfoViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        /**
         * Both checks use ==, so identity and content are judged the same way.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LotteryDetailInfoModel>() {
            override fun areContentsTheSame(oldItem: LotteryDetailInfoModel, newItem: LotteryDetailInfoModel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: LotteryDetailInfoModel, newItem: LotteryDetailInfoModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class LotteryDetailInfoViewHolder(val binding: PzLotteryInfoTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lotteryDetailInfoModel: LotteryDetailInfoModel) {
            with(lotteryDetailInfoModel) {
                when (type) {
                    // A bullet item shows the dot before the text.
                    LotteryDetailInfoType.BULLETLIST.type -> {
                        binding.lotteryInfoText.text = text
                        binding.bulletDot.visibility = View.VISIBLE
                    }

                    LotteryDetailInfoType.NUMBERLIST.type -> {
                        binding.lotteryInfoText.text = text
                        // With GONE the dot takes no space, so numbered text starts at the row's
                        // edge.
                        binding.bulletDot.visibility = View.GONE
                    }

                    LotteryDetailInfoType.PARAGRAPH.type -> {
                        binding.lotteryInfoText.text = text
                        // With INVISIBLE the dot still takes its space, so paragraph text lines up
                        // with bullet text.
                        binding.bulletDot.visibility = View.INVISIBLE
                    }

                    else -> {
                        // Any unmatched type is laid out like a paragraph.
                        binding.lotteryInfoText.text = text
                        binding.bulletDot.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LotteryDetailInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryDetailInfoViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = PzLotteryInfoTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LotteryDetailInfoViewHolder(binding)
    }
}
