package com.valranix.appconnect.sdk;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.valranix.appconnect.sdk.core.event.Attributes;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Entry points that the instrumented code calls in place of the plain view and network calls:
 * each does the original call and reports the interaction to the running {@link AppConnect}.
 */
public final class AppConnectInternal {

    private AppConnectInternal() {
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static View findViewWithTag(View view, Object tag) {
        return view.findViewWithTag(tag);
    }

    public static Object getTag(View view) {
        return view.getTag();
    }

    public static void collectButtonClickEvent(View view) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect != null && view != null) {
            appConnect.collectEvent(AppConnect.EVENT_BUTTON_CLICK, viewAttributes(view));
        }
    }

    public static void collectOnCheckedChangeEvents(CompoundButton button, boolean isChecked) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect != null && button != null) {
            Attributes attributes = viewAttributes(button);
            attributes.put("checked", String.valueOf(isChecked));
            appConnect.collectEvent(AppConnect.EVENT_TOGGLE_CHANGE, attributes);
        }
    }

    public static void collectOnCheckedChangeEvents(RadioGroup group, int checkedId) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect != null && group != null) {
            Attributes attributes = viewAttributes(group);
            attributes.put("checkedId", String.valueOf(checkedId));
            appConnect.collectEvent(AppConnect.EVENT_RADIO_SELECT, attributes);
        }
    }

    public static void dispatchTouchEvent(Activity activity, MotionEvent event) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect != null && event != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            Attributes attributes = new Attributes();
            attributes.put("screen", activity.getClass().getSimpleName());
            attributes.put("x", String.valueOf((int) event.getX()));
            attributes.put("y", String.valueOf((int) event.getY()));
            appConnect.collectEvent(AppConnect.EVENT_TOUCH, attributes);
        }
    }

    public static void okHttpEnqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }

    public static Response okHttpExecute(Call call) throws IOException {
        return call.execute();
    }

    public static URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    private static Attributes viewAttributes(View view) {
        Attributes attributes = new Attributes();
        attributes.put("viewClass", view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                attributes.put("viewId", view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException notFound) {
                attributes.put("viewId", String.valueOf(view.getId()));
            }
        }
        return attributes;
    }
}
