/*
 * Binds a HistoryItemUIModel into a swipeable search-history row. The init block adds one swipe
 * listener that disables the root view while a swipe opens or closes and enables it again on
 * release, so the root takes no clicks mid-swipe. Each bind resets the swipe state and wires
 * delete to close the row and report the item. It then picks subtitle text, style, color and icon
 * from SearchHistoryType.
 */
package tr.com.seldefen.pazarama.search.list

import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import java.util.Locale
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.data.SearchHistoryType
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchHistoryItemBinding
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * onItemClearListener is optional; when it is null, tapping delete only closes the row.
 */
class HistoryItemViewHolder(
    private val binding: PzSearchItemSearchHistoryItemBinding,
    val onItemClearListener: ((HistoryItemUIModel) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.itemBasketSwipeContainer.addSwipeListener(
            object : SimpleSwipeListener() {
                override fun onStartOpen(layout: SwipeLayout) {
                    binding.root.apply {
                        isEnabled = false
                    }
                }

                override fun onStartClose(layout: SwipeLayout) {
                    binding.root.apply {
                        isEnabled = false
                    }
                }

                // Releasing the finger ends the gesture, so the root is enabled here even if the
                // row is still animating open or shut.
                override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                    binding.root.isEnabled = true
                }
            }
        )
    }

    fun bind(item: HistoryItemUIModel) {
        // Holders are recycled, so the row is closed on every bind; otherwise a new item could
        // appear already swiped open.
        binding.itemBasketSwipeContainer.apply {
            isSwipeEnabled = true

            showMode = SwipeLayout.ShowMode.LayDown
            close()
        }

        binding.delete.apply {
            text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.DELETE, null, R.string::class.java, "pz_delete", null)
        }

        // The listener is replaced on each bind, so it captures the item bound now rather than one
        // from an earlier use of this holder.
        binding.delete.setOnClickListener {
            binding.itemBasketSwipeContainer.run {
                close(true)
            }
            onItemClearListener?.invoke(item)
        }

        // The title shows query, which equals title unless the caller set query separately.
        binding.itemSearchHistoryItemTitle.text = item.query
        binding.itemSearchHistoryItemSubtitle.apply {
            text = when (item.type) {
                SearchHistoryType.BRAND -> PzContextManager.getString(R.string.pz_search_history_brand)
                SearchHistoryType.CATEGORY -> getStringFromLocale(PzDataManager.pazaramaAppTextKeys.SHOPPING, null, R.string::class.java, "pz_search_history_category", null)
                // This uppercases with Locale.ROOT while DEEPLINK uses LOCALE_TR, so letters such
                // as i may map to different capitals in the two branches.
                SearchHistoryType.SELLER -> getStringFromLocale(PzDataManager.pazaramaAppTextKeys.STORE, null, R.string::class.java, "pz_store", null).uppercase(Locale.ROOT)
                SearchHistoryType.DEEPLINK -> item.title.uppercase(LOCALE_TR)
                SearchHistoryType.MAXIMUM -> getStringFromLocale(PzDataManager.pazaramaAppTextKeys.MAXIMUM, null, R.string::class.java, "pz_search_history_maximum", null)
                // These two types get an empty subtitle.
                SearchHistoryType.SUGGESTION -> ""
                SearchHistoryType.PLAIN -> ""
            }

            // The text appearance is applied on every bind, which also resets the text color, so a
            // DEEPLINK color from a recycled row does not leak into other types.
            TextViewCompat.setTextAppearance(
                this,
                when (item.type) {
                    SearchHistoryType.CATEGORY,
                    SearchHistoryType.BRAND,
                    SearchHistoryType.SELLER,
                    SearchHistoryType.DEEPLINK,
                    SearchHistoryType.SUGGESTION,
                    SearchHistoryType.PLAIN -> R.style.PzText_Lato_SemiBold_Silver_11
                    SearchHistoryType.MAXIMUM -> R.style.PzText_Lato_Bold_Primary_11
                }
            )

            // This must run after setTextAppearance, which would otherwise overwrite the color; if
            // color() returns null, the style's color stays.
            when (item.type) {
                SearchHistoryType.DEEPLINK -> color(item.color)?.let { setTextColor(it) }
                else -> {
                }
            }
        }
        binding.itemSearchHistoryIcon.apply {
            when (item.type) {
                SearchHistoryType.CATEGORY,
                SearchHistoryType.BRAND,
                SearchHistoryType.SELLER,
                SearchHistoryType.SUGGESTION -> setImageDrawable(drawable(R.drawable.pz_ic_online_shopping_car))
                // The drawable is cleared so an icon left from a recycled row is not shown.
                SearchHistoryType.PLAIN -> setImageDrawable(null)
                SearchHistoryType.DEEPLINK -> loadUrl(
                    item.iconUrl
                )
                // MAXIMUM keeps any old drawable, but the icon view is hidden below.
                SearchHistoryType.MAXIMUM -> {
                }
            }
        }
        // Exactly one of the maximum image and the icon is visible for any type.
        binding.itemSearchHistoryItemMaximumImage.visibility = if (item.type == SearchHistoryType.MAXIMUM) View.VISIBLE else View.GONE
        binding.itemSearchHistoryIcon.visibility = if (item.type == SearchHistoryType.MAXIMUM) View.GONE else View.VISIBLE
    }
}
