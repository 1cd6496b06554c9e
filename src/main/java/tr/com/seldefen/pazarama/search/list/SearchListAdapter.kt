package tr.com.seldefen.pazarama.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchBrandBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchCategoryBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchDeeplinkBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchHistoryHeaderBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchHistoryItemBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchMmBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchNoResultBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchSellerBinding
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchSuggestionBinding

/**
 * The search screen's rows, one view holder per row type. Tapping a result or history row reports
 * it through onItemClick; the history header clears the history, a history row's delete removes
 * that entry, and the no-result row goes home.
 */
internal class SearchListAdapter(
    private val onItemClick: (SearchItemUIModel) -> Unit,
    private val onClearHistory: (HistoryHeaderUIModel) -> Unit,
    private val onRemoveHistoryItem: (HistoryItemUIModel) -> Unit,
    private val onNavigateHome: () -> Unit,
) : ListAdapter<SearchItemUIModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BrandUIModel -> TYPE_BRAND
        is CategoryUIModel -> TYPE_CATEGORY
        is DeepLinkUIModel -> TYPE_DEEPLINK
        is HistoryHeaderUIModel -> TYPE_HISTORY_HEADER
        is HistoryItemUIModel -> TYPE_HISTORY_ITEM
        is MaximumUIModel -> TYPE_MAXIMUM
        is NoResultUIModel -> TYPE_NO_RESULT
        is SellerUIModel -> TYPE_SELLER
        is SuggestionUIModel -> TYPE_SUGGESTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BRAND -> BrandViewHolder(PzSearchItemSearchBrandBinding.inflate(inflater, parent, false))
            TYPE_CATEGORY -> CategoryViewHolder(PzSearchItemSearchCategoryBinding.inflate(inflater, parent, false))
            TYPE_DEEPLINK -> DeepLinkViewHolder(PzSearchItemSearchDeeplinkBinding.inflate(inflater, parent, false))
            TYPE_HISTORY_HEADER -> HistoryHeaderViewHolder(
                PzSearchItemSearchHistoryHeaderBinding.inflate(inflater, parent, false), onClearHistory
            )
            TYPE_HISTORY_ITEM -> HistoryItemViewHolder(
                PzSearchItemSearchHistoryItemBinding.inflate(inflater, parent, false), onRemoveHistoryItem
            )
            TYPE_MAXIMUM -> MaximumViewHolder(PzSearchItemSearchMmBinding.inflate(inflater, parent, false))
            TYPE_NO_RESULT -> NoResultViewHolder(
                PzSearchItemSearchNoResultBinding.inflate(inflater, parent, false), onNavigateHome
            )
            TYPE_SELLER -> SellerViewHolder(PzSearchItemSearchSellerBinding.inflate(inflater, parent, false))
            else -> SuggestionViewHolder(PzSearchItemSearchSuggestionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BrandViewHolder -> holder.bind(item as BrandUIModel)
            is CategoryViewHolder -> holder.bind(item as CategoryUIModel)
            is DeepLinkViewHolder -> holder.bind(item as DeepLinkUIModel)
            is HistoryHeaderViewHolder -> holder.bind(item as HistoryHeaderUIModel)
            is HistoryItemViewHolder -> holder.bind(item as HistoryItemUIModel)
            is MaximumViewHolder -> holder.bind(item as MaximumUIModel)
            is NoResultViewHolder -> holder.bind(item as NoResultUIModel)
            is SellerViewHolder -> holder.bind(item as SellerUIModel)
            is SuggestionViewHolder -> holder.bind(item as SuggestionUIModel)
        }
        // The header and the no-result row carry their own buttons and are not results.
        if (item !is HistoryHeaderUIModel && item !is NoResultUIModel) {
            holder.itemView.setOnSingleClickListener { onItemClick(item) }
        }
    }

    companion object {
        private const val TYPE_BRAND = 0
        private const val TYPE_CATEGORY = 1
        private const val TYPE_DEEPLINK = 2
        private const val TYPE_HISTORY_HEADER = 3
        private const val TYPE_HISTORY_ITEM = 4
        private const val TYPE_MAXIMUM = 5
        private const val TYPE_NO_RESULT = 6
        private const val TYPE_SELLER = 7
        private const val TYPE_SUGGESTION = 8

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchItemUIModel>() {
            override fun areItemsTheSame(oldItem: SearchItemUIModel, newItem: SearchItemUIModel): Boolean =
                oldItem::class == newItem::class && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SearchItemUIModel, newItem: SearchItemUIModel): Boolean =
                oldItem == newItem
        }
    }
}
