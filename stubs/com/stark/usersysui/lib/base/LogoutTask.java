package com.stark.usersysui.lib.base;

/**
 * Stand-in for the account module's logout request of a screen.
 */
public class LogoutTask {
    public final LoadingFragment fragment;

    public LogoutTask(LoadingFragment fragment) {
        this.fragment = fragment;
    }
}
