package com.mirabex.parakod.cardsettings.model;

/**
 * The kinds of rows of a card's settings menu; the card detail screen asks for the close-card
 * menu with CloseToCard.
 */
public enum CardSettingMenuType {
    NONE,
    CardSettingItem,
    CloseToCard,
    TelecomItem,
    DefaultCardItem,
    AUTO_LIMIT_INCREASE,
    EKSTRE,
    Cash_Withdraw_Authorization,
    TIME_CONSTRAIN,
    PasswordItem,
    HceItem
}
