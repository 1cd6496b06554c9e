/*
 * Shows followed sellers in a RecyclerView list. Each row binds a seller's logo, name and follower
 * count, and its visit button reports the row's seller id through onRowClick. Items arrive through
 * setItems, which hands the list to ListAdapter's differ and then forces a full redraw.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills that binding
 * from getItem.
 */
package tr.com.seldefen.pazarama.account.ui.followedSellers

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemFollowedSellerBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.SellerFollowers
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class FollowedSellersAdapter(
    private val onRowClick: (String?) -> Unit
) : ListAdapter<SellerFollowers, FollowedSellersAdapter.FollowedSellersViewHolder>(diffCallback) {

    /**
     * Calling notifyDataSetChanged after submitList rebinds every row even when the differ finds
     * the new list equal to the old one, so the texts refresh; a null list clears the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SellerFollowers>?) {
        submitList(items)
        notifyDataSetChanged()
    }

    inner class FollowedSellersViewHolder(private val binding: PzAccountItemFollowedSellerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder, not on each bind, so it reads
         * bindingAdapterPosition at click time; NO_POSITION, given while a row is being removed or
         * is not yet laid out, skips the callback.
         */
        init {
            binding.goSellerBtn.setOnSingleClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onRowClick.invoke(getItem(position).sellerId)
            }
        }

        fun bind(item: SellerFollowers) {
            // If the logo fails to load, the broken-image drawable is shown.
            binding.sellerImageView.loadUrl(
                item.logoUrl,
                error = R.drawable.pz_home_broken_image
            )
            binding.sellerName.text = item.name
            PzDataManager.getPazaramaAppTextKeys()
            // The count and the follower label from getLocaleText are joined with a space, and
            // bold() is given the count text to emphasise it; e.g. countText "12" gives "12 "
            // followed by the label, with "12" picked out.
            binding.sellerFollowerCount.text = SpannableString.valueOf(
                "${item.countText} ${
                    "MERCHANT_TITLE_STORE_FOLLOWER".getLocaleText(
                        R.string.pz_seller_follower.str()
                    )
                }"
            ).bold(
                binding.root.context,
                item.countText.orEmpty()
            )

            PzDataManager.getPazaramaAppTextKeys()
            binding.goSellerBtn.setText(
                "MERCHANT_BUTTON_VISIT_STORE",
                R.string.pz_seller_visit_store.str()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowedSellersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            PzAccountItemFollowedSellerBinding.inflate(layoutInflater, parent, false)
        return FollowedSellersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowedSellersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    companion object {
        /**
         * Both checks use plain equality, so an edited seller counts as a different item, and the
         * differ removes and reinserts its row instead of rebinding it in place.
         */
        private val diffCallback = DiffCallback<SellerFollowers>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        )
    }
}
