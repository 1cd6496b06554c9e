package io.codevo.isbank.octopus.internal;

import java.util.Date;

/**
 * Pairs the URL built by a RequestBuilder2 with the time this object was created.
 */
public final class TimestampedValue {
    private final Date createdAt;
    private final String value;

    private TimestampedValue(String value) {
        this.value = value;
        this.createdAt = new Date();
    }

    /**
     * The creation time is captured after buildUrl returns, not before.
     */
    public static TimestampedValue create(RequestBuilder2 requestBuilder, String str) {
        return new TimestampedValue(requestBuilder.buildUrl(str));
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getValue() {
        return this.value;
    }
}
