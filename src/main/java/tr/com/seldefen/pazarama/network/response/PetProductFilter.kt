/*
 * Pairs each product filter kind with its integer code, for example BRAND_ID with 2.
 */
package tr.com.seldefen.pazarama.network.response

enum class PetProductFilter(val value: Int) {
    BRAND_ID(2),
    ATTRIBUTE_AROMA(41),
    ATTRIBUTE_FOOD_TYPE(42),
    CATEGORY_ID(12)
}
