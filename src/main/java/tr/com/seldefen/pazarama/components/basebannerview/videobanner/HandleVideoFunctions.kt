/*
 * Playback controls that a video banner exposes: start or resume, pause, and mute.
 */
package tr.com.seldefen.pazarama.components.basebannerview.videobanner

interface HandleVideoFunctions {
    fun playVideo()
    fun pauseVideo()
    fun muteVideo()
}
