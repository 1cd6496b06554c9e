package com.norvetor.sesame.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.norvetor.sesame.R;

/**
 * The notice shown when the face moved out during recording: it stays up for ALERT_DURATION ms,
 * then hides and tells its listener, which lets the liveness flow go on.
 */
public class AvoidMovementAlertView extends TextView {

    public interface AlertListener {
        void onAlertFinished();
    }

    public static final int ALERT_DURATION = 2000;

    private AlertListener listener;

    public AvoidMovementAlertView(Context context) {
        this(context, null);
    }

    public AvoidMovementAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.sesame_avoid_movement);
        setVisibility(View.GONE);
    }

    public void setListener(AlertListener listener) {
        this.listener = listener;
    }

    public void showAlert() {
        setVisibility(View.VISIBLE);
        bringToFront();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAlertFinished();
                }
            }
        }, ALERT_DURATION);
    }
}
