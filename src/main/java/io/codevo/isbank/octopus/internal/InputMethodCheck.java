/*
 * fetchToken reads a FlagFilter from settings and lists the input methods from InputMethodManager.
 * It turns each one into an InputMethodEntry holding its package, label, sideload, default, system
 * and installer facts, and can keep only the sideloaded ones. The entries are sorted by
 * InputMethodComparator and cut to the filter's flags value. buildPayload then adds the count of
 * every listed input method and hands the JSON to callback.onSuccess.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Collects the list of available Input Methods (Keyboards) on the device.
 */
@SettingsDependent
@KeepForReflection
public class InputMethodCheck implements SecurityProvider {

    private final Context context;
    private final ParamResolver settings;

    public InputMethodCheck(Context context, ParamResolver settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        // The same FlagFilter decides the sideload-only mode and, through getFlags, the maximum
        // number of entries sent.
        FlagFilter configuration = (FlagFilter) settings.resolve(CheckTypes.checkType12);

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> availableInputMethods = inputMethodManager.getInputMethodList();

        List<InputMethodEntry> inputMethodEntries = new ArrayList<>();
        // Counted before filtering and error skipping. Example: 5 input methods, 2 sideloaded,
        // sideload-only mode and a limit of 1 give a total of 5 with one entry.
        int totalCount = availableInputMethods.size();

        for (InputMethodInfo imeInfo : availableInputMethods) {
            // Any Throwable while reading one input method's details drops only that entry.
            try {
                String packageName = imeInfo.getPackageName();
                String label = imeInfo.loadLabel(context.getPackageManager()).toString();
                boolean isSideLoaded = PackageUtils.isSideloaded(packageName, context);
                boolean isSystemApp = PackageUtils.isSystemPackage(packageName, context);
                boolean isDefault = isDefaultInputMethod(imeInfo);
                String installer = PackageUtils.getInstallerPackage(context, packageName);

                // In sideload-only mode, entries not reported as sideloaded by PackageUtils are
                // left out entirely.
                if (configuration.passes(FlagFilter.SourceFlag.ONLY_SEND_UNKNOWN_SOURCE)) {
                    if (isSideLoaded) {
                        inputMethodEntries.add(new InputMethodEntry(packageName, label, isSideLoaded, isDefault, isSystemApp
                                , installer));
                    }
                } else {
                    inputMethodEntries.add(new InputMethodEntry(packageName, label, isSideLoaded, isDefault, isSystemApp,
                            installer));
                }
            } catch (Throwable e) {
                // Ignore
            }
        }

        // The flags value doubles as the entry limit, and sorting first keeps the entries that
        // rank highest.
        inputMethodEntries = sortAndLimit(inputMethodEntries, configuration.getFlags());

        callback.onSuccess(new ValueHolder<>(buildPayload(inputMethodEntries, totalCount)));
    }

    /**
     * Sorts the list in place, then returns the first min(size, limit) entries. Example: 3 entries
     * with a limit of 5 returns all 3, and 8 entries with a limit of 5 returns the first 5.
     */
    private List<InputMethodEntry> sortAndLimit(List<InputMethodEntry> inputMethodEntries, int limit) {
        Collections.sort(inputMethodEntries, new InputMethodComparator());
        int size = inputMethodEntries.size();
        int maxLimit = size <= limit
                ? size
                : limit;
        // subList returns a view backed by the sorted list, not a separate copy.
        return inputMethodEntries.subList(0, maxLimit);
    }

    private boolean isDefaultInputMethod(InputMethodInfo info) {
        // Counts as default whenever the input method declares a nonzero isDefault resource id;
        // the resource's value is not read.
        return info.getIsDefaultResourceId() != 0;
    }

    @Override
    public String getId2() {
        return (String) EncodedKeysSetB.keyOne.decrypt();
    }

    /**
     * The count and the entry list go into one JsonBuilder2, which is returned as the JSONObject.
     */
    private JSONObject buildPayload(List<InputMethodEntry> inputMethodEntries, int totalCount) {
        List<JSONObject> imeJsonList = new ArrayList<>();
        for (InputMethodEntry entry : inputMethodEntries) {
            imeJsonList.add(entry.toJson());
        }
        JsonBuilder2 json = new JsonBuilder2();
        json.putValue((String) EncodedKeysSetB.keyThree.decrypt(), totalCount);
        json.putJsonList((String) EncodedKeysSetB.keyTwo.decrypt(), imeJsonList);
        return json;
    }

    /**
     * Snapshot of one input method; getId uses its JSON text, so two entries with equal fields
     * share an id.
     */
    private class InputMethodEntry implements Identifiable {
        public final String packageName;
        public final String label;
        public final boolean sideloaded;
        public final boolean defaultIme;
        public final boolean system;
        public final String installer;

        public InputMethodEntry(String packageName, String label, boolean sideloaded, boolean defaultIme, boolean system,
                                String installer) {
            this.packageName = packageName;
            this.label = label;
            this.sideloaded = sideloaded;
            this.defaultIme = defaultIme;
            this.system = system;
            this.installer = installer;
        }

        public JSONObject toJson() {
            JsonBuilder2 json = new JsonBuilder2();
            json.putValue((String) EncodedKeysSetB.keyFour.decrypt(), this.packageName);
            json.putValue((String) EncodedKeysSetB.keyFive.decrypt(), this.label);
            json.putValue((String) EncodedKeysSetB.keySix.decrypt(), this.sideloaded);
            json.putValue((String) EncodedKeysSetB.keySeven.decrypt(), this.defaultIme);
            json.putValue((String) EncodedKeysSetB.keyEight.decrypt(), this.system);
            json.putValue((String) EncodedKeysSetB.keyNine.decrypt(), this.installer);
            return json;
        }

        @Override
        public String getId() {
            return toJson().toString();
        }
    }

    /**
     * Example: an entry that is sideloaded but not default, labelled "b", sorts before one that is
     * neither, labelled "A"; two default sideloaded entries labelled "a" and "B" fall back to
     * label order, which ignores case.
     */
    private static class InputMethodComparator implements Comparator<InputMethodEntry> {
        @Override
        public int compare(InputMethodEntry o1, InputMethodEntry o2) {
            // Default input methods should come first
            if (o1.defaultIme && !o2.defaultIme) {
                return -1;
            } else if (!o1.defaultIme && o2.defaultIme) {
                return 1;
            }

            // Then sideloaded ones first
            if (o1.sideloaded && !o2.sideloaded) {
                return -1;
            } else if (!o1.sideloaded && o2.sideloaded) {
                return 1;
            }

            // Fallback to alphabet order
            return o1.label.compareToIgnoreCase(o2.label);
        }
    }

}
