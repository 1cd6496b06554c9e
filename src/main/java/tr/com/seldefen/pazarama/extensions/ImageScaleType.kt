/*
 * Scale modes that the image loaders map onto Glide transformations.
 */
package tr.com.seldefen.pazarama.extensions

enum class ImageScaleType {
    CENTER_CROP,
    CENTER_INSIDE,
    CIRCLE_CROP,
    FIT_CENTER
}
