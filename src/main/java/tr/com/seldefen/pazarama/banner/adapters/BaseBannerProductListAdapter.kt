/*
 * Shows a list of PzBannerProduct as RecyclerView rows for subclasses to bind, and reports its GTM
 * type as PRODUCT. It keeps the RecyclerView's layout manager, captured on attach or set directly,
 * and hands it out only as a LinearLayoutManager.
 */
package tr.com.seldefen.pazarama.banner.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmListener
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.utils.DiffCallback

abstract class BaseBannerProductListAdapter<VH : RecyclerView.ViewHolder> :
    ListAdapter<PzBannerProduct, VH>(diffCallback), GtmListener {

    internal companion object {
        /**
         * Rows are matched by id and compared by full equality, so a product that keeps its id but
         * changes a field is rebound in place rather than removed and reinserted.
         */
        private val diffCallback =
            DiffCallback<PzBannerProduct>(areItemsTheSame = { old, new -> old.id == new.id },
                areContentsTheSame = { old, new -> old == new })
    }

    abstract fun bind(holder: VH, item: PzBannerProduct)

    private var layoutManager: RecyclerView.LayoutManager? = null

    fun currentLayoutManager() = layoutManager


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        layoutManager = recyclerView.layoutManager
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bind(holder, getItem(position))
    }

    override fun type() = GtmType.PRODUCT

    /**
     * Any other manager type, or none yet, gives null, while currentLayoutManager returns the
     * stored value whatever its type.
     */
    override fun getLayoutManager() = when (layoutManager) {
        is LinearLayoutManager -> layoutManager as LinearLayoutManager
        else -> null
    }


    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

}
