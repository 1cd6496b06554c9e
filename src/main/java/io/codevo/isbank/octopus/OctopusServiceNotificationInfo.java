package io.codevo.isbank.octopus;

import androidx.core.graphics.drawable.IconCompat;

/**
 * The texts and icon of the notification that the SDK shows while its service runs: a title and
 * text, the texts for success and failure, and an icon given either as a resource id or as an
 * icon (a resource id wins when both are kept).
 */
public final class OctopusServiceNotificationInfo {
    private final String title;
    private final String text;
    private final String successText;
    private final String failureText;
    private final Integer iconResId;
    private final IconCompat icon;

    public OctopusServiceNotificationInfo(String title, String text, String successText, String failureText, Integer iconResId) {
        this(title, text, successText, failureText, iconResId, null);
    }

    public OctopusServiceNotificationInfo(String title, String text, String successText, String failureText, IconCompat icon) {
        this(title, text, successText, failureText, null, icon);
    }

    private OctopusServiceNotificationInfo(String title, String text, String successText, String failureText, Integer iconResId, IconCompat icon) {
        this.title = title;
        this.text = text;
        this.successText = successText;
        this.failureText = failureText;
        this.iconResId = iconResId;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getSuccessText() {
        return successText;
    }

    public String getFailureText() {
        return failureText;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    public IconCompat getIcon() {
        return icon;
    }
}
