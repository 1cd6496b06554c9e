/*
 * Detects install changes between runs by comparing three current values with copies kept in
 * private SharedPreferences: the version code, a fixed value of 70, and the first install time. A
 * missing stored value, read as -1, is saved. A larger stored version code or fixed value, or any
 * different install time, adds a Triple2 of label, stored and current values; a smaller stored
 * value is raised. The callback gets defaultResult when nothing differs and a failed ListedResult
 * of the triples otherwise.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class InstallInfoCheck extends BaseResultSource {

    private final Context context;

    public InstallInfoCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 task) {
        PackageInfo currentPackageInfo = PackageInfoUtils.getCurrentPackageInfo(context);
        // Without package info nothing is compared or stored.
        if (currentPackageInfo == null) {
            task.onComplete(defaultResult());
            return;
        }

        List list2 = new ArrayList();
        SharedPreferences sp = context.getSharedPreferences((String) EncodedConstantsB.prefsName.decrypt(), 0);
        SharedPreferences.Editor edit = sp.edit();
        long versionCode = PackageInfoUtils.getVersionCode(currentPackageInfo);
        String s = (String) EncodedConstantsB2.cipherText1.decrypt();
        long syncedVc = sp.getLong(s, -1L);
        if (syncedVc < 0) {
            edit.putLong(s, versionCode);
        } else if (syncedVc > versionCode) {
            list2.add(new Triple2((String) EncodedConstantsB2.cipherText5.decrypt(), String.valueOf(syncedVc), String.valueOf(versionCode)));
        } else if (syncedVc < versionCode) {
            edit.putLong(s, versionCode);
        }

        String s2 = (String) EncodedConstantsB2.cipherText2.decrypt();
        long l = 70L;
        long syncedV = sp.getLong(s2, -1L);
        if (syncedV < 0) {
            edit.putLong(s2, l);
        } else if (syncedV > l) {
            list2.add(new Triple2((String) EncodedConstantsB2.cipherText6.decrypt(), String.valueOf(syncedV), String.valueOf(l)));
        } else if (syncedV < l) {
            edit.putLong(s2, l);
        }

        String s3 = (String) EncodedConstantsB2.cipherText3.decrypt();
        long syncedV2 = sp.getLong(s3, -1L);
        long firstInstallTime = currentPackageInfo.firstInstallTime;
        if (syncedV2 < 0) {
            edit.putLong(s3, firstInstallTime);
        } else if (syncedV2 != firstInstallTime) {
            list2.add(new Triple2((String) EncodedConstantsB2.cipherText7.decrypt(), String.valueOf(syncedV2), String.valueOf(firstInstallTime)));
        }

        // commit writes synchronously, so the saved values are in place before the callback runs.
        edit.commit();
        if (list2.isEmpty()) {
            task.onComplete(defaultResult());
        } else {
            task.onComplete(new ListedResult(false, list2));
        }
    }

    @Override
    public String getId() {
        return (String) EncodedConstantsB.idKey.decrypt();
    }

}
