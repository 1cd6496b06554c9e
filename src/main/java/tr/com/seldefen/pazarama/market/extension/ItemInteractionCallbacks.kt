package tr.com.seldefen.pazarama.market.extension

/**
 * Liste öğeleri için ortak etkileşim callback modeli.
 */
data class ItemInteractionCallbacks<T>(
    val onVisibleItemsChanged: (List<T>) -> Unit = {},
    val onItemClicked: (item: T, adapterPosition: Int) -> Unit = { _, _ -> }
)
