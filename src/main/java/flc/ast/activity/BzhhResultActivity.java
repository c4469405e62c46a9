/*
 * Shows a marriage result read from a static field. The static field must be set before this
 * screen starts.
 */
package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityResultBinding;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.bean.StkMarryInfoOf8C;

/**
 * Shows the marriage result that BzhhActivity set before starting it.
 */
public class BzhhResultActivity extends BaseNoModelActivity<ActivityResultBinding> {
    /**
     * initView reads this without a null check, so a null value throws when the screen opens.
     */
    public static StkMarryInfoOf8C result;

    @Override
    protected int onCreate() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        mDataBinding.tvTitle.setText(getString(R.string.title_bzhh));
        // Shows three lines: the man's eight characters, the woman's, and the description.
        mDataBinding.tvResult.setText("男方八字：" + result.manEightChar + "\n女方八字：" + result.womanEightChar + "\n" + result.desc);
    }
}
