package com.mirabex.parakod.cardsettings.model;

/**
 * The kinds of rows of a card's settings menu; the card detail screen asks for the close-card
 * menu with CloseToCard. The settings menu (CsBaseActivity) opens a screen or flow for each kind.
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
    HceItem,
    LimitChangeItem,
    AutoPaymentItem,
    StatementDate,
    StatementCurrencyItem,
    LostStolenItem,
    CARD_SUBSCRIPTION_PAYMENT_WITH_POINT,
    QR_Setting,
    CREATE_VIRTUAL_CARD,
    Instant_Money_Load,
    Regularly_Money_Load,
    Auto_Money_Load,
    YouthCardSettings,
    OTHER_SETTINGS,
    DGK,
    WATCH_HCE_ITEM,
    CARD_TRANSACTION_PERMISSION;

    /** The type as the backend names it (the name the menu answers carry). */
    public String getValue() {
        return name();
    }
}
