/*
 * Two item kinds, each carrying an explicit int code, 0 and 1.
 */
package tr.com.seldefen.pazarama.orders.data

enum class ItemTypeEnum(val type: Int) {
    TYPE_SELLER(0),
    TYPE_PRODUCT(1)
}
