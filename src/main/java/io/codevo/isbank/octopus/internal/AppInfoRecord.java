package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * Holds one app's details. The id is the serialized JSON of all fields, so a change to any field
 * changes the id.
 */
public class AppInfoRecord implements Identifiable {

    private String packageName;
    private String versionName;
    private String appLabel;
    private String installer;
    private String installTime;
    private String updateTime;
    private SessionSnapshot extra;
    private List<String> tags;


    public void setExtra(SessionSnapshot extra) {
        this.extra = extra;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;

    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public JsonBuilder2 toJson() {
        final JsonBuilder2 jsonBuilder = new JsonBuilder2();
        jsonBuilder.putValue((String) EncryptedKeys2.key1.decrypt(), packageName);
        jsonBuilder.putValue((String) EncryptedKeys2.key2.decrypt(), versionName);
        jsonBuilder.putValue((String) EncryptedKeys2.key3.decrypt(), appLabel);
        jsonBuilder.putValue((String) EncryptedKeys2.key4.decrypt(), installer);
        jsonBuilder.putValue((String) EncryptedKeys2.key5.decrypt(), installTime);
        jsonBuilder.putValue((String) EncryptedKeys2.key6.decrypt(), updateTime);
        // extra and tags are omitted from the output when null, unlike the string fields, which
        // are always written.
        if (extra != null) {
            jsonBuilder.putValue((String) EncryptedKeys2.key7.decrypt(), extra.toJson());
        }
        if (tags != null) {
            jsonBuilder.putObjectList((String) EncryptedKeys2.key8.decrypt(), tags);
        }
        return jsonBuilder;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Must write the same keys as toJson(); if the two differ, equal records stop sharing an id.
     */
    @Override
    public String getId() {
        final JsonBuilder2 jsonBuilder = new JsonBuilder2();
        jsonBuilder.putValue((String) EncryptedKeys2.key1.decrypt(), packageName);
        jsonBuilder.putValue((String) EncryptedKeys2.key2.decrypt(), versionName);
        jsonBuilder.putValue((String) EncryptedKeys2.key3.decrypt(), appLabel);
        jsonBuilder.putValue((String) EncryptedKeys2.key4.decrypt(), installer);
        jsonBuilder.putValue((String) EncryptedKeys2.key5.decrypt(), installTime);
        jsonBuilder.putValue((String) EncryptedKeys2.key6.decrypt(), updateTime);
        if (extra != null) {
            jsonBuilder.putValue((String) EncryptedKeys2.key7.decrypt(), extra.toJson());
        }
        if (tags != null) {
            jsonBuilder.putObjectList((String) EncryptedKeys2.key8.decrypt(), tags);
        }
        return jsonBuilder.toString();
    }
}
