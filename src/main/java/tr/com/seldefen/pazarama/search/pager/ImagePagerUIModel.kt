/*
 * Holds the image address that the pager holder loads with Glide.
 */
package tr.com.seldefen.pazarama.search.pager

data class ImagePagerUIModel(
    val imageUrl: String
)
