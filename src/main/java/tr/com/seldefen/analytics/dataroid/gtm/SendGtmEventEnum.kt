/*
 * Lists eleven event kinds as bare constants with no fields or behaviour; nothing here sends them.
 */
package tr.com.seldefen.analytics.dataroid.gtm

enum class SendGtmEventEnum {
    ADD_CARD_EVENT,
    PRODUCT_VIEWED_EVENT,
    WISHLIST_EVENT,
    VIEW_CARD_EVENT,
    PRODUCT_DETAIL_SCREEN_EVENT,
    VIEW_ITEM_EVENT,
    LISTING_VIEW_EVENT,
    SELECT_ITEM_EVENT,
    VIEW_ITEM_LIST_EVENT,
    ITEMS_LIST_VIEW_INDIRECT_EVENT,
    PET_EVENT
}
