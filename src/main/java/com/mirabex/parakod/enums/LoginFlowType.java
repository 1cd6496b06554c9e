package com.mirabex.parakod.enums;

/**
 * Which login flow the user is in; its value goes into the login request's loginType.
 */
public enum LoginFlowType {
    DEFAULT("DEFAULT"),
    MM("MM");

    private final String value;

    LoginFlowType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
