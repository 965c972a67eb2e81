/*
 * Text view that turns into a 60-second countdown with one-second ticks, saving its label the
 * first time and restoring it when the timer ends.
 */
package com.syravia.common.s.account;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Send-code button: after a send it stays disabled for 60 seconds and shows the seconds left, then
 * shows its own text again.
 */
public class SendCodeButton extends AppCompatTextView {

    public CharSequence sendText;
    public CountDownTimer timer;

    public SendCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        // A restart cancels the running timer and keeps the label saved earlier; saving again
        // would store the countdown text, such as "42s", as the label.
        if (timer != null) {
            timer.cancel();
        } else {
            sendText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59,500 ms shows "59s".
                setText((millisUntilFinished / 1000L) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(sendText);
                setEnabled(true);
            }
        }.start();
    }
}
