package io.talviren.android.commons.logger;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.service.HttpService;
import okhttp3.Response;

/**
 * The SDK's log: every line goes to logcat and is kept, in order, until it is read.
 */
public class LogHeader {

    private static final String TAG = "TalvirenCommons";

    /** The SDK module whose run this log records. */
    public enum Module {
        OCR
    }

    /** A module's screens replace it with a log of their own when they start a run. */
    public static LogHeader shared = new LogHeader();

    private final List<LogItem> items = new ArrayList<>();
    private final Module module;
    private String result;
    private boolean processFailed;

    public LogHeader() {
        this(null);
    }

    public LogHeader(Module module) {
        this.module = module;
    }

    public Module getModule() {
        return module;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setProcessFailed(boolean processFailed) {
        this.processFailed = processFailed;
    }

    /**
     * Sends the run's outcome and its lines for the transaction to the SDK server, off the calling
     * thread; the answer is not read, and a failure is only written to logcat.
     */
    public void postLog(String serverURL, String transactionID, Activity activity) {
        Map<String, Object> body = new HashMap<>();
        body.put("transactionID", transactionID);
        body.put("module", module == null ? null : module.name());
        body.put("result", result);
        body.put("processFailed", processFailed);
        body.put("logs", getItems());
        new HttpService().postRequestAsync(new Gson().toJson(body), serverURL + "/addLog", new HttpResponseListener() {
            @Override
            public void successResponse(Response response) {
                response.close();
            }

            @Override
            public void errorResponse(Throwable e) {
                Log.e(TAG, "postLog", e);
            }
        });
    }

    public void debug(String message, LogItem.LogPeriod period) {
        Log.d(TAG, message);
        add("DEBUG", message, period);
    }

    public void info(String message, LogItem.LogPeriod period) {
        Log.i(TAG, message);
        add("INFO", message, period);
    }

    public void error(String message, LogItem.LogPeriod period) {
        Log.e(TAG, message);
        add("ERROR", message, period);
    }

    public void error(Throwable error, LogItem.LogPeriod period) {
        Log.e(TAG, String.valueOf(error), error);
        add("ERROR", Log.getStackTraceString(error), period);
    }

    public List<LogItem> getItems() {
        synchronized (items) {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }

    private void add(String level, String message, LogItem.LogPeriod period) {
        synchronized (items) {
            items.add(new LogItem(level, message, period));
        }
    }
}
