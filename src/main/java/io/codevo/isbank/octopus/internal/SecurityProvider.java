package io.codevo.isbank.octopus.internal;

/**
 * One source of device data (an id, a property, a list): it hands its value, or the reason it has
 * none, to the callback. getId2 names the value in the report.
 */
public interface SecurityProvider {

    void fetchToken(Callback2 callback) throws Exception;

    String getId2();

    interface Callback2 {
        void onSuccess(Provider2 value);

        void onError(Exception error);
    }
}
