/*
 * Checks the article page. The fragment must list six articles, and a tap must open the web view
 * screen with that article's url and title extras. The more button must open a list screen with
 * eight articles. A request for an unknown tag must toast and leave the list empty.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.stark.usersysui.lib.vip.ReqCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.activity.ArticleActivity;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.ArticleAdapter;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {
    @Test
    public void listsSixOpensOneAndMore() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnArticle).performClick();
        ArticleFragment page = (ArticleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ArticleAdapter adapter = ArticleFragment.adapterOf(page);
        // The page shows six items, while the full list screen checked below shows eight.
        assertEquals(6, adapter.getData().size());
        assertEquals("二十四节气的由来", adapter.getItem(0).getName());

        // Position 1 is the second article, and its url and title must travel in the url and title
        // extras.
        adapter.getOnItemClickListener().onItemClick(adapter, page.requireView(), 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/articles/ganzhi.html", opened.getStringExtra("url"));
        assertEquals("天干地支怎样纪年", opened.getStringExtra("title"));

        activity.findViewById(R.id.ivArticleMore).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        // The more intent is set up as a real ArticleActivity so its adapter can be read.
        ArticleActivity all = Robolectric.buildActivity(ArticleActivity.class, more).setup().get();
        assertEquals(8, ArticleActivity.adapterOf(all).getData().size());
    }

    @Test
    public void unknownTagToastsAndLeavesListEmpty() {
        // Only built, so its lifecycle methods do not run. The list request is then made by hand,
        // with a callback bound to this activity.
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).get();
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/nope",
                StkResApi.createParamMap(1, 6), true, new ReqCallback(activity, 4));
        // The tag ends the request path, and the toast must name it.
        assertEquals("没有找到标签 nope", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ArticleActivity.adapterOf(activity).getData().size());
    }
}
