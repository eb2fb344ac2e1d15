package app.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Runs a countdown by posting WHAT_TICK messages to its own Handler. onTick and onFinish run on
 * that Handler's thread while holding this timer's lock.
 */
public abstract class CountDownTimer2 {

    /**
     * elapsedRealtime at which the countdown should stop.
     */
    private long stopTimeInFuture;

    private static final int WHAT_TICK = 1;
    private final long millisInFuture;
    private final long countDownInterval;
    /**
     * boolean representing if the timer was cancelled
     */
    private boolean cancelled = false;
    private boolean paused = false;
    private long pauseRemaining;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the timer, so that
     * thread needs a Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                // A tick already queued before pause or cancel is dropped here and does not
                // reschedule itself.
                if (cancelled || paused) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to complete, skip to next interval
                    while (delay < 0) delay += countDownInterval;

                    sendMessageDelayed(obtainMessage(WHAT_TICK), delay);
                }
            }
        }
    };


    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        if (countDownInterval > 1000) {
            // For example, 5000 ms with a 2000 ms interval becomes 5015 ms.
            millisInFuture += 15; // 间隔大于1秒时多加15毫秒
        }

        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }


    private synchronized CountDownTimer2 startWithDelay(long millisWithDelay) {
        // Clearing cancelled here lets a cancelled timer be started again.
        cancelled = false;

        // A remaining time of zero or less finishes at once with no tick.
        if (millisWithDelay <= 0) {
            onFinish();
            return this;
        }

        stopTimeInFuture = SystemClock.elapsedRealtime() + millisWithDelay;
        handler.sendMessage(handler.obtainMessage(WHAT_TICK));
        return this;
    }

    public final synchronized void start() {
        this.startWithDelay(millisInFuture);
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(WHAT_TICK);
    }

    public final synchronized void pause() {
        if (cancelled) {
            return;
        }

        paused = true;
        // Measured against the fixed stop time. resume restarts from this amount, so paused time
        // is not counted.
        pauseRemaining = stopTimeInFuture - SystemClock.elapsedRealtime();
        handler.removeMessages(WHAT_TICK);
    }

    public final synchronized void resume() {
        // Only acts after a pause that was not followed by cancel.
        if (cancelled || !paused) {
            return;
        }
        paused = false;
        startWithDelay(pauseRemaining);

    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * is fired when the time is up
     */
    public abstract void onFinish();
}
