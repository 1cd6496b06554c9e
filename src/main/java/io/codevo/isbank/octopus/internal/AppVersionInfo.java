/*
 * Plain mutable holder for an app's name, build id, version name and version code, with one getter
 * and one setter per field and no validation.
 */
package io.codevo.isbank.octopus.internal;

public class AppVersionInfo {

    private String appName;
    private String buildId;
    private String versionName;
    /**
     * Boxed, so it stays null until setVersionCode is called; callers that unbox it must check for
     * null first.
     */
    private Integer versionCode;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBuildId() {
        return buildId;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
