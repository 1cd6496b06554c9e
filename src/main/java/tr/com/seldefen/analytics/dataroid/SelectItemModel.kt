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
	// Widget data of a recommendation list the item was picked from, reported with the clicks of
	// the recommendations on the page it opens.
	val token: String? = null,
	val widgetMaxImpr: String? = null,
	val vertical: String? = null,
	val horizontalName: String? = null,
	val style: String? = null,
	val screenName: String? = null,
	val platform: String? = null,
	val segment: String? = null,
	val tooltip: String? = null,
)
