/*
 * The shared screen for the fortune tools. A subclass gives the hint for the input field and
 * decides what submit sends.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityInputBinding;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * A fortune tool's screen: its input, and a button that sends the request.
 */
public abstract class InputActivity extends BaseNoModelActivity<ActivityInputBinding> {
    @Override
    protected int onCreate() {
        return R.layout.activity_input;
    }

    @Override
    protected void initView() {
        mDataBinding.etInput.setHint(getHint());
        // The click goes to the base class, which calls onClickCallback.
        mDataBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onClickCallback(View v) {
        // The text is passed as typed, without trimming; each subclass decides how to clean it.
        submit(mDataBinding.etInput.getText().toString());
    }

    protected abstract String getHint();

    protected abstract void submit(String input);
}
