/*
 * Copies a basket item's category ids and names into an analytics Bundle under fixed key names, in
 * two key schemes. Each adder fills a HashMap and runs it through filterLengthAndRemoveNullValues.
 * It then turns the surviving entries into pairs for bundleOf and merges the result into the
 * receiver with putAll, which replaces any value already stored under the same key.
 */
package tr.com.seldefen.pazarama.market.extension

import android.os.Bundle
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.market.model.MarketBasketItemGtmModel
import tr.com.seldefen.pazarama.util.fixValuesLength

/**
 * GTM için ortak kategori parametrelerini Bundle'a ekler.
 * category_id, category_level, item_category_id - item_category7_id ve item_category - item_category7 bilgilerini kapsar.
 */
fun Bundle.addItemCategoryParametersToMap(item: MarketBasketItemGtmModel) {
    putAll(bundleOf(
        *filterLengthAndRemoveNullValues(HashMap<String, Any?>().apply {
            // A null id becomes an empty string, so the key is still written when the item has no
            // category data.
            put("category_id", item.categoryId ?: "")
            put("category_level", item.categoryModel?.categoryLevel.safeGet())
            put("item_category_id", item.categoryModel?.itemCategoryId ?: "")
            put("item_category2_id", item.categoryModel?.itemCategory2Id ?: "")
            put("item_category3_id", item.categoryModel?.itemCategory3Id ?: "")
            put("item_category4_id", item.categoryModel?.itemCategory4Id ?: "")
            put("item_category5_id", item.categoryModel?.itemCategory5Id ?: "")
            put("item_category6_id", item.categoryModel?.itemCategory6Id ?: "")
            put("item_category7_id", item.categoryModel?.itemCategory7Id ?: "")
            // Names are trimmed before the length limit is applied, so leading or trailing spaces
            // do not use up part of it.
            put("item_category", item.categoryModel?.itemCategory?.trim() ?: "")
            put("item_category2", item.categoryModel?.itemCategory2?.trim() ?: "")
            put("item_category3", item.categoryModel?.itemCategory3?.trim() ?: "")
            put("item_category4", item.categoryModel?.itemCategory4?.trim() ?: "")
            put("item_category5", item.categoryModel?.itemCategory5?.trim() ?: "")
            put("item_category6", item.categoryModel?.itemCategory6?.trim() ?: "")
            put("item_category7", item.categoryModel?.itemCategory7?.trim() ?: "")
    }).toList().toTypedArray()))
}

/**
 * GoogleTagManager için kategori parametrelerini Bundle'a ekler.
 * product_category, product_category2, product_category3, product_category4, product_category5, product_category6
 * ve product_category7 key-value çiftlerini ekler. Null
 * değerler boş string olarak eklenir, değerler 100 karaktere kısaltılır.
 */
fun Bundle.addProductCategoriesToMap(item: MarketBasketItemGtmModel) {
    // Uses product_category keys instead of item_category keys, so both adders can fill one Bundle
    // without overwriting each other's entries.
    putAll(bundleOf(
        *filterLengthAndRemoveNullValues(HashMap<String, Any?>().apply {
            put("product_category", item.categoryModel?.itemCategory?.trim() ?: "")
            put("product_category2", item.categoryModel?.itemCategory2?.trim() ?: "")
            put("product_category3", item.categoryModel?.itemCategory3?.trim() ?: "")
            put("product_category4", item.categoryModel?.itemCategory4?.trim() ?: "")
            put("product_category5", item.categoryModel?.itemCategory5?.trim() ?: "")
            put("product_category6", item.categoryModel?.itemCategory6?.trim() ?: "")
            put("product_category7", item.categoryModel?.itemCategory7?.trim() ?: "")
        }).toList().toTypedArray()
    ))
}

@Suppress("UNCHECKED_CAST")
fun filterLengthAndRemoveNullValues(map: HashMap<String, Any?>): HashMap<String, Any> {
    // The unchecked cast only satisfies the signature of fixValuesLength, which gets a limit of
    // 100. filterValues then drops any null values, so the returned map holds only non-null
    // values.
    return fixValuesLength(map as HashMap<String, Any>, 100).filterValues { it != null } as HashMap<String, Any>
}
