package io.codevo.isbank.octopus.internal;

/**
 * W3C trace context of one request: the traceparent header value and the tracestate entries.
 */
public class TraceParent {
    private final String traceId;
    private final String spanId;
    private final boolean sampled;
    private final String state;

    public TraceParent(String traceId, String spanId, boolean sampled, String state) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.sampled = sampled;
        this.state = state;
    }

    /**
     * "00-traceId-spanId-flags", or null without both ids.
     */
    public String toHeaderValue() {
        if (StringUtils.isEmpty(traceId) || StringUtils.isEmpty(spanId)) {
            return null;
        }
        return "00-" + traceId + "-" + spanId + (sampled ? "-01" : "-00");
    }

    public String serialize() {
        return state;
    }
}
