/*
 * Shows content pages as rows with a title, a description and an image, and reports a tapped row's
 * item to the callback given by the owner. New data comes in through setItems and goes to
 * ListAdapter's differ, which keeps a row for each id and rebinds only the rows whose objects are
 * no longer equal. A holder's click listener is attached once, when the row is inflated;
 * onBindViewHolder later fills the views with the item at that position.
 */
package tr.com.seldefen.pazarama.content.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.content.data.ContentPageObject
import tr.com.seldefen.pazarama.content.databinding.PzItemContentPageBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class ContentListAdapter(
    private val onRowClick: (ContentPageObject) -> Unit,
) :
    ListAdapter<ContentPageObject, ContentListAdapter.ContentViewHolder>(diffCallback) {

    companion object {
        /**
         * The id decides whether an old and a new entry are the same row, so an edited page keeps
         * its row. Equality of the whole object decides whether that row must be rebound.
         */
        private val diffCallback = DiffCallback<ContentPageObject>(
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    inner class ContentViewHolder(private val binding: PzItemContentPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener reads the position when the tap happens, not when the row is bound, so it
         * still finds the right item after rows move or a holder is reused.
         */
        init {
            binding.root.setOnClickListener {
                // While the holder is being removed or its position is pending, the position is
                // NO_POSITION, which getItem cannot use.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onRowClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(contentResult: ContentPageObject) = with(binding) {
            title.text = contentResult.title
            description.text = contentResult.description
            // The broken-image drawable is given to loadUrl as its placeholder.
            image.loadUrl(
                contentResult.imageUrl,
                placeHolder = R.drawable.pz_home_broken_image
            )
        }
    }

    /**
     * toList hands the differ a new list each time. ListAdapter ignores a resubmitted instance
     * that is the same object, so changes to a list the caller reuses still get diffed. Passing
     * null clears the rows.
     */
    fun setItems(contentList: List<ContentPageObject>?) {
        submitList(contentList?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding =
            PzItemContentPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
