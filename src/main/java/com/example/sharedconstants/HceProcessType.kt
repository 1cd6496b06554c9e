package com.example.sharedconstants

/**
 * The wallet processes that the phone asks the watch to run; value travels as the processKey of
 * intents, request codes and the watch header.
 */
enum class HceProcessType(val value: Int) {
    REGISTER_WALLET(1),
    REGISTER_WALLET_FROM_CARD_DETAIL(2),
    ADD_HCE_CARD(3),
    REPLENISH(4)
}
