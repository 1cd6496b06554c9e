/*
 * Picks the mode query value and whether the page gets its JavaScript bridge.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

enum class MapMode {
    Interactive,
    ReadOnly
}
