package com.mirabex.parakod.customComponents.TimeProgressBar;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The toolbar's countdown bar: from the start time to the end time (wall-clock milliseconds) it
 * shows the share of time left, and tells its listener when the end time is reached. Paused, it
 * stops drawing; resumed, it goes on from the clock, so the time paused is counted too.
 */
public class TimeProgressBar extends ProgressBar {

    private static final int MAX = 1000;
    private static final long TICK_MILLIS = 100;

    private TimeProgressListener listener;
    private long endTime;
    private long startTime;
    private CountDownTimer timer;

    public TimeProgressBar(Context context) {
        this(context, null);
    }

    public TimeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public TimeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(MAX);
    }

    public void start(TimeProgressListener listener, long endTime, long startTime) {
        this.listener = listener;
        this.endTime = endTime;
        this.startTime = startTime;
        resume();
    }

    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resume() {
        pause();
        if (listener == null) {
            return;
        }
        long left = endTime - System.currentTimeMillis();
        if (left <= 0) {
            setProgress(0);
            listener.timerFinished();
            return;
        }
        showLeft(left);
        timer = new CountDownTimer(left, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                setProgress(0);
                listener.timerFinished();
            }
        }.start();
    }

    private void showLeft(long left) {
        long total = endTime - startTime;
        setProgress(total <= 0 ? 0 : (int) Math.min(MAX, left * MAX / total));
    }
}
