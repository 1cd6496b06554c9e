/*
 * Pairs BANK and SMS with integer codes 0 and 1, which equal their declaration ordinals.
 */
package tr.com.seldefen.pazarama.model

enum class ThreeDTypeEnums(val type: Int) {
    BANK(0), SMS(1)
}
