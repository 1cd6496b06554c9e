/*
 * Lists the two platforms, each paired with a fixed int from getValue; here GOOGLE is 0 and HUAWEI
 * is 1, the same as their ordinals.
 */
package io.codevo.isbank.octopus.integrityapi;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
public enum IntegrityAPIPlatform {
    GOOGLE(0), HUAWEI(1);

    private final int value;

    IntegrityAPIPlatform(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
