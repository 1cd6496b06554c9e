/*
 * The kinds of content PzBannerBaseView can show: image, Lottie animation or video.
 */
package tr.com.seldefen.pazarama.components.basebannerview

enum class BannerTypeEnums {
    IMAGE,
    LOTTIE,
    VIDEO
}
