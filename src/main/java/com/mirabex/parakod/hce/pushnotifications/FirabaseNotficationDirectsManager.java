package com.mirabex.parakod.hce.pushnotifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.splash.SplashActivity;

/**
 * Sets a push notification's tap target: the push's screen, alone (direct) or above the splash
 * and home screens (directWithParentStack), so Back from it lands on home. When that screen is
 * already open (isActive), the tap brings it forward instead of opening a second one.
 */
public class FirabaseNotficationDirectsManager {
    private final Intent intent;
    private final NotificationCompat.Builder builder;
    private final boolean isActive;
    private final Context context = WalletApplication.getInstance();

    public FirabaseNotficationDirectsManager(Intent intent, NotificationCompat.Builder builder, boolean isActive) {
        this.intent = intent;
        this.builder = builder;
        this.isActive = isActive;
        if (isActive)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public void direct() {
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        stack.addNextIntent(intent);
        setContentIntent(stack);
    }

    public void directWithParentStack(Class<?> screen) {
        if (isActive) {
            direct();
            return;
        }
        TaskStackBuilder stack = TaskStackBuilder.create(context);
        stack.addParentStack(SplashActivity.class);
        stack.addNextIntent(new Intent(context, SplashActivity.class));
        stack.addNextIntent(new Intent(context, HomePageActivity.class));
        stack.addParentStack(screen);
        stack.addNextIntent(intent);
        setContentIntent(stack);
    }

    private void setContentIntent(TaskStackBuilder stack) {
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            flags |= PendingIntent.FLAG_IMMUTABLE;
        builder.setContentIntent(stack.getPendingIntent(0, flags));
    }
}
