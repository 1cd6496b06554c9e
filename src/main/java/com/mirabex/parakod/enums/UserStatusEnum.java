package com.mirabex.parakod.enums;

/**
 * The user's state in the app: Activation (device not matched yet), NotLogin (matched, not logged
 * in), Login and LoginNoCard (logged in).
 */
public enum UserStatusEnum {
    Activation,
    NotLogin,
    Login,
    LoginNoCard;

    public boolean isLogin() {
        return this == Login || this == LoginNoCard;
    }
}
