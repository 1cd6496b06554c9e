/*
 * Mutable description of a single HTTP request: method, base URL, path, query parameters, headers,
 * body, timeout and retry bookkeeping, with a random id fixed when the builder is created. Most
 * setters return the builder so calls can be chained. buildUrl joins the base URL (or a fallback),
 * the path and the query string, and toString reuses it for logging. Both retry counters only
 * grow, and shouldRetry reports whether either has been incremented.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

@RuntimeSensitive
public class RequestBuilder2<ResponseType extends JsonHandler> {

    /**
     * Each constant's value is decrypted from MessageKeys2 when the enum class initialises.
     */
    public enum HttpMethod {
        POST((String) MessageKeys2.keyA.decrypt()),
        GET((String) MessageKeys2.keyB.decrypt()),
        PUT((String) MessageKeys2.keyC.decrypt()),
        PATCH((String) MessageKeys2.keyD.decrypt()),
        DELETE((String) MessageKeys2.keyE.decrypt());

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String name;
    private String baseUrl;
    /**
     * LinkedHashMap keeps headers in insertion order; putting an existing key replaces its value
     * but keeps its position.
     */
    private final Map headers = new LinkedHashMap<>();
    /**
     * HashMap, so query parameters appear in buildUrl in no guaranteed order.
     */
    private final Map queryParams = new HashMap<>();
    /**
     * Generated once per builder, so every retry of the same builder carries the same id.
     */
    private final String requestId = String.valueOf(UUID.randomUUID());
    private final Class responseClass;
    /**
     * Appended directly after the base URL; the default is "/".
     */
    private String path = "/";
    /**
     * POST unless setMethod changes it.
     */
    private HttpMethod method = HttpMethod.POST;
    private boolean followRedirects = true;
    private int timeout;
    private boolean retryable = true;
    private int retryCount = 0;
    private int taskRetryCount = 0;
    private boolean enabled = true;
    private boolean logging = false;
    private String prefix = "";
    private int delay;
    private boolean cacheable;
    private Identifiable body;

    public RequestBuilder2(Class<ResponseType> responseClass) {
        this.responseClass = responseClass;
    }

    public RequestBuilder2 setLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public RequestBuilder2 disableRetry() {
        retryable = false;
        return this;
    }

    public RequestBuilder2 setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public RequestBuilder2 addQueryParam(String key, String value) {
        queryParams.put(key, value);
        return this;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * This counter and taskRetryCount both feed shouldRetry and toString, and neither is reset in
     * this class.
     */
    public void incrementRetryCount() {
        retryCount++;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isLogging() {
        return logging;
    }

    public RequestBuilder2 disable() {
        this.enabled = false;
        return this;
    }

    /**
     * Sets the request timeout.
     */
    public RequestBuilder2 setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Sets traceparent from toHeaderValue and tracestate from serialize, each only when non-empty.
     * Any Throwable, including one from a null traceParent, is swallowed, so the builder is
     * returned either way.
     */
    public RequestBuilder2 addTraceHeaders(TraceParent traceParent) {
        try {
            final String parent = traceParent.toHeaderValue();
            if (StringUtils.isNotEmpty(parent)) {
                putHeader("traceparent", parent);
            }
            final String state = traceParent.serialize();
            if (StringUtils.isNotEmpty(state)) {
                putHeader("tracestate", state);
            }
        } catch (Throwable ignored) {
            // No op.
        }
        return this;
    }

    public RequestBuilder2 setBody(Identifiable body) {
        this.body = body;
        return this;
    }

    public RequestBuilder2 setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }

    /**
     * An empty map, as judged by MapChecks, is ignored; otherwise the entries are merged and
     * overwrite existing keys.
     */
    public RequestBuilder2 addHeaders(Map headers) {
        if (MapChecks.isEmptyMap(headers)) {
            return this;
        }
        this.headers.putAll(headers);
        return this;
    }

    public RequestBuilder2 setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    /**
     * With base "B", path "/a" and params {k=v}, the result is "B/a?k=v"; a null base URL falls
     * back to default_. Keys and values are appended without URL encoding.
     */
    public String buildUrl(final String default_) {
        final StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(getBaseUrl() != null ? getBaseUrl() : default_);
        urlBuilder.append(getPath());
        int count = 0;
        // count goes up after each entry, so only the first pair gets "?" and every later pair
        // gets "&".
        for (final Iterator<Map.Entry> iterator = getQueryParams().entrySet().iterator(); iterator.hasNext(); count++) {
            final String delim = (count == 0) ? "?" : "&";
            final Map.Entry next = iterator.next();
            urlBuilder.append(delim)
                    .append((String) next.getKey()).append("=").append((String) next.getValue());
        }
        return urlBuilder.toString();
    }

    public void putHeader(String key, String value) {
        headers.put(key, value);
    }

    public boolean isRetryable() {
        return retryable;
    }

    public Map getHeaders() {
        return headers;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getName() {
        return name;
    }

    public int getTimeout() {
        return timeout;
    }

    public RequestBuilder2 setPath(String path) {
        this.path = path;
        return this;
    }

    public Class getResponseClass() {
        return responseClass;
    }

    public Map getQueryParams() {
        return queryParams;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        // Passes "" as the fallback, so a missing base URL shows only the path and query.
        return "#NET01#u='" + buildUrl("") + "',headers=" + headers + ",retryCount=" + retryCount + ",taskRetryCount=" + taskRetryCount + "}";
    }

    public void incrementTaskRetryCount() {
        taskRetryCount++;
    }

    /**
     * True once either counter has been incremented at least once.
     */
    public boolean shouldRetry() {
        return retryCount > 0 || taskRetryCount > 0;
    }

    public String getPath() {
        return path;
    }

    public String getPrefix() {
        return prefix;
    }

    public Identifiable getBody() {
        return body;
    }

    public RequestBuilder2 setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }
}
