/*
 * Content kinds a GtmListener reports through type(), which defaults to ITEM.
 */
package tr.com.seldefen.analytics.dataroid

enum class GtmType {
    ITEM, PRODUCT, OPPORTUNITY, MULTIPLE_BANNER, VIDEO, PET_CATEGORY
}
