/*
 * Kinds a SearchResult can take, set from the source row's type.
 */
package tr.com.seldefen.pazarama.search.data

import androidx.annotation.Keep

@Keep
enum class SearchResultType {
    CATEGORY, SUGGESTION, PLAIN, BRAND, MAXIMUM, SELLER, DEEPLINK
}
