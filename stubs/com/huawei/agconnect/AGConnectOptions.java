// Stand-in for Huawei AppGallery Connect's com.huawei.agconnect.AGConnectOptions: the values of
// the app's agconnect-services.json asset, read by path ("client/app_id").
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AGConnectOptions {
    private final JSONObject json;

    AGConnectOptions(JSONObject json) {
        this.json = json;
    }

    public static AGConnectOptions fromAssets(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return new AGConnectOptions(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            return new AGConnectOptions(new JSONObject());
        }
    }

    public String getString(String path) {
        Object node = json;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(part);
        }
        return node == null ? null : node.toString();
    }
}
