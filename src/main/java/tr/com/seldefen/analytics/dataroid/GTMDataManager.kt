package tr.com.seldefen.analytics.dataroid

import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.room.RoomManagerContract

/**
 * Values that the tag manager carries from one event to later ones in this process: the first
 * category screen seen, the first screen class, the link path and the last promotion clicked.
 * removeData forgets one of them by its key.
 */
object GTMDataManager {

    private const val FIRST_CATEGORY_NAME = "first_category_name"
    private const val FIRST_CLASS_NAME = "first_class_name"
    private const val LAST_CLICKED_BANNER = "last_clicked_banner"
    private const val FIRST_CATEGORY_DATA = "first_category_data"
    private const val ALL_LINK_P_NAME = "all_link_p_name"

    private val data = HashMap<String, Any?>()

    val instance: GTMDataManager get() = this

    var firstCategoryName: String?
        get() = data[FIRST_CATEGORY_NAME] as String?
        set(value) { data[FIRST_CATEGORY_NAME] = value }

    var firstClassName: String?
        get() = data[FIRST_CLASS_NAME] as String?
        set(value) { data[FIRST_CLASS_NAME] = value }

    var firstCategoryData: PZGTMCategoryHierarchyResponse?
        get() = data[FIRST_CATEGORY_DATA] as PZGTMCategoryHierarchyResponse?
        set(value) { data[FIRST_CATEGORY_DATA] = value }

    var allLinkP: String?
        get() = data[ALL_LINK_P_NAME] as String?
        set(value) { data[ALL_LINK_P_NAME] = value }

    /** Promotion name and creative name of the banner clicked last. */
    var salePromotionName: Pair<String?, String?>?
        get() = data[LAST_CLICKED_BANNER] as Pair<String?, String?>?
        set(value) { data[LAST_CLICKED_BANNER] = value }

    fun removeData(key: String) {
        data.remove(key)
    }

    /** Stores one event for the collector, which sends the stored events in batches. */
    fun pushData(map: Map<String, Any?>) {
        KoinJavaComponent.get<RoomManagerContract>(RoomManagerContract::class.java).savePanData(map)
    }

    /** Forgets the stored events once they are sent (or given up). */
    fun clear() {
        KoinJavaComponent.get<RoomManagerContract>(RoomManagerContract::class.java).deleteAllPanData()
    }
}
