/*
 * Lists the articles of one tag and opens a tapped article in a web view. initView connects the
 * list to the adapter and sets the click handler. initData then asks for the tag's resources, and
 * a ReqCallback of kind 4 fills this activity's adapter with them.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.usersysui.lib.vip.ReqCallback;

import flc.ast.R;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.databinding.ActivityArticleBinding;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * All the articles of the tag; a tap opens one.
 */
public class ArticleActivity extends BaseNoModelActivity<ActivityArticleBinding> {
    /**
     * This one adapter is created with the activity and reached from outside through adapterOf.
     */
    private final ArticleAdapter articleAdapter = new ArticleAdapter();

    public static ArticleAdapter adapterOf(ArticleActivity activity) {
        return activity.articleAdapter;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        mDataBinding.rvArticle.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvArticle.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the tapped item by position and opens its URL, passing its name.
            StkResBean bean = articleAdapter.getItem(position);
            BaseWebviewActivity.open(this, bean.getUrl(), bean.getName());
        });
    }

    @Override
    protected void initData() {
        // The request uses a parameter map built from 1 and 50. Kind 4 is not 3, so ReqCallback
        // casts the target to this activity and sets the list on its adapter.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/YhbdE2uOoRq",
                StkResApi.createParamMap(1, 50), true, new ReqCallback(this, 4));
    }
}
