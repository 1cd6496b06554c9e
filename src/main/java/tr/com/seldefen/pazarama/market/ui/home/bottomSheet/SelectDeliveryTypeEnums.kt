/*
 * Declares two constants, TYPE and HOUR, for delivery selection.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

enum class SelectDeliveryTypeEnums {
    TYPE, HOUR
}
