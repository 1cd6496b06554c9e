/*
 * Generic id, label and tag holder in which every field defaults to null.
 */
package tr.com.seldefen.pazarama.orders.data

data class LabelKeyValue(
    val id: Int?=null,
    val label: String?=null,
    val tag: Any?=null
)
