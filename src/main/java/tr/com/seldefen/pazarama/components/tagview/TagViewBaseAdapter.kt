package tr.com.seldefen.pazarama.components.tagview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * The adapter of a TagViewLayout: each position gets a holder whose view is bound and laid out
 * as one tag. The layout tells it whether all tags are showing or only the ones that fit.
 */
abstract class TagViewBaseAdapter(context: Context) : BaseAdapter() {

    abstract val itemCount: Int

    /**
     * True while the layout shows every tag, false while it shows only the row that fits.
     */
    protected var isAllShowing: Boolean = false
        private set

    abstract fun getView(position: Int, parent: ViewGroup?): TagViewBaseViewHolder

    fun setAllShowing(value: Boolean) {
        isAllShowing = value
    }

    override fun getCount(): Int = itemCount

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        getView(position, parent).also { it.bind(position) }.rootView
}

/**
 * Holds one tag's view and binds the item at a position to it.
 */
abstract class TagViewBaseViewHolder(val rootView: View) {
    abstract fun bind(position: Int)
}
