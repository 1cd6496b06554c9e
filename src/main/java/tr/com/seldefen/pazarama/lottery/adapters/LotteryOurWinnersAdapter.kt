/*
 * Shows winning lottery tickets in a RecyclerView, one row per WinnerTicketList passed to
 * setItems. ListAdapter diffs each new list by drawId and equality, and each WinnerViewHolder
 * binds its row through layout binding variables plus labels taken from
 * PzDataManager.pazaramaAppTextKeys. The date shown prefers the updated draw date string when it
 * differs from the original and is not blank. A tap on the add-basket button sends that row's
 * WinnerTicketList to onButtonClick.
 */
package tr.com.seldefen.pazarama.lottery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryOurWinnersItemBinding
import tr.com.seldefen.pazarama.network.response.WinnerTicketList
import tr.com.seldefen.pazarama.resources.R

internal class LotteryOurWinnersAdapter(
	private val onButtonClick: (WinnerTicketList) -> Unit
) : ListAdapter<WinnerTicketList, LotteryOurWinnersAdapter.WinnerViewHolder>(DIFF_CALLBACK) {

	companion object {
		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WinnerTicketList>() {
			override fun areItemsTheSame(oldItem: WinnerTicketList, newItem: WinnerTicketList): Boolean {
				// Rows are matched by drawId, so two winners from the same draw are treated as the
				// same row by the diff.
				return oldItem.drawId == newItem.drawId
			}

			override fun areContentsTheSame(oldItem: WinnerTicketList, newItem: WinnerTicketList): Boolean {
				return oldItem == newItem
			}
		}
	}

	fun setItems(list: List<WinnerTicketList>?) {
		submitList(list)
	}

	override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
		val mBinding = PzLotteryOurWinnersItemBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return WinnerViewHolder(mBinding)
	}

	inner class WinnerViewHolder(private val binding: PzLotteryOurWinnersItemBinding) : RecyclerView.ViewHolder(binding.root) {
		init {
			// Set once per holder; the position is read at tap time, and NO_POSITION, which means
			// a removed row or a pending update, skips the callback.
			binding.btnAddBasket.setOnClickListener {
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
					onButtonClick(getItem(bindingAdapterPosition))
				}
			}
		}

		private fun setFirebaseStrings(lottery: WinnerTicketList) {
			with(binding) {
				drawTitle.text = "${PzDataManager.pazaramaAppTextKeys.LOTTERY_NAME.getStringFromLocale(null, R.string::class.java, "pz_lotteryName", null)}:"
				drawDateTitle.text = PzDataManager.pazaramaAppTextKeys.DRAW_DATE.getStringFromLocale(null, R.string::class.java, "pz_lottery_date", null)
				drawValueTitle.text = "${PzDataManager.pazaramaAppTextKeys.ESTIMATED_VALUE_OF_THE_PRICE.getStringFromLocale(null, R.string::class.java, "pz_estimated_value_of_the_price", null)}:"
				// A null ticketNo leaves only the label and colon, instead of printing the word
				// null.
				tvLuckyTicket.text = "${PzDataManager.pazaramaAppTextKeys.LUCKY_TICKET.getStringFromLocale(null, R.string::class.java, "pz_lucky_ticket", null)}: ${lottery.ticketNo ?: ""}"
			}
		}

		fun bind(lottery: WinnerTicketList) {
			// Hands the whole model to the layout first; formattedDate is set below as a separate
			// variable.
			binding.lotteryModel = lottery
			setFirebaseStrings(lottery)
			val drawDate = lottery.drawDateString
			val updatedDrawDate = lottery.updatedDrawDateString
			// The strings are compared as given, not formatted: for example, the same date stored
			// in two formats counts as a change and the updated string is shown, while a null or
			// blank update always falls back to drawDateString.
			if (drawDate != updatedDrawDate && !updatedDrawDate.isNullOrBlank()) {
				binding.formattedDate = updatedDrawDate
			}else {
				binding.formattedDate = drawDate
			}
		}
	}
}
