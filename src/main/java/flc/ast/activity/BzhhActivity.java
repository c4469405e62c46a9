/*
 * The marriage-match screen, with two birth-time fields. It uses the shared input screen and shows
 * a second field.
 */
package flc.ast.activity;

import android.view.View;

import app.ads.AdCallbackAdapter;
import stark.common.api.StkResApi;

/**
 * 两人八字合婚: the birth times of both persons.
 */
public class BzhhActivity extends InputActivity {
    @Override
    protected void initView() {
        // super runs first so the first field's hint and the submit click are set before the
        // second field is changed.
        super.initView();
        mDataBinding.etInput2.setVisibility(View.VISIBLE);
        mDataBinding.etInput2.setHint("女方出生时间，如 1992-08-15 20");
    }

    @Override
    protected String getHint() {
        return "男方出生时间，如 1990-05-20 08";
    }

    @Override
    protected void submit(String input) {
        // The second field is read when the button is clicked, and the request is sent with kind
        // 3.
        StkResApi.getMarryInfoOf8C(this, input, mDataBinding.etInput2.getText().toString(), new AdCallbackAdapter(this, 3));
    }
}
