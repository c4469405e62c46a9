/*
 * A dialog that lists the twelve signs and tracks which one is selected. onCreate fills the
 * adapter from TimeUtils.ZODIAC and selects the first item. The click listener made with kind 23
 * handles taps after that. The static accessors let code outside the class read and change the
 * adapter, the selected index and the selected bean.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;

import app.ads.AdCallbackAdapter;
import flc.ast.R;
import flc.ast.adapter.ConstAdapter;
import flc.ast.bean.MyConstBean;
import flc.ast.databinding.DialogConstBinding;

/**
 * Picks one of the twelve signs; the first is selected at the start.
 */
public class ConstDialog extends Dialog {
    private final ConstAdapter constAdapter = new ConstAdapter();
    /**
     * Starts at 0, which matches item 0 being selected in onCreate.
     */
    private int selectedIndex;
    /**
     * This field is package-private, and the static setter can also change it.
     */
    MyConstBean selectedConst;

    public ConstDialog(Context context) {
        super(context);
    }

    public static ConstAdapter getConstAdapter(ConstDialog dialog) {
        return dialog.constAdapter;
    }

    public static int getSelectedIndex(ConstDialog dialog) {
        return dialog.selectedIndex;
    }

    public static void setSelectedIndex(ConstDialog dialog, int index) {
        dialog.selectedIndex = index;
    }

    public static void setSelectedConst(ConstDialog dialog, MyConstBean bean) {
        dialog.selectedConst = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the decor view is bound, or the lookups find nothing.
        setContentView(R.layout.dialog_const);
        DialogConstBinding binding = DialogConstBinding.bind(getWindow().getDecorView());
        binding.rvConst.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvConst.setAdapter(constAdapter);
        for (String name : TimeUtils.ZODIAC) {
            // Each name is added as a new bean with selected set to false.
            constAdapter.addData(new MyConstBean(name));
        }
        // getItem(0) needs the list to be non-empty, which depends on TimeUtils.ZODIAC having at
        // least one name.
        constAdapter.getItem(0).selected = true;
        selectedConst = constAdapter.getItem(0);
        constAdapter.setOnItemClickListener(new AdCallbackAdapter(this, 23));
    }
}
