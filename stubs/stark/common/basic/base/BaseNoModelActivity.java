package stark.common.basic.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the maker's base activity: inflates the layout that onCreate() names, binds it as
 * BaseNoModelFragment does, then runs initView() and initData().
 */
public abstract class BaseNoModelActivity<DB> extends FragmentActivity implements View.OnClickListener {
    protected DB mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(onCreate(), null);
        setContentView(view);
        mDataBinding = BaseNoModelFragment.bind(getClass(), view);
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }
}
