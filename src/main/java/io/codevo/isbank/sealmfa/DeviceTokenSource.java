package io.codevo.isbank.sealmfa;

/**
 * Names the push service a device token came from. Code that switches over it must handle both
 * constants.
 */
@PublicApi
public enum DeviceTokenSource {
    /**
     * Firebase device token source (i.e. remote messages)
     */
    FCM,

    /**
     * HMS, huawei mobile services device token source (i.e. remote messages)
     */
    HMS
}
