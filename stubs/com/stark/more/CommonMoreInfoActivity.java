package com.stark.more;

import android.app.Activity;

/**
 * Stand-in for the maker's "more info" screen; its title bar's back goes back.
 */
public class CommonMoreInfoActivity extends Activity {
}
