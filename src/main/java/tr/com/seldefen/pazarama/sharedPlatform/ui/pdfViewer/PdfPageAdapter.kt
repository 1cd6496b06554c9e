/*
 * Shows a list of bitmaps as a vertical run of pages, one per row. Each page sits in a full-width
 * image view that is built in code rather than inflated from a layout. ListAdapter diffs each list
 * passed to it through diffCallback, and onBindViewHolder hands the bitmap at a position to
 * PageViewHolder.bind.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.pdfViewer

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.utils.DiffCallback

class PdfPageAdapter : ListAdapter<Bitmap, PdfPageAdapter.PageViewHolder>(diffCallback) {

    class PageViewHolder(private val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView) {
        fun bind(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView =
            AppCompatImageView(parent.context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // With WRAP_CONTENT height, this lets the view's height follow the bitmap's aspect
                // ratio at full width.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        return PageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Both the identity check and the contents check use the same == comparison, so a page is
         * redrawn only when that comparison fails.
         */
        private val diffCallback =
            DiffCallback<Bitmap>(
                { oldItem, newItem -> oldItem == newItem },
                { oldItem, newItem -> oldItem == newItem }
            )
    }
}
