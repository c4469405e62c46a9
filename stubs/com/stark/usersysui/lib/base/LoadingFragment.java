package com.stark.usersysui.lib.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the account screens' base fragment, whose loading dialog is shown while a request
 * runs.
 */
public class LoadingFragment extends Fragment {
    public boolean dialogShowing = true;

    public void dismissDialog() {
        dialogShowing = false;
    }
}
