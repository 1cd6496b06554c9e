/*
 * Backs an image pager. It makes one holder per image from an inflated layout, binds each
 * ImagePagerUIModel to its holder and reports clicks on an item back through the callback passed
 * to the constructor.
 */
package tr.com.seldefen.pazarama.search.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchPagerImageBinding

/**
 * The adapter reads dataset through getItemCount and onBindViewHolder, so a list put in its place
 * only shows up once the adapter rebinds.
 */
class ImagePagerAdapter(
    var dataset: List<ImagePagerUIModel>,
    private val onItemClickListener: (ImagePagerUIModel) -> Unit
) : RecyclerView.Adapter<ImagePagerViewHolder>() {

    override fun getItemCount(): Int = dataset.size

    override fun onBindViewHolder(holder: ImagePagerViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled holder reports the item at the
        // position it was last bound to, not its earlier one.
        holder.itemView.setOnClickListener { onItemClickListener.invoke(dataset[position]) }
        holder.bind(dataset[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePagerViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = PzSearchItemSearchPagerImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImagePagerViewHolder(binding)
    }
}
