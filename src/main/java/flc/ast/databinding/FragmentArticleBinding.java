/*
 * Looks up the article page's views: the event container, the more link, the list and the weather
 * icon and text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * The views of layout fragment_article that the code uses.
 */
public class FragmentArticleBinding {
    public final FrameLayout event1Container;
    /**
     * The name says iv, but this field is a TextView.
     */
    public final TextView ivArticleMore;
    public final RecyclerView rvArticle;
    public final ImageView ivWeather;
    public final TextView tvWeather;

    /**
     * bind builds a new object and repeats all five lookups each time, so WeatherCallback pays for
     * them on every result.
     */
    private FragmentArticleBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivArticleMore = root.findViewById(R.id.ivArticleMore);
        rvArticle = root.findViewById(R.id.rvArticle);
        ivWeather = root.findViewById(R.id.ivWeather);
        tvWeather = root.findViewById(R.id.tvWeather);
    }

    public static FragmentArticleBinding bind(View root) {
        return new FragmentArticleBinding(root);
    }
}
