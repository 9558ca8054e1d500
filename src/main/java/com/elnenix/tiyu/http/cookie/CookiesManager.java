/*
 * Keeps server-set cookies in one static map keyed by request host. The map is loaded from a
 * preferences file the first time any instance is built with a context. saveFromResponse adds or
 * deletes cookies and rewrites that host's saved entry. loadForRequest drops expired cookies,
 * returns the ones matching the URL, and rewrites the saved entry only if something was dropped.
 * All access to the map is synchronized on the map itself.
 */
package com.elnenix.tiyu.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 持久化 Cookie: cookies the server sets are kept per host, in memory and in a preferences file,
 * and sent again with every matching request until they expire. Every Retrofit service builds its
 * own manager, so the store is shared.
 */
public class CookiesManager implements CookieJar {

    public static final String SP_NAME = "cookies";

    /**
     * host -> (cookie name + domain + path -> cookie)
     */
    public static final Map<String, Map<String, Cookie>> cookieStore = new HashMap<>();
    /**
     * Guarded by cookieStore's lock; once true, later instances skip loading even with a different
     * context.
     */
    public static boolean loaded = false;

    public final SharedPreferences sp;

    public CookiesManager(Context context) {
        // A null context gives a memory-only manager: nothing is loaded and persist returns early.
        sp = context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        synchronized (cookieStore) {
            if (!loaded && sp != null) {
                loaded = true;
                for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                    // Skips any value that is not a set, since persist only ever writes string
                    // sets.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    String host = entry.getKey();
                    // The host becomes a base URL because Cookie.parse needs one to fill in the
                    // default domain and path; hosts that do not form a valid URL are skipped.
                    HttpUrl url = HttpUrl.parse("https://" + host + "/");
                    if (url == null) {
                        continue;
                    }
                    Map<String, Cookie> cookies = new HashMap<>();
                    for (Object text : (Set<?>) entry.getValue()) {
                        Cookie cookie = Cookie.parse(url, String.valueOf(text));
                        if (cookie != null) {
                            // Keyed with cookieKey, so a reloaded cookie replaces rather than
                            // duplicates one with the same name, domain and path.
                            cookies.put(cookieKey(cookie), cookie);
                        }
                    }
                    cookieStore.put(host, cookies);
                }
            }
        }
    }

    /**
     * Example: name sid, domain h and path / give "sid@h/"; two cookies that differ only in path
     * get separate entries.
     */
    public static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        synchronized (cookieStore) {
            // Stored under the request's host, not the cookie's domain, so a cookie is later
            // offered only to requests for that same host.
            Map<String, Cookie> hostCookies = cookieStore.get(url.host());
            if (hostCookies == null) {
                hostCookies = new HashMap<>();
                cookieStore.put(url.host(), hostCookies);
            }
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                // An already expired cookie in a response deletes the stored one with the same
                // key, which is how servers clear cookies.
                if (cookie.expiresAt() < now) {
                    hostCookies.remove(cookieKey(cookie));
                } else {
                    hostCookies.put(cookieKey(cookie), cookie);
                }
            }
            // Called inside the lock, so the saved entry matches the map for this host.
            persist(url.host(), hostCookies);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        synchronized (cookieStore) {
            Map<String, Cookie> hostCookies = cookieStore.get(url.host());
            if (hostCookies == null) {
                return result;
            }
            long now = System.currentTimeMillis();
            boolean removed = false;
            Iterator<Cookie> iterator = hostCookies.values().iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                // Expired cookies are purged on read, so the map shrinks without a separate
                // cleanup.
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                    removed = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            if (removed) {
                persist(url.host(), hostCookies);
            }
        }
        return result;
    }

    public void persist(String host, Map<String, Cookie> hostCookies) {
        if (sp == null) {
            return;
        }
        // Only persistent cookies are written; session cookies live in memory and are gone after a
        // restart.
        Set<String> texts = new HashSet<>();
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.persistent()) {
                texts.add(cookie.toString());
            }
        }
        if (texts.isEmpty()) {
            // An empty set removes the host's key instead of storing an empty entry; apply writes
            // asynchronously.
            sp.edit().remove(host).apply();
        } else {
            sp.edit().putStringSet(host, texts).apply();
        }
    }
}
