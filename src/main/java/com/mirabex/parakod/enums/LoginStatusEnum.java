package com.mirabex.parakod.enums;

/**
 * Toolbar types of the bank's screens; BaseWalletActivity.setToolBar binds the toolbar's views by
 * this type.
 */
public enum LoginStatusEnum {
    Login,
    NonLogin,
    PayLeftIconText,
    CardDetails,
    SearchTransaction,
    SearchGrayTwoLine,
    FaceliftOneLineFilterSearch,
    SearchGrayOneLine,
    BackMiddleText,
    SearchCinema,
    SearchPinkOneLine,
    SearchFilterPink
}
