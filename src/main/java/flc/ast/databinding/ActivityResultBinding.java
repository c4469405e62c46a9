/*
 * Gives the result screens their title and result text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * The views of layout activity_result that the code uses.
 */
public class ActivityResultBinding {
    public final TextView tvTitle;
    public final TextView tvResult;

    /**
     * Looks up the title and result text views; each stays null if its id is not found.
     */
    private ActivityResultBinding(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
        tvResult = root.findViewById(R.id.tvResult);
    }

    public static ActivityResultBinding bind(View root) {
        return new ActivityResultBinding(root);
    }
}
