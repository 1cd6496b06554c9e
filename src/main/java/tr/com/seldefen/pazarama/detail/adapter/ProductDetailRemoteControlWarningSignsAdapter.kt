/*
 * Lists security descriptions as warning signs, each row showing an optional image above its text.
 * setItems passes the nullable list straight to ListAdapter, which diffs it and binds each item
 * through WarningSignsViewHolder. Rows are matched by id and redrawn when any field of the item
 * differs.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailRemoteControlWarningSignsItemBinding
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.SecurityDescription
import tr.com.seldefen.pazarama.utils.DiffCallback

class ProductDetailRemoteControlWarningSignsAdapter :
	ListAdapter<SecurityDescription, ProductDetailRemoteControlWarningSignsAdapter.WarningSignsViewHolder>(diffCallback) {

	companion object {
		/**
		 * The first lambda matches rows by id; the second compares the whole item, so an edited
		 * text or image under the same id counts as a changed row.
		 */
		private val diffCallback = DiffCallback<SecurityDescription>(
			{ oldItem, newItem -> oldItem.id == newItem.id },
			{ oldItem, newItem -> oldItem == newItem }
		)
	}

	/**
	 * Passing null to submitList clears the list.
	 */
	fun setItems(securityDescriptionItemList: List<SecurityDescription>?) {
		submitList(securityDescriptionItemList)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningSignsViewHolder {
		val binding = PzProductDetailRemoteControlWarningSignsItemBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return WarningSignsViewHolder(binding)

	}

	override fun onBindViewHolder(holder: WarningSignsViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	/**
	 * Each bind sets the image visibility, the image and the text again, so no earlier value stays
	 * on a reused row.
	 */
	inner class WarningSignsViewHolder(private val binding: PzProductDetailRemoteControlWarningSignsItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
		fun bind(securityDescriptionItem: SecurityDescription) {
			with(binding) {
				// The image is hidden when the URL is null or blank; loadUrl is still called with
				// that URL.
				warningSignImage.isVisible = securityDescriptionItem.imageUrl.isNotNullOrBlank()
				warningSignImage.loadUrl(securityDescriptionItem.imageUrl)
				warningSignText.setText(securityDescriptionItem.content)
			}
		}
	}

}
