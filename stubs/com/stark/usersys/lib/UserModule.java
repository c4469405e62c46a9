package com.stark.usersys.lib;

import androidx.lifecycle.LifecycleOwner;

import com.stark.usersys.lib.user.bean.User;

import callback.ReqResultCallback;

/**
 * Stand-in for the maker's account module (sign-in is not rebuilt): it keeps the signed-in user
 * in memory and answers at once.
 */
public class UserModule {
    private static final UserModule INSTANCE = new UserModule();
    public User user;

    public static UserModule userApi() {
        return INSTANCE;
    }

    public void getUserInfo(LifecycleOwner owner, ReqResultCallback<User> callback) {
        callback.onResult(user == null ? -1 : 0, user == null ? "未登录" : null, user);
    }

    public void logout() {
        user = null;
    }
}
