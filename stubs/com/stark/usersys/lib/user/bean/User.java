package com.stark.usersys.lib.user.bean;

/**
 * Stand-in for the account module's user.
 */
public class User {
    public String phone;
}
