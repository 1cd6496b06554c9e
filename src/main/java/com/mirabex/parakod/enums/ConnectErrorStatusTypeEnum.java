package com.mirabex.parakod.enums;

/**
 * Kind of a failed backend call, as logged by ConnectUtil.
 */
public enum ConnectErrorStatusTypeEnum {
    NETWORKERROR,
    NOCONNECTIONERROR,
    SSLERROR,
    PARSEERROR
}
