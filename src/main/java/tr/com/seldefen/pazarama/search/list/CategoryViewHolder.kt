/*
 * Binds a CategoryUIModel into one search-result row: a fixed localized header, the title with the
 * matched fragment in bold, and a category-name line whose localized go-to-category suffix is
 * tinted silver.
 */
package tr.com.seldefen.pazarama.search.list

import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchCategoryBinding

class CategoryViewHolder(
    private val binding: PzSearchItemSearchCategoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryUIModel) {
        PzDataManager.pazaramaAppTextKeys
        // The header text does not depend on item, so every category row shows the same label.
        binding.itemSearchSellerTitle.text =
            getStringFromLocale("SHOPPING", null, R.string::class.java, "pz_search_history_category", null)
        // Wrapping the title in a SpannableString lets bold attach spans to it, and ignoreCase is
        // passed so titleToBold may differ in case from title.
        binding.itemSearchCategoryText.text = SpannableString
            .valueOf(item.title)
            .apply {
                bold(
                    context = itemView.context,
                    boldPart = item.titleToBold,
                    ignoreCase = true,
                )
            }
        PzDataManager.pazaramaAppTextKeys
        // A null categoryName becomes an empty string, so categoryName "Shoes" gives "Shoes
        // <label>" but null gives " <label>" with a leading space.
        val categoryText = (item.categoryName ?: "") + " " +
            getStringFromLocale("GO_TO_CATEGORY", null, R.string::class.java, "pz_go_to_category", null)
        val silver = color(R.color.pz_silver)
        PzDataManager.pazaramaAppTextKeys
        // The label is fetched again with the same key and fallback as in categoryText, so
        // colorPart is the suffix that gets tinted silver.
        binding.itemSearchCategoryCategoryName.text = SpannableStringBuilder()
            .append(categoryText)
            .color(
                colorInt = silver,
                colorPart = getStringFromLocale("GO_TO_CATEGORY", null, R.string::class.java, "pz_go_to_category", null)
            )
    }
}
