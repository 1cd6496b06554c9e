/*
 * Wraps the list of items returned by a search in one response object.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep data class SearchResponse(val search: List<SearchResponseItem>)
