package com.mirabex.parakod.utils

/** The popups whose text the backend serves ([key] is what it is asked for). */
enum class PopupContentEnum(val key: String) {
    LimitPopUpContent("LimitPopUpContent"),
    LimitDecreasePopUpContent("LimitDecreasePopUpContent"),
    DeptPaymentPopUpContent("DeptPaymentPopUpContent"),
    PostponementPopUpContent("PostponementPopUpContent"),
    CancelPostponementPopUpContent("CancelPostponementPopUpContent"),
    InstallmentPopUpContent("InstallmentPopUpContent"),
    CancelInstallmentPopUpContent("CancelInstallmentPopUpContent"),
    CloseInstallmentPopUpContent("CloseInstallmentPopUpContent"),
    KKPTPopUpContent("KKPTPopUpContent"),
    TNAPopUpContent("TNAPopUpContent"),
}
