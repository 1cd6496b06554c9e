/*
 * Turns non-primitive column values into JSON text with Gson and back, so Room can keep basket
 * items, string-keyed maps, market filters and pan-data entities in text columns. Each pair must
 * stay symmetric or stored rows stop reading back.
 */
package tr.com.seldefen.pazarama.room

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.network.response.BasketItem
import tr.com.seldefen.pazarama.room.entity.PanDataEntity

@Keep
class PzAppDBConverters {
    private val gson = Gson()

    @TypeConverter
    fun convertBasketItemToString(basketItem: BasketItem?): String {
        return Gson().toJson(basketItem)
    }

    @TypeConverter
    fun convertStringToBasketItem(string: String): BasketItem? {
        return Gson().fromJson(string, BasketItem::class.java)
    }

    @TypeConverter
    fun fromMap(map: Map<String, Any>?): String? {
        return gson.toJson(map)
    }

    /**
     * Unlike fromMap and fromPanDataEntity, a null filter yields a null column rather than the
     * text "null".
     */
    @TypeConverter
    fun fromMarketFilter(marketFilter: MarketFilter?): String? {
        return marketFilter?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun fromPanDataEntity(map: PanDataEntity?): String? {
        return gson.toJson(map)
    }

    @TypeConverter
    fun toMap(json: String?): Map<String, Any>? {
        // The TypeToken keeps the generic map type past erasure; Gson then rebuilds nested objects
        // as maps and numbers as Double, so a stored 5 comes back as 5.0.
        val type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toMarketFilter(marketFilterString: String?): MarketFilter? {
        if (marketFilterString == null) {
            return null
        }
        val type = object : TypeToken<MarketFilter>() {}.type
        return gson.fromJson(marketFilterString, type)
    }

    @TypeConverter
    fun toPanDataEntity(json: String?): PanDataEntity? {
        return Gson().fromJson(json, PanDataEntity::class.java)
    }
}
