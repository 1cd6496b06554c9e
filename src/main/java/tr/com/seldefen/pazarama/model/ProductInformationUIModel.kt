/*
 * Sealed base type declaring an Int title, image URL and display name.
 */
package tr.com.seldefen.pazarama.model

sealed class ProductInformationUIModel {
    abstract val title: Int
    abstract val imageUrl: String
    abstract val displayName: String
}
