/*
 * Adds a CheckupReport to a boolean payload. toJson takes the parent's JSON and puts the report's
 * own JSON under SecretKeysD.key5. The nested InstallerStore enum maps an installer package name
 * to a store by comparing it against four decoded names.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class StoreInfo extends BooleanPayload {

    private final CheckupReport info;

    /**
     * toJson calls info.toJson(), so info must not be null.
     */
    public StoreInfo(boolean value, CheckupReport info) {
        super(value);
        this.info = info;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        JsonUtil.putValue(json, (String) SecretKeysD.key5.decrypt(), this.info.toJson());
        return json;
    }

    public enum InstallerStore {
        GOOGLE_PLAY_STORE, AMAZON_APPSTORE, HUAWEI_APP_GALLERY, UNKNOWN, NULL;

        /**
         * Names are compared in order key1, key2, key3, key4, and the first equal one wins; key1
         * and key2 both give GOOGLE_PLAY_STORE.
         */
        public static InstallerStore fromPackageName(String packageName) {
            if (StringUtils.areEqual(packageName, (CharSequence) SecretKeysD.key1.decrypt()) || StringUtils.areEqual(packageName,
                    (CharSequence) SecretKeysD.key2.decrypt())) {
                return GOOGLE_PLAY_STORE;
            } else if (StringUtils.areEqual(packageName, (CharSequence) SecretKeysD.key3.decrypt())) {
                return AMAZON_APPSTORE;
            } else if (StringUtils.areEqual(packageName, (CharSequence) SecretKeysD.key4.decrypt())) {
                return HUAWEI_APP_GALLERY;
            } else {
                // An unmatched name gives UNKNOWN only if StringUtils.isNotEmpty accepts it;
                // otherwise it gives NULL.
                if (StringUtils.isNotEmpty(packageName)) {
                    return UNKNOWN;
                }
                return NULL;
            }
        }
    }
}
