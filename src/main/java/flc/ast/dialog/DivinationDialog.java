/*
 * A dialog for drawing a lot of the type given to its constructor. Its draw button asks for the
 * blessing count, with kind 20 for ZHOU_YI_64 and 21 for any other type. blessBean is only ever
 * set from outside, through the static setter.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.ads.AdCallbackAdapter;
import flc.ast.R;
import flc.ast.databinding.DialogDivinationBinding;
import stark.common.api.StkResApi;
import stark.common.base.StkBlessType;
import stark.common.bean.StkBlessBean;

/**
 * Draws a lot of one type at random and shows its title and description.
 */
public class DivinationDialog extends Dialog {
    /**
     * Stays null until onCreate runs, which happens when the dialog is first shown.
     */
    public DialogDivinationBinding mDataBinding;
    private final StkBlessType type;
    private StkBlessBean blessBean;

    public DivinationDialog(Context context, StkBlessType type) {
        super(context);
        this.type = type;
    }

    public static void setBlessBean(DivinationDialog dialog, StkBlessBean bean) {
        dialog.blessBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_divination);
        mDataBinding = DialogDivinationBinding.bind(getWindow().getDecorView());
        // Each tap sends a new request, passing null as the first argument. Only ZHOU_YI_64 gives
        // kind 20; every other type gives 21.
        mDataBinding.btnDraw.setOnClickListener(v -> StkResApi.getBlessingCount(null, type,
                new AdCallbackAdapter(this, type == StkBlessType.ZHOU_YI_64 ? 20 : 21)));
    }
}
