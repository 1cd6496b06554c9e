/*
 * String keys for passing a selected pet type's request, value and name.
 */
package tr.com.seldefen.pazarama.pet.data

enum class PetTypeArguments(val value: String) {
    SELECTED_TYPE_REQUEST_KEY("selectedTypeRequest"),
    SELECTED_TYPE_VALUE("selectedTypeValue"),
    SELECTED_TYPE_NAME("selectedTypeName")
}
