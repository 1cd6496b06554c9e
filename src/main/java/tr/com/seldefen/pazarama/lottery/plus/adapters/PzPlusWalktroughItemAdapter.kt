/*
 * Shows walkthrough pages, each with a title, a description and an image. The image URL is the
 * app's CDN base URL joined with the entry's mobile image path. The companion object itself is the
 * DiffUtil callback handed to ListAdapter.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusWalktroughAdapterItemBinding
import tr.com.seldefen.pazarama.network.response.PlusWalkTrough

class PzPlusWalktroughItemAdapter :
    ListAdapter<PlusWalkTrough, PzPlusWalktroughItemAdapter.ViewHolder>(Companion) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PzPlusWalktroughAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: PzPlusWalktroughAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: PlusWalkTrough?) {
            binding.apply {
                tvTitle.text = item?.title
                // Turns literal backslash-n sequences in the description into real line breaks.
                tvDescription.text = item?.desc?.replace("\\n", "\n")

                imageView.loadUrl(PazaramaContainer.pazaramaCdnUrl + item?.mobileImg)
            }
        }
    }

    companion object : DiffUtil.ItemCallback<PlusWalkTrough>() {
        override fun areItemsTheSame(oldItem: PlusWalkTrough, newItem: PlusWalkTrough): Boolean =
            oldItem == newItem

        /**
         * This is reached only for pairs that areItemsTheSame already found equal in every field.
         * Entries that differ in any field are handled as a removal and an insertion, not a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: PlusWalkTrough, newItem: PlusWalkTrough): Boolean =
            oldItem.title == newItem.title
    }
}
