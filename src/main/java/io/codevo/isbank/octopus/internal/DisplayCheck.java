package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs every 30 seconds. Each display name is compared with five decrypted names, and each match
 * is reported with its name and its paired decrypted tag. Any match gives a result flagged false.
 * No displays or no matches give the empty result.
 */
@ModuleAnnotations.IntervalSchedule(interval = 30L, timeUnit = TimeUnit.SECONDS)
public class DisplayCheck extends AbstractGenericResultProvider<JsonEntry> {
    private final Context context;

    public DisplayCheck(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        List displays = Arrays.asList(((DisplayManager) this.context.getSystemService("display")).getDisplays());
        if (ListUtils.isNotEmpty(displays)) {
            List found = new ArrayList<>();
            // Cleared only after a name matches. Names that match nothing reach continue first, so
            // it stays set.
            boolean nothingFound = true;
            for (Display display : (List<Display>) displays) {
                if (display.getName().equals(KeyConstants.keyB.decrypt())) {
                    found.add(new JsonEntry(display.getName(), null, (String) KeyConstants.keyG.decrypt()));
                }
                else if (display.getName().equals(KeyConstants.keyA.decrypt())) {
                    found.add(new JsonEntry(display.getName(), null, (String) KeyConstants.keyF.decrypt()));
                }
                else if (display.getName().equals(KeyConstants.keyC.decrypt())) {
                    found.add(new JsonEntry(display.getName(), null, (String) KeyConstants.keyH.decrypt()));
                }
                else if (display.getName().equals(KeyConstants.keyD.decrypt())) {
                    found.add(new JsonEntry(display.getName(), null, (String) KeyConstants.keyI.decrypt()));
                }
                else {
                    // Names that match none of the five are skipped without adding an entry.
                    if (!display.getName().equals(KeyConstants.keyE.decrypt())) {
                        continue;
                    }

                    found.add(new JsonEntry(display.getName(), null, (String) KeyConstants.keyJ.decrypt()));
                }

                nothingFound = false;
            }

            if (!nothingFound) {
                callback.onComplete(new ListResult2<>(false, found));
                return;
            }
        }

        callback.onComplete(this.emptyResult());
    }

    @Override
    public String getId() {
        return (String) ApiKeys7.keyFour.decrypt();
    }
}
