/*
 * Gives the divination dialog its title, description and draw button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import flc.ast.R;

/**
 * The views of layout dialog_divination that the code uses.
 */
public class DialogDivinationBinding {
    public final TextView tvTitle;
    public final TextView tvDesc;
    public final Button btnDraw;

    /**
     * The lookups run on the root passed to bind, which DivinationDialog gets from its decor view
     * after setting its layout.
     */
    private DialogDivinationBinding(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
        tvDesc = root.findViewById(R.id.tvDesc);
        btnDraw = root.findViewById(R.id.btnDraw);
    }

    public static DialogDivinationBinding bind(View root) {
        return new DialogDivinationBinding(root);
    }
}
