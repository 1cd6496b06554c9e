/*
 * Lists lottery results, each row showing an image, draw id, name, draw date and a nested
 * four-column grid of winning numbers. The same onButtonClick is shared by the row's info area and
 * by the nested grid's see-all button, so both report the row's result. setItems passes the list
 * straight to ListAdapter, and DIFF_CALLBACK matches rows by name and compares their contents with
 * full equality.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryResultsItemBinding
import tr.com.seldefen.pazarama.network.response.LotteryResultList
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

internal class LotteryResultsAdapter(
    private val onButtonClick: (LotteryResultList?) -> Unit,
) : ListAdapter<LotteryResultList, LotteryResultsAdapter.LotteryViewHolder>(DIFF_CALLBACK) {

    fun setItems(list: List<LotteryResultList>?) {

       submitList(list)

    }

    override fun onBindViewHolder(holder: LotteryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LotteryViewHolder {
        val binding = PzLotteryResultsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LotteryViewHolder(binding)
    }

    inner class LotteryViewHolder(
        private val binding: PzLotteryResultsItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Loaded once per holder and reused by Glide as both the placeholder and the error image,
         * so rows with a missing or failing image URL show the broken-image drawable.
         */
        private val brokeImage: Drawable? = AppCompatResources.getDrawable(binding.itemImage.context, R.drawable.pz_broken_image_v1)

        /**
         * Besides filling the row, returns the nested RecyclerView it has just set up.
         */
        fun bind(lottery: LotteryResultList): RecyclerView {
            Glide.with(binding.itemImage)
                .load(lottery.image?.imageUrlS)
                .placeholder(brokeImage)
                .clone()
                .error(brokeImage)
                .into(binding.itemImage)
            PzDataManager.pazaramaAppTextKeys
            binding.dateTitleTextView.text =
                "DRAW_DATE".getStringFromLocale(null, R.string::class.java, "pz_lottery_date", null)

            binding.lotteryNoTv.text = lottery.drawId.toString()
            binding.itemNameTv.text = lottery.name

            // Both dates go through the same formatter, so the comparison below is made on the
            // displayed strings; a null date stays null.
            val dateDrawString = lottery.date?.let { it.dateToDayAndMonthAndYear() }
            val dateUpdtaeString = lottery.updatedDrawDate?.let { it.dateToDayAndMonthAndYear() }

            // A differing, non-blank updated draw date is shown highlighted instead of the original date
            if(dateDrawString != dateUpdtaeString && !dateUpdtaeString.isNullOrBlank()){
                binding.dateTitleTextView.text = PzContextManager.getString(R.string.pz_lottery_updated_date_result,
                    dateUpdtaeString.toString())

                binding.dateTitleTextView.setColor(R.color.pzColorThird)
            }else{
                // orEmpty keeps a null draw date from being formatted into the string as "null".
                binding.dateTitleTextView.text = PzContextManager.getString(R.string.pz_lottery_date_result, dateDrawString.orEmpty())
                binding.dateTitleTextView.setColor(R.color.pz_black)
            }




            binding.loteryInfoLayout.setOnClickListener {

                    onButtonClick(lottery)
            }

            // A new inner adapter is built on every bind, so a recycled row never shows the
            // previous row's tickets.
            val ticketAdapter = LotteryResultedTicketsAdapter(onButtonClick)

            binding.rvLotteries.adapter = ticketAdapter
            // Four spans per row lay out the at most eight ticket cells in two rows.
            binding.rvLotteries.layoutManager = GridLayoutManager(binding.rvLotteries.context, 4)
            ticketAdapter.setItems(lottery)

            return binding.rvLotteries
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LotteryResultList>() {
            override fun areItemsTheSame(
                oldItem: LotteryResultList,
                newItem: LotteryResultList,
            ): Boolean {
                // Rows count as the same item when their names match, so two results sharing a
                // name are diffed as one row.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: LotteryResultList,
                newItem: LotteryResultList,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
