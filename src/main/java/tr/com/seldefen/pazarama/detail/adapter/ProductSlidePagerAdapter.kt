/*
 * Pages through product images and creates one PlaceHolderFragment per image from its position and
 * image data. The page count equals the list size, and FragmentStateAdapter saves and restores
 * page state as pages leave and return.
 */
package tr.com.seldefen.pazarama.detail.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import tr.com.seldefen.pazarama.detail.PlaceHolderFragment
import tr.com.seldefen.pazarama.network.response.ProductDetailImage

internal class ProductSlidePagerAdapter(fragment: Fragment, private val adapterObject: List<ProductDetailImage>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = adapterObject.size

    override fun createFragment(position: Int): PlaceHolderFragment {
        return PlaceHolderFragment.newInstance(position, adapterObject[position])
    }
}
