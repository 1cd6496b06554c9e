/*
 * Groups seller stamp entries by product id into one combined tag list per product.
 */
package tr.com.seldefen.pazarama.network.response

/**
 * Entries with null or empty product ids are dropped, and a null entry list yields an empty map.
 */
fun ProductTagsSubtitles.toProductTagsMap() =
    productSellerStampsAndTags?.groupBy { it.productId.orEmpty() }
        ?.mapValues { v -> v.value.flatMap { it.tags.orEmpty() } }
        ?.filterKeys { it.isNotEmpty() }
        .orEmpty()
