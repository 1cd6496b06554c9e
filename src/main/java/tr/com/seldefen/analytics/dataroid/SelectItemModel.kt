package tr.com.seldefen.analytics.dataroid

/**
 * Every field defaults to null, so callers pass only the fields they know.
 */
data class SelectItemModel(
	val itemListName: String? = null,
	val itemListId: String? = null,
	val index: Int? = null,
	val listingId: String? = null,
	val storeAdId: String? = null,
)
