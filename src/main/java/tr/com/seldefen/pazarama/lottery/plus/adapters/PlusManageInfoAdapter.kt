/*
 * Renders membership info lines in a RecyclerView: setItems submits a copy of the list, DiffUtil
 * compares rows by equality, and each bind sets an icon, an HTML message, a separator and a
 * trailing spacer. Where the row sits relative to the current item count decides whether its
 * spacer shows.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.fromHtmlWithColor
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusManageInfoItemBinding
import tr.com.seldefen.pazarama.network.response.Lines
import tr.com.seldefen.pazarama.network.response.MembershipIconEnums
import tr.com.seldefen.pazarama.resources.R

class PlusManageInfoAdapter(
    private val context: Context
) : ListAdapter<Lines, PlusManageInfoAdapter.PlusManageInfoViewHolder>(DIFF_CALL) {

    fun setItems(manageInfoItem: List<Lines>) {
        // Copying hands ListAdapter a new list instance, because resubmitting the same instance
        // would be ignored even after the caller had changed its contents.
        submitList(manageInfoItem.toList())
    }

    companion object {
        /**
         * Identity and content both use equals, so an edited line is treated as a removal plus an
         * insertion rather than an in-place update.
         */
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Lines>() {
            override fun areItemsTheSame(oldItem: Lines, newItem: Lines) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Lines, newItem: Lines) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusManageInfoViewHolder {
        return PlusManageInfoViewHolder(
            PzPlusManageInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlusManageInfoViewHolder, position: Int) {
        // Uses the current count, so with three items only position 2 counts as last.
        val isLastItem = position == itemCount - 1
        getItem(position)?.let { item -> holder.bind(item, isLastItem) }
    }

    inner class PlusManageInfoViewHolder(
        private val binding: PzPlusManageInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(plusManageInfoData: Lines, isLastItem: Boolean) = with(binding) {

            // Icons other than the three mapped values give null. The image view is then cleared,
            // including on a recycled row.
            val iconResId = plusManageInfoData.icon.let { icon ->
                when (icon) {
                    MembershipIconEnums.CHECKMARK -> R.drawable.pz_plus_ic_checkmark
                    MembershipIconEnums.CLOCK -> R.drawable.pz_plus_ic_clock
                    MembershipIconEnums.EXCLAMATION -> R.drawable.pz_plus_ic_exclamation
                    else -> null
                }
            }
            iconResId?.let { resId ->
                this.infoItemImage.setImageResource(resId)
            } ?: this.infoItemImage.setImageDrawable(null)

            // The spacer separates rows, so it is hidden after the final one.
            this.space.isVisible = !isLastItem
            // A null separator flag counts as false, which hides the divider.
            this.infoItemView.isVisible = plusManageInfoData.hasSeperator.orFalse()
            this.infoItemText.text = plusManageInfoData.message.fromHtmlWithColor()
        }
    }
}
