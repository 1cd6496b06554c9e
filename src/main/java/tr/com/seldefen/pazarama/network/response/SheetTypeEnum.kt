/*
 * Declares a two-constant enum, DETAIL and URL, for sheet types.
 */
package tr.com.seldefen.pazarama.network.response

enum class SheetTypeEnum {
    DETAIL, URL,
}
