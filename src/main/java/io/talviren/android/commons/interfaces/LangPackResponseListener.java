package io.talviren.android.commons.interfaces;

/**
 * Receives a downloaded language pack (its JSON text) or the error that stopped the download.
 */
public interface LangPackResponseListener {
    void onResponse(String languagePack, Throwable error);
}
