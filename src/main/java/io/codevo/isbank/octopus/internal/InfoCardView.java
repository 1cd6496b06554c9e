package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Horizontal white card with an optional icon on the left. Beside it is a vertical column with
 * optional title, version and install-time lines.
 */
public class InfoCardView extends LinearLayout {
    private final LocalizedText versioninfo;
    private final LocalizedText install;

    public static class CardContent {
        Drawable icon;
        Long date;
        CharSequence title;
        CharSequence subtitle;

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public void setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
        }
    }

    /**
     * Both labels have Turkish and English variants keyed by language code, and LocalizedText
     * picks between them.
     */
    public InfoCardView(Activity content_activity, CardContent c) {
        super(content_activity);
        Map<String, String> versionm = new HashMap<>();
        versionm.put("tr", "Versiyon");
        versionm.put("en", "Version");
        Map<String, String> installm = new HashMap<>();
        installm.put("tr", "Y\u00fcklenme");
        installm.put("en", "Installed");
        versioninfo = new LocalizedText(versionm);
        install = new LocalizedText(installm);
        // Runs only after both labels are assigned, because the version and date lines read them.
        build(content_activity, c);
    }

    private void build(Context context, CardContent cardContent) {
        // Padding and gaps are 20dp, halved to 10dp vertically. The icon is a 60dp square.
        int space = UiUtils.dpToPx(context, 20);
        int iconSize = UiUtils.dpToPx(context, 60);
        setOrientation(HORIZONTAL);
        setPadding(space, space / 2, space, space / 2);
        setBackgroundColor(Color.WHITE);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card is full width and as tall as
        // its content.
        setLayoutParams(new LayoutParams(-1, -2));
        // Each part appears only when its field is non-null. With every field null, only an empty
        // column is added.
        if (cardContent.icon != null) {
            ImageView icon = new ImageView(context);
            LayoutParams iconparams = new LayoutParams(iconSize, iconSize);
            iconparams.gravity = Gravity.CENTER;
            // Leaves a 10dp gap between the icon and the text column.
            iconparams.setMargins(0, 0, space / 2, 0);
            icon.setLayoutParams(iconparams);
            icon.setImageDrawable(cardContent.icon);
            // CENTER_CROP fills the square and crops whatever overflows it.
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(icon);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setLayoutParams(new LayoutParams(-2, -2));
        if (cardContent.title != null) {
            TextView title = new TextView(context);
            title.setText(cardContent.title);
            title.setTextColor(Color.BLACK);
            title.setTextSize(18);
            title.setLayoutParams(new LayoutParams(-2, -2));
            content.addView(title);
        }
        if (cardContent.subtitle != null) {
            TextView version = new TextView(context);
            // The subtitle is shown after the version label, for example "Version: 2.1".
            version.setText(String.format("%s: %s", new Object[]{this.versioninfo.toString(), cardContent.subtitle}));
            version.setTextColor(Color.DKGRAY);
            version.setTextSize(14);
            version.setLayoutParams(new LayoutParams(-2, -2));
            content.addView(version);
        }
        if (cardContent.date != null) {
            // The date is epoch milliseconds. Both date and time use MEDIUM style (2) in the
            // device's default locale.
            String formattedDate = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, 2, Locale.getDefault()).format(new Date(cardContent.date.longValue()));
            TextView installed = new TextView(context);
            installed.setText(String.format("%s: %s", new Object[]{this.install.toString(), formattedDate}));
            installed.setTextColor(Color.DKGRAY);
            installed.setTextSize(14);
            installed.setLayoutParams(new LayoutParams(-2, -2));
            content.addView(installed);
        }
        addView(content);
    }
}
