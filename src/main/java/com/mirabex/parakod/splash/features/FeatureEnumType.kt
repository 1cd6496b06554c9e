/*
 * Lists the server-side features the app checks. Each constant's value is the exact FeatureName
 * string searched for in the saved feature list. Lookups therefore depend on the value matching
 * the server's spelling, not on the constant name.
 */
package com.mirabex.parakod.splash.features

enum class FeatureEnumType(val value: String) {

    SealSDK("SealSDK"),
    OctopusSDK("OctopusSDK"),
    /**
     * Here the constant name and its value differ, and lookups use only the value.
     */
    SealSDKFallback("SealFallback"),
    TokenEmptyFeedBack("NotifTokenEmptyFeedBack"),
    MaxiParaInstantMoney("SealSDK-ProcessSign_AnindaParaYuklemeOnOdemeli"),
    SealIstanbulCard("SealSDK-ProcessSign_IstanbulKartParaYukle"),
    SealKKPTDomestic("SealSDK-ProcessSign_YurticiParaTransfer"),
    SealKKPTAbroad("SealSDK-ProcessSign_YurtdisiParaTransfer"),
    SealDebtPayment("SealSDK-ProcessSign_BorcOdeme"),
    SealQRPayment("SealSDK-ProcessSign_QrOdeme"),
    SealAsisCard("SealSDK-ProcessSign_UlasimKartParaYukle"),
    SealMTV("SealSDK-ProcessSign_MTVOde"),
    SealNA("SealSDK-ProcessSign_NakitAvans"),
    SealTNA("SealSDK-ProcessSign_TaksitliNakitAvans"),
    SealPostponed("SealSDK-ProcessSign_IslemErteleme"),
    SealPostponedWaiting("SealSDK-ProcessSign_IslemErtelemeWaiting"),
    SealInstallment("SealSDK-ProcessSign_IslemTaksitlendirme"),
    SealInstallmentWaiting("SealSDK-ProcessSign_IslemTaksitlendirmeWaiting")
}
