/*
 * Three mutually exclusive modes of a search screen: history, suggestions, or results.
 */
package tr.com.seldefen.pazarama.market.enums

enum class SearchScreenState {
    HISTORY,
    SUGGESTION,
    RESULT,
}
