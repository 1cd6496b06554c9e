// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar, JitPack only):
// SetCookieCache, the in-memory cookie set; a new cookie replaces one with the same name, domain
// and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final List<Cookie> cookies = new ArrayList<>();

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain())
                        && old.path().equals(c.path()) && old.secure() == c.secure()
                        && old.hostOnly() == c.hostOnly()) {
                    it.remove();
                }
            }
            cookies.add(c);
        }
    }

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        return new ArrayList<>(cookies).iterator();
    }

    public synchronized void removeAll(Collection<Cookie> toRemove) {
        cookies.removeAll(toRemove);
    }
}
