/*
 * Names the two places a scanned image can come from.
 */
package tr.com.seldefen.pazarama.network.response

enum class ImageSource {
    CAMERA,
    GALLERY
}
