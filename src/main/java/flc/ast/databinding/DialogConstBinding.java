package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The views of layout dialog_const that the code uses.
 */
public class DialogConstBinding {
    public final RecyclerView rvConst;

    private DialogConstBinding(View root) {
        rvConst = root.findViewById(R.id.rvConst);
    }

    public static DialogConstBinding bind(View root) {
        return new DialogConstBinding(root);
    }
}
