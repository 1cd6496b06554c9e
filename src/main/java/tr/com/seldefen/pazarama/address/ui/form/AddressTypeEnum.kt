package tr.com.seldefen.pazarama.address.ui.form

/**
 * The invoice type of an address as the BFF sends it in AddressObj.invoiceType: 1 for an
 * individual, 2 for a commercial (corporate) address, as the market's address form encodes it.
 */
enum class AddressTypeEnum(val invoiceType: Int) {
    INDIVIDUAL(1),
    COMMERCIAL(2),
}
