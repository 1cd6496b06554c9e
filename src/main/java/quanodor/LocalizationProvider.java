/*
 * Base for language-pack stores: subclasses save and load a key/value map for one language, and
 * parseLangPack turns a server JSON reply into such a map. parseLangPack throws on null input,
 * malformed JSON, or input Gson reads as null, such as an empty string. It returns null when the
 * reply has no items, and otherwise a map of every item plus a timestamp entry.
 */
package quanodor;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.talviren.android.commons.model.LanguageItem;
import io.talviren.android.commons.model.LanguagePack;
import io.talviren.android.commons.model.LocalizationLanguage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LocalizationProvider {

    public Context context;
    public LocalizationLanguage language;

    public LocalizationProvider(Context context, LocalizationLanguage lang) {
        this.context = context;
        this.language = lang;
    }

    public abstract void saveLocalization(Map languagePack);

    public abstract Map loadLocalization();

    public Map parseLangPack(String jsonString) throws Exception {
        Map<String, String> languagePack;
        LanguagePack serverResponse;

        if (jsonString == null) {
            Log.i("TalvirenCommons", "Localization Server response is null!");
            throw new Exception("Localization Server response is null!");
        }

        try {
            // A bare "{}" parses to an object with null fields, which passes the null check below
            // and ends in the no-items branch.
            serverResponse = new Gson().fromJson(jsonString, LanguagePack.class);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
            throw new Exception("Localization Server response is not valid!");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        if (serverResponse == null) {
            Log.i("TalvirenCommons", "Localization Server response is empty!");
            throw new Exception("Localization Server response is not valid!");
        }

        List<LanguageItem> items = serverResponse.getItems();
        if (items == null || items.isEmpty()) {
            Log.i("TalvirenCommons", "Localization file is up to date for " + language.getValue());
            // null here means "nothing new" and is distinct from the exceptions above.
            return null;
        } else {
            // Capacity is the item count plus one for the timestamp entry. timestamp is put first,
            // so an item whose key is "timestamp" overwrites it.
            languagePack = new HashMap<>(items.size() + 1);
            languagePack.put("timestamp", serverResponse.getTimestamp());

            for (LanguageItem item : items) {
                // A repeated langKey keeps its last value.
                languagePack.put(item.getLangKey(), item.getLangValue());
            }
        }

        return languagePack;
    }
}
