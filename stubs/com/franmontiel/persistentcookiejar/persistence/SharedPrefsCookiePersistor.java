// Stand-in for PersistentCookieJar (JitPack only): SharedPrefsCookiePersistor keeps the
// persistent cookies in SharedPreferences, one entry per cookie (its Set-Cookie form, parsed back
// with okhttp3.Cookie.parse).
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String k = e.getKey();
            String url = k.substring(0, k.lastIndexOf('|'));
            HttpUrl httpUrl = HttpUrl.parse(url);
            Cookie c = httpUrl == null ? null : Cookie.parse(httpUrl, String.valueOf(e.getValue()));
            if (c != null) out.add(c);
        }
        return out;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) ed.putString(key(c), c.toString());
        ed.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        for (Cookie c : cookies) ed.remove(key(c));
        ed.apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
