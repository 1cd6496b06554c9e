/*
 * Supplies image pages to a looping pager. inflateView creates a page from the image layout, and
 * bindView fills that page for listPosition. It loads the URL at that position, or sets a
 * broken-image background when the entry is null or blank. A tap on the image reports listPosition
 * to the optional callback. The list and the infinite flag go straight to LoopingPagerAdapter,
 * which owns the list that bindView reads.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import tr.com.seldefen.pazarama.components.loopingViewPager.LoopingPagerAdapter
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class ProductListImageLoopingAdapter(
    private val onClickCallback: ((Int) -> Unit)?,
    itemList: List<String>,
    isInfinite: Boolean
) : LoopingPagerAdapter<String>(itemList, isInfinite) {

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val image = convertView.findViewById<AppCompatImageView>(R.id.pz_product_list_viewpager_image_view)
        image.setOnSingleClickListener {
            // The callback fires only for a real position, so a page bound with
            // AdapterView.INVALID_POSITION reports nothing.
            if (listPosition != AdapterView.INVALID_POSITION) {
                onClickCallback?.invoke(listPosition)
            }
        }
        // itemList here is the nullable list held by the base class, not the constructor argument,
        // so a null list yields a null item.
        val item = itemList?.get(listPosition)
        // Null and blank URLs both take the else branch, so the view never tries to load an empty
        // address.
        if (item.isNotNullOrBlank()) {
            image.loadUrl(imageUrl = item, placeHolder = ResourcesR.drawable.pz_home_broken_image)
        } else {
            image.setBackgroundResource(ResourcesR.drawable.pz_home_broken_image)
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.pz_shared_product_list_item_product_viewpager_image, container, false)
    }
}
