/*
 * Receives the weather result for the article page. It writes the city and weather text into the
 * page's views and picks the icon through ArticleFragment.imgOf.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.weather.lib.WeatherBean;

import flc.ast.databinding.FragmentArticleBinding;
import flc.ast.fragment.ArticleFragment;
import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Shows the city's weather and its icon on the article page; a failure shows its message.
 */
public class WeatherCallback implements INewReqRetCallback<WeatherBean> {
    private final ArticleFragment fragment;

    public WeatherCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, WeatherBean data) {
        // On failure data is not read, so a null bean never reaches the views.
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        // requireView throws IllegalStateException if the fragment has no view by the time the
        // result arrives.
        FragmentArticleBinding binding = FragmentArticleBinding.bind(fragment.requireView());
        // The label is the city and the weather joined by one space.
        binding.tvWeather.setText(data.city + " " + data.weather);
        binding.ivWeather.setImageResource(ArticleFragment.imgOf(fragment, data.weather));
    }
}
