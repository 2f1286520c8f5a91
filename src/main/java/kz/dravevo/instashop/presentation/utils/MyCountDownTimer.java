/*
 * Wraps Android's CountDownTimer so it can be restarted, reporting its lifecycle through one
 * CallBack. start cancels any running timer, builds a fresh one from the stored total and
 * interval, and then calls onStart. Ticks and finish go to whatever callback is set when they
 * fire. stop cancels the timer and calls onStop, even if the timer never ran.
 */
package kz.dravevo.instashop.presentation.utils;

import android.os.CountDownTimer;

public class MyCountDownTimer {

    private CountDownTimer countDownTimer;

    private long countDown;
    private long interval;

    private CallBack callBack;

    /**
     * The interval comes first and the total second, both in milliseconds; they are passed to
     * CountDownTimer in the reverse order.
     */
    public MyCountDownTimer(long interval, long countDown) {
        this.interval = interval;
        this.countDown = countDown;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void start( ) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countDown, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callBack != null) callBack.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };
        countDownTimer.start();
        // CountDownTimer.start calls onFinish at once when the total is 0 or less, so in that case
        // onFinish arrives before onStart.
        if (callBack != null) callBack.onStart();
    }

    public void stop() {
        if(countDownTimer != null ) {
            countDownTimer.cancel();
        }
        if (callBack != null) callBack.onStop();
    }

    public interface CallBack {
        void onStart();
        void onTick(long millisUntilFinished);
        void onFinish();
        void onStop();
    }

}
