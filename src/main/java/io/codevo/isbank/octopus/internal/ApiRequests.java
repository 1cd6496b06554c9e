/*
 * Factory methods that each build a new, preconfigured RequestBuilder2 for one server endpoint,
 * typed by the class its response is parsed into. Every factory sets the same shared ten-second
 * timeout, an HTTP method and a path. Some factories also set a short prefix, a delay, caching,
 * logging, no retry or a final disable() call. Each call returns a fresh builder, so a caller can
 * change one without affecting later calls.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.TimeUnit;

public final class ApiRequests {
    /**
     * TimeUnit turns 10 seconds into 10000 milliseconds; the long is cast to int because
     * setTimeout and setDelay are given this int value.
     */
    private static final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);

    public static RequestBuilder2<ServerConfig> scanReportRequest() {
        return new RequestBuilder2<>(ServerConfig.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/pha/scanReport")
                .setPrefix("psr");
    }

    public static RequestBuilder2<RuntimeResponse> runtimeRequest() {
        return new RequestBuilder2<>(RuntimeResponse.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/application/runtime")
                .setPrefix("ar");
    }

    /**
     * Six factories end their chain with disable(): this one, scanResultsRequest,
     * phaAppInfoRequest, verifyIntegrityRequest, appInfoRequest and updateDeviceRequest.
     */
    public static RequestBuilder2<ParsedValue> createDeviceRequest() {
        return new RequestBuilder2<>(ParsedValue.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/device/create")
                .setPrefix("dcr")
                .disable();
    }


    /**
     * setDelay reuses timeoutMillis, so the delay is also 10000 ms; only this factory,
     * verifyIntegrityRequest and checkupRequest set a delay.
     */
    public static RequestBuilder2<ConfigParser2> scanResultsRequest() {
        return new RequestBuilder2<>(ConfigParser2.class)
                .setTimeout(timeoutMillis)
                .setDelay(timeoutMillis)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setPath("/device/scanResults")
                .setPrefix("dsr")
                .disable();
    }

    public static RequestBuilder2<ConfigLoader2> phaAppInfoRequest() {
        return new RequestBuilder2<>(ConfigLoader2.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/pha/appInfo")
                .setPrefix("pai")
                .disable();
    }

    /**
     * One of three GET factories, with parametersRequest and tasksRequest; like five others it
     * sets no prefix.
     */
    public static RequestBuilder2<PhoneNumbersResponse> phoneNumbersRequest() {
        return new RequestBuilder2<>(PhoneNumbersResponse.class)
                .setMethod(RequestBuilder2.HttpMethod.GET)
                .setTimeout(timeoutMillis)
                .setPath("/phoneNumbers");
    }

    public static RequestBuilder2<EmptyJsonHandler> verifyIntegrityRequest() {
        return new RequestBuilder2<>(EmptyJsonHandler.class)
                .setTimeout(timeoutMillis)
                .setDelay(timeoutMillis)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setPath("/device/verifyIntegrityToken")
                .disable();
    }

    public static RequestBuilder2<ConfigLoader2> observationRequest() {
        return new RequestBuilder2<>(ConfigLoader2.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/app/observation");
    }

    public static RequestBuilder2<ConfigLoader2> appInfoRequest() {
        return new RequestBuilder2<>(ConfigLoader2.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/app/appInfo")
                .disable();
    }

    /**
     * The only factory that both marks its builder cacheable and calls disableRetry; it also turns
     * logging on.
     */
    public static RequestBuilder2<ScanProfile> parametersRequest() {
        return new RequestBuilder2<>(ScanProfile.class)
                .setMethod(RequestBuilder2.HttpMethod.GET)
                .setTimeout(timeoutMillis)
                .setCacheable(true)
                .disableRetry()
                .setPath("/parameters")
                .setPrefix("p")
                .setLogging(true);
    }

    /**
     * Sets a 10000 ms delay and logging, and is not disabled.
     */
    public static RequestBuilder2<AccountInfo> checkupRequest() {
        return new RequestBuilder2<>(AccountInfo.class)
                .setTimeout(timeoutMillis)
                .setDelay(timeoutMillis)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setPath("/device/checkup")
                .setPrefix("dcp")
                .setLogging(true);
    }

    /**
     * Marked cacheable like parametersRequest, but it is a POST and ends with disable().
     */
    public static RequestBuilder2<NoOpJsonHandler> updateDeviceRequest() {
        return new RequestBuilder2<>(NoOpJsonHandler.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setCacheable(true)
                .setPath("/device/update")
                .setPrefix("du")
                .disable();
    }

    public static RequestBuilder2<JsonHandler.TasksResponse> tasksRequest() {
        return new RequestBuilder2<>(JsonHandler.TasksResponse.class)
                .setMethod(RequestBuilder2.HttpMethod.GET)
                .setTimeout(timeoutMillis)
                .setPath("/tasks");
    }

    public static RequestBuilder2<NoOpJsonHandler> completeTasksRequest() {
        return new RequestBuilder2<>(NoOpJsonHandler.class)
                .setMethod(RequestBuilder2.HttpMethod.POST)
                .setTimeout(timeoutMillis)
                .setPath("/tasks/complete");
    }
}
