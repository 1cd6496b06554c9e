package tr.com.seldefen.pazarama.market.data.response

/**
 * One row of the market address list, mapped from an AddressObj. name holds the full name;
 * nameUI and surnameUI hold its two parts.
 */
data class AddressModel(
    val id: String,
    val title: String,
    val name: String,
    val nameUI: String,
    val surnameUI: String,
    val address: String?,
    val addressText: String?,
    val district: String,
    val neighbourhood: String,
    val street: String,
    val city: String,
    val phoneNumber: String,
    val doorNumber: String?,
    val floorNumber: String?,
    val isSelected: Boolean,
    val isDefault: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val isMarketAvailable: Boolean,
    val isMissingAddress: Boolean,
    val fromGeo: Boolean,
    val buildingNumber: String?,
) {
    val fullName: String get() = name
    val surname: String get() = surnameUI
    val phone: String get() = phoneNumber
    val neighborhood: String get() = neighbourhood
    val floor: String? get() = floorNumber
    val addressLine: String? get() = address
}
