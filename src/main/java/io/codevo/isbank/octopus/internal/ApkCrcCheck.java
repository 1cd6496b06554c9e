/*
 * Detects a change in two entries of the installed package file between runs of the same build. On
 * the first run, or after the version code changes, addCallback stores the current CRCs and
 * version code through saveCrcs and reports nothing. On a later run with the same version code it
 * reads both CRCs again and reports each one that differs from a stored positive value.
 * readClassesCrc and readResourcesCrc each open the file at getPackageCodePath separately and
 * return -1 on an I/O error.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Compares the CRCs of two entries of the installed APK with the values saved for the same version code.
 */
public class ApkCrcCheck extends BaseResultSource {

    private final Context context;

    public ApkCrcCheck(Context ctxt) {
        context = ctxt;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // One preference file holds the version code and both CRCs, so a baseline and its version
        // always live together.
        SharedPreferences sp = context.getSharedPreferences((String) EncodedConstantsB.prefsName.decrypt(), Context.MODE_PRIVATE);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long versionCode = PackageInfoUtils.getVersionCode(info);
            String key = (String) ScanStrings.versionCodeKey.decrypt();

            // With no stored version key there is no baseline yet, so this run only records one
            // and then falls through to the default result.
            if (!sp.contains(key)) {
                saveCrcs(versionCode, sp);
            } else {
                long savedVersionCode = sp.getLong(key, -1);

                // A different version code means a new build, so the baseline is rewritten instead
                // of compared, and an update never reports a mismatch.
                if (savedVersionCode == versionCode) {
                    List resultList = new ArrayList<>();

                    long savedCrcC = sp.getLong((String) ScanStrings.classesCrcKey.decrypt(), -1);
                    long newCrcC = readClassesCrc();

                    // saveCrcs writes only positive CRCs and -1 is the read default, so an entry
                    // missing from the baseline is never compared. Example: stored 4660, current
                    // -1 after an I/O error gives a mismatch triple of "4660" and "-1".
                    if (savedCrcC > 0 && (savedCrcC != newCrcC)) {
                        resultList.add(new Triple2((String) ScanStrings.classesCrcMismatch.decrypt(), String.valueOf(savedCrcC), String.valueOf
                                (newCrcC)));
                    }

                    long savedCrcR = sp.getLong((String) ScanStrings.resourcesCrcKey.decrypt(), -1);
                    long newCrcR = readResourcesCrc();

                    if (savedCrcR > 0 && (savedCrcR != newCrcR)) {
                        resultList.add(new Triple2((String) ScanStrings.resourcesCrcMismatch.decrypt(), String.valueOf(savedCrcR), String.valueOf(newCrcR)));
                    }

                    // The failing ListedResult is delivered only when at least one mismatch was
                    // found, and the return keeps the default result from being sent as well.
                    if (!resultList.isEmpty()) {
                        callback.onComplete(new ListedResult(false, resultList));
                        return;
                    }
                } else {
                    saveCrcs(versionCode, sp);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Reached on a first run, a re-baseline, no mismatch, or a NameNotFoundException, so the
        // callback always gets exactly one result.
        callback.onComplete(BaseResultSource.defaultResult());
    }

    /**
     * The version code is written every time, but a CRC of zero or below is skipped; commit writes
     * synchronously before the method returns.
     */
    private void saveCrcs(long versionCode, SharedPreferences sp) {
        long crcc = readClassesCrc();
        long crcr = readResourcesCrc();

        SharedPreferences.Editor editor = sp.edit();

        if (crcr > 0) {
            editor.putLong((String) ScanStrings.resourcesCrcKey.decrypt(), crcr);
        }

        if (crcc > 0) {
            editor.putLong((String) ScanStrings.classesCrcKey.decrypt(), crcc);
        }

        editor.putLong((String) ScanStrings.versionCodeKey.decrypt(), versionCode);
        editor.commit();
    }

    private long readClassesCrc() {
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(context.getPackageCodePath());
            ZipEntry ze_classes = zipFile.getEntry((String) ScanStrings.classesEntry.decrypt());
            return ze_classes.getCrc();
        } catch (IOException e) {
            // -1 stands for unreadable; callers never treat it as a valid baseline because of
            // their greater-than-zero checks.
            return -1;
        } finally {
            // The zip is closed on both the success and the error path, and any failure while
            // closing is ignored.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Same steps as readClassesCrc, but for the entry named by ScanStrings.resourcesEntry.
     */
    private long readResourcesCrc() {
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(context.getPackageCodePath());
            ZipEntry ze_resource = zipFile.getEntry((String) ScanStrings.resourcesEntry.decrypt());
            return ze_resource.getCrc();
        } catch (IOException e) {
            return -1;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public String getId() {
        return (String) EncodedConstantsB.checkId.decrypt();
    }
}
