package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class RemoteCommandHandler implements ResultSink {
    public RemoteCommandHandler() {
        super();
    }

    @Override
    public void handle(JSONObject object) {
        // Acts only when the parsed response has no items. It then starts class loading and runs
        // MainThreadRunner.start on a new thread.
        if (CollectionUtils.isEmptyCollection(ApiResponse.parse(object).getItems())) {
            ClassLoaderInvoker.startLoading();
            new Thread(MainThreadRunner::start).start();
        }
    }

    @Override
    public int getPriority() {
        return 10;
    }
}
