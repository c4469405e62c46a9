/*
 * Looks up the two input fields and the submit button of the tool screen.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import flc.ast.R;

/**
 * The views of layout activity_input that the code uses.
 */
public class ActivityInputBinding {
    public final EditText etInput;
    public final EditText etInput2;
    public final Button btnSubmit;

    private ActivityInputBinding(View root) {
        // Each field stays null if its id is missing from the root. Every bind call does the
        // lookups again.
        etInput = root.findViewById(R.id.etInput);
        etInput2 = root.findViewById(R.id.etInput2);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public static ActivityInputBinding bind(View root) {
        return new ActivityInputBinding(root);
    }
}
