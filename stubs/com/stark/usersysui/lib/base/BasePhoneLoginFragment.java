package com.stark.usersysui.lib.base;

/**
 * Stand-in for the account module's screen of that name.
 */
public class BasePhoneLoginFragment extends LoadingFragment {
}
