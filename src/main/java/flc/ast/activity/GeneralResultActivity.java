package flc.ast.activity;

import flc.ast.R;
import flc.ast.databinding.ActivityResultBinding;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Shows the title and result that the tool set before starting it.
 */
public class GeneralResultActivity extends BaseNoModelActivity<ActivityResultBinding> {
    public static String title;
    public static String result;

    @Override
    protected int onCreate() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        mDataBinding.tvTitle.setText(title);
        mDataBinding.tvResult.setText(result);
    }
}
