package tr.com.seldefen.pazarama.constants

/**
 * The kind of the shared info sheet: plain information or a success message.
 */
enum class InfoBottomSheetEnums {
    INFORMATION,
    SUCCESS,
}
