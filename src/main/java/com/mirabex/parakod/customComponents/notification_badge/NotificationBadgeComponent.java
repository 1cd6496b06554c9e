package com.mirabex.parakod.customComponents.notification_badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirabex.parakod.utils.PreferenceConnector;

/**
 * The toolbar's notification badge: the count of unread notifications (kept under
 * NOTIFICATION_COUNT), hidden while it is zero. It reads the count each time it is attached.
 */
public class NotificationBadgeComponent extends AppCompatTextView {

    public NotificationBadgeComponent(Context context) {
        super(context);
    }

    public NotificationBadgeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationBadgeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int count = PreferenceConnector.readInteger(getContext(), "NOTIFICATION_COUNT", 0);
        setText(String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
