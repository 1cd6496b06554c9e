/*
 * Publishes one dynamic launcher shortcut per ShortcutType and routes an incoming shortcut id to
 * its screen. Each shortcut launches SplashActivity, with the type id set both as the
 * "ShourtCutType" extra and as the intent action. handle compares the id against three types and
 * does nothing for any other id.
 */
package com.mirabex.parakod.views.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.mirabex.parakod.enums.ShortcutType;
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity;
import com.mirabex.parakod.splash.SplashActivity;
import com.mirabex.parakod.views.campaings.CampaignsHomeActivity;

import java.util.ArrayList;
import java.util.List;

import tr.com.seldefen.pazarama.PzSDKContainer;

public class MMShortcutManager {

    private final Context ctx;

    public MMShortcutManager(Context context) {
        ctx = context;

    }

    @RequiresApi
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private android.content.pm.ShortcutInfo createShortcutInfoItem(ShortcutType shortcutType) {
        // ShortcutInfo.Builder rejects an intent without an action, so the id also serves as the
        // action.
        final Intent intent = new Intent(ctx, SplashActivity.class)
                .putExtra("ShourtCutType", shortcutType.id)
                .setAction(shortcutType.id);

        // The type id doubles as the shortcut id, so two types sharing an id would collide.
        return new ShortcutInfo.Builder(ctx, shortcutType.id)
                .setShortLabel(shortcutType.shortLabel)
                .setLongLabel(shortcutType.longLabel)
                .setIcon(Icon.createWithResource(ctx, shortcutType.imageResource))
                .setIntent(intent)
                .build();
    }

    @RequiresApi
    public void createShortCut() {
        // ShortcutManager exists only from API 25, so this must not run on older devices.
        ShortcutManager shortcutManager = ctx.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcutInfos = new ArrayList<>();

        for (ShortcutType shortcutType : ShortcutType.values()) {
            shortcutInfos.add(createShortcutInfoItem(shortcutType));
        }
        // setDynamicShortcuts replaces every existing dynamic shortcut with this list.
        shortcutManager.setDynamicShortcuts(shortcutInfos);
    }

    public void handle(Activity activity, String shortcutName) {
        // shortcutName must be non-null, since equals is called on it.
        if (shortcutName.equals(ShortcutType.Kampanyalar.id)) {
            activity.startActivity(new Intent(ctx, CampaignsHomeActivity.class));
        } else if (shortcutName.equals(ShortcutType.ParaGonder.id)) {
            activity.startActivity(new Intent(ctx, SendMoneyTransferTypeSelectionActivity.class));
        } else if (shortcutName.equals(ShortcutType.OnlineAlisveris.id)) {
            // The shopping screen opens through the SDK container with the stored context, and the
            // zero animations suppress the transition for that launch.
            PzSDKContainer.INSTANCE.getInstance().openOnlineShoppingActivity(ctx);
            // no transition animation
            activity.overridePendingTransition(0, 0);
        }
    }
}
