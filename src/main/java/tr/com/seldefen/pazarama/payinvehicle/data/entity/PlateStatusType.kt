/*
 * Names three plate status codes; each value is set explicitly, so reordering the constants would
 * leave it unchanged, unlike ordinal.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

enum class PlateStatusType(val value: Int) {
    WAITING(0),
    SUCCESS(1),
    FAIL(2)

}
