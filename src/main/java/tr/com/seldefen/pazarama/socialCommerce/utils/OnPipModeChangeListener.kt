/*
 * Callbacks for picture-in-picture mode switches and video size updates, whose dimensions may be
 * null.
 */
package tr.com.seldefen.pazarama.socialCommerce.utils

interface OnPipModeChangeListener {
    fun onPipModeChanged(isInPictureInPictureMode: Boolean)

    fun onVideoSizeChanged(
        width: Int?,
        height: Int?
    )
}
