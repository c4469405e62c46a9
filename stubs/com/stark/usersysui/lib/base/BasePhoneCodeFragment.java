/*
 * The countdown task shows the seconds left and reposts itself each second; from 3 it shows 3s,
 * 2s, 1s, then re-enables the button.
 */
package com.stark.usersysui.lib.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Stand-in for the account module's verification code screen: a code button and its countdown.
 */
public class BasePhoneCodeFragment extends LoadingFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Button codeButton;
    private int countdown;
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                codeButton.setEnabled(true);
                codeButton.setText("获取验证码");
                return;
            }
            codeButton.setText(countdown-- + "s");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        codeButton = new Button(inflater.getContext());
        codeButton.setText("获取验证码");
        return codeButton;
    }

    public static void setCountdown(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdown = seconds;
    }

    public static Button getCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.codeButton;
    }

    public static Handler getHandler(BasePhoneCodeFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getCountdownTask(BasePhoneCodeFragment fragment) {
        return fragment.countdownTask;
    }
}
