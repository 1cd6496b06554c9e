package com.valranix.appconnect.sdk.annotations;

import androidx.annotation.NonNull;

/**
 * The names of the events that the SDK itself collects.
 */
public enum AppConnectEventNames {
    ADD_TO_CART("addToCart"),
    ADD_TO_WISH_LIST("addToWishList"),
    BUTTON_CLICK("buttonClick"),
    CLEAR_CART("clearCart"),
    CLIENT_SESSION_STOP("clientSessionStop"),
    DEEPLINK_LAUNCHED("deeplinkLaunched"),
    DOUBLE_TAP("doubleTap"),
    LONG_PRESS("longPress"),
    PURCHASE("purchase"),
    RADIO_BUTTON_SELECT("radioButtonSelect"),
    REMOVE_FROM_CART("removeFromCart"),
    REMOVE_FROM_WISH_LIST("removeFromWishList"),
    SEARCH("search"),
    START_CHECKOUT("startCheckout"),
    SWIPE("swipe"),
    TEXT_CHANGE("textChange"),
    TOGGLE_CHANGE("toggleChange"),
    TOUCH("touch"),
    UPDATE_BLOCKED("updateBlocked"),
    UPDATE_LANGUAGE("updateLanguage"),
    UPDATE_UNBLOCKED("updateUnblocked"),
    VIEW_CATEGORY("viewCategory"),
    VIEW_PRODUCT("viewProduct"),
    VIEW_START("viewStart"),
    VIEW_STOP("viewStop");

    private final String eventName;

    AppConnectEventNames(@NonNull final String eventName) {
        this.eventName = eventName;
    }

    @NonNull
    public String eventName() {
        return eventName;
    }
}
