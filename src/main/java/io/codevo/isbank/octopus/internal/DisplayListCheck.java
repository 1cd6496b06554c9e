/*
 * Every 30 seconds, looks for displays in the presentation category and reports each one it finds.
 * If there are none, the callback gets the plain success result instead. Each display becomes one
 * entry keyed by its name. The entry's value joins, with a space, the first matches of two
 * patterns that come from decrypt() and run against the display's toString() text. The callback is
 * called once, synchronously, inside addCallback.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ModuleAnnotations.IntervalSchedule(interval = 30L, timeUnit = TimeUnit.SECONDS)
public class DisplayListCheck
        extends SecurityCheck<CheckupReport> {
    private final Context context;

    public DisplayListCheck(Context context) {
        this.context = context;
    }

    /**
     * Compiles the pattern again on every call. Returns the first substring of the display's text
     * that matches, or an empty string when nothing matches. If both patterns miss, the joined
     * value is a single space.
     */
    private String findFirstMatch(String pattern, Display display) {
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(display.toString());

        if (matcher.find()) return matcher.group();
        return "";
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        DisplayManager displayManager =
                (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        List<Display> displays = Arrays.asList(displayManager
                .getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION));

        if (ListUtils.isNotEmpty(displays)) {
            List<JsonEntry> results = new ArrayList<>();

            for (Display item : displays) {
                String displayName = item.getName();
                // This match is computed first but placed after the keyA match in the joined
                // value.
                String secondPart = findFirstMatch((String) ApiKeys6.keyB.decrypt(), item);
                String firstPart = findFirstMatch((String) ApiKeys6.keyA.decrypt(), item);
                results.add(new JsonEntry(displayName, null, firstPart + " " + secondPart));
            }

            // Any presentation display produces a list result, even when neither pattern matched
            // its text.
            callback.onComplete(new CheckOutcomeList<>(false,
                    results));
        } else {
            callback.onComplete(newSuccessResult());
        }
    }

    @Override
    public String getId() {
        return (String) ApiKeys7.keyThree.decrypt();
    }
}
