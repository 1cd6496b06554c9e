package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.integrityapi.IntegrityAPIPlatform;

/**
 * Fluent builder whose setters return this. getId serializes the four collected values as one JSON
 * string.
 */
public class IntegrityRequestBuilder implements Identifiable {
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    /**
     * Stays 0 until setPlatform is called.
     */
    private int platform;

    /**
     * A null platform throws NullPointerException, because getValue is called on it.
     */
    public IntegrityRequestBuilder setPlatform(IntegrityAPIPlatform platform2) {
        this.platform = platform2.getValue();
        return this;
    }

    public IntegrityRequestBuilder setSecondValue(final String secondValue) {
        this.secondValue = secondValue;
        return this;
    }

    public IntegrityRequestBuilder setFirstValue(final String firstValue) {
        this.firstValue = firstValue;
        return this;
    }

    public IntegrityRequestBuilder setThirdValue(final String thirdValue) {
        this.thirdValue = thirdValue;
        return this;
    }

    @Override
    public String getId() {
        // Values never set are passed as null. The field names are decrypted again on every call.
        return new JsonBuilder2()
                .putValue((String) CryptKeysExtra.tokenA.decrypt(), firstValue)
                .putValue((String) CryptKeysExtra.tokenB.decrypt(), secondValue)
                .putValue((String) CryptKeysExtra.tokenC.decrypt(), thirdValue)
                .putValue((String) CryptKeysExtra.tokenD.decrypt(), platform)
                .toString();
    }
}
