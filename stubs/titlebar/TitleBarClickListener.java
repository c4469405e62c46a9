package titlebar;

import android.view.View;

/**
 * Stand-in for the title bar library's click listener.
 */
public interface TitleBarClickListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
