/*
 * Gives the address form one boolean check per field, each depending only on its argument with no
 * shared state. Name, phone, tax and identity checks delegate to String extensions, while the
 * other fields are judged by null, blank and length rules against the private limits below.
 */
package tr.com.seldefen.pazarama.address.util

import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isValidFirstName
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.extensions.isValidIdentityNo
import tr.com.seldefen.pazarama.extensions.isValidLastName
import tr.com.seldefen.pazarama.extensions.isValidTaxNumber

object AddressValidator {
  /**
   * Minimum length for company name and tax office, where only length counts: "AB" passes and "A"
   * fails.
   */
  private const val TEXT_FIELD_MIN_LIMIT = 2
  /**
   * The address text bounds are checked by separate min and max methods, so a caller needs both to
   * enforce 10 to 150 characters.
   */
  private const val ADDRESS_TEXT_LENGTH_MIN_LIMIT = 10
  private const val ADDRESS_TEXT_LENGTH_MAX_LIMIT = 150
  /**
   * Inclusive upper bound on building, door and floor lengths.
   */
  private const val NUMBER_FIELD_LIMIT = 10

  fun validateName(name: String): Boolean = name.isValidFirstName()

  fun validateSurname(surname: String): Boolean = surname.isValidLastName()

  fun validateStreet(street: String?): Boolean = street.isNotNullOrBlank()

  /**
   * Fails on null, blank or over 10 characters: "12" passes, while "   " and an 11-character value
   * fail. Door and floor use the same rule.
   */
  fun validateBuildingNumber(buildingNumber: String?): Boolean =
    buildingNumber != null && buildingNumber.length <= NUMBER_FIELD_LIMIT && buildingNumber.isNotBlank()

  fun validateDoorNumber(doorNumber: String?): Boolean =
    doorNumber != null && doorNumber.length <= NUMBER_FIELD_LIMIT && doorNumber.isNotBlank()

  fun validateFloor(floor: String?): Boolean =
    floor != null && floor.length <= NUMBER_FIELD_LIMIT && floor.isNotBlank()

  fun validateAddressTitle(addressTitle: String?): Boolean = addressTitle.isNotNullOrBlank()

  fun validatePhoneNumber(phoneNumber: String): Boolean = phoneNumber.isValidGsm()

  fun validateCompanyName(companyName: String): Boolean =
    companyName.length >= TEXT_FIELD_MIN_LIMIT

  fun validateTaxOffice(taxOffice: String): Boolean =
    taxOffice.length >= TEXT_FIELD_MIN_LIMIT

  /**
   * Passes when the value meets either the tax number format or the identity number format.
   */
  fun validateTaxNumber(taxNumber: String): Boolean =
    taxNumber.isValidTaxNumber() || taxNumber.isValidIdentityNo()

  /**
   * An empty string passes, so the identity number is optional, but any other value must meet the
   * identity number format.
   */
  fun validateIdentityNumber(identityNumber: String): Boolean =
    identityNumber.isEmpty() || identityNumber.isValidIdentityNo()

  /**
   * Same check as validateMaxLimitAddressText, and the minimum is not applied here.
   */
  fun validateAddressText(addressText: String): Boolean =
    addressText.length <= ADDRESS_TEXT_LENGTH_MAX_LIMIT

  fun validateMinLimitAddressText(addressText: String): Boolean =
    addressText.length >= ADDRESS_TEXT_LENGTH_MIN_LIMIT

  fun validateMaxLimitAddressText(addressText: String): Boolean =
    addressText.length <= ADDRESS_TEXT_LENGTH_MAX_LIMIT

  fun validateIds(id: String?): Boolean = id.isNotNullOrBlank()
}
