/*
 * Shows a list of article resources and handles weather display and device location for the same
 * page. Startup fetches the article list and asks for fine-location permission. Results come back
 * through callback objects built with this fragment: ReqCallback, PermissionCallback,
 * LocationCallback and WeatherCallback. Those callbacks reach the fragment's private adapter, icon
 * lookup, weather request and location start and stop through the public static helpers. The
 * location client lives in one field. It is created lazily and released on destroy, so at most one
 * client runs at a time.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.usersysui.lib.vip.ReqCallback;
import com.stark.weather.lib.WeatherManager;

import callback.PermissionCallback;
import callback.LocationCallback;
import callback.WeatherCallback;

import flc.ast.R;
import flc.ast.activity.ArticleActivity;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.databinding.FragmentArticleBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class ArticleFragment extends BaseNoModelFragment<FragmentArticleBinding> {
    private ArticleAdapter articleAdapter;
    private AMapLocationClient mLocClient;

    /**
     * These static helpers are the only way code outside this class reaches the private adapter,
     * getImg, getWeather, startLoc and stopLoc. They are intended for the callback objects
     * constructed with this fragment.
     */
    public static ArticleAdapter adapterOf(ArticleFragment fragment) {
        return fragment.articleAdapter;
    }

    public static int imgOf(ArticleFragment fragment, String s) {
        return fragment.getImg(s);
    }

    public static void requestWeather(ArticleFragment fragment, String s) {
        fragment.getWeather(s);
    }

    public static void startLocation(ArticleFragment fragment) {
        fragment.startLoc();
    }

    public static void stopLocation(ArticleFragment fragment) {
        fragment.stopLoc();
    }

    private void getArticle() {
        // Requests the tag resource list with the parameter map built from 1 and 6. Results go to
        // a ReqCallback bound to this fragment with code 3, which then has access to the adapter
        // through adapterOf.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/YhbdE2uOoRq", 
            StkResApi.createParamMap(1, 6), true, new ReqCallback(this, 3));
    }

    // 根据天气描述返回对应的图标资源
    private int getImg(String weatherIcon) {
        // The checks run in order, so an earlier match wins. For example, "小雨转晴" hits the
        // contains("雨") branch and gets the rain icon. "多云转晴" matches none of the checks and falls
        // to the default sunny-cloudy icon. A null description would throw here.
        return weatherIcon.equals("晴转多云") ? R.drawable.ic_weather_sunny_cloudy :
                weatherIcon.equals("多云") ? R.drawable.ic_weather_cloudy :
                        weatherIcon.contains("雨") ? R.drawable.ic_weather_rain :
                                weatherIcon.contains("雪") ? R.drawable.ic_weather_snow :
                                        weatherIcon.equals("晴") ? R.drawable.ic_weather_sunny :
                                                weatherIcon.contains("雷") ? R.drawable.ic_weather_thunder :
                                                        weatherIcon.contains("雾") ? R.drawable.ic_weather_fog :
                                                                weatherIcon.contains("尘") ? R.drawable.ic_weather_dust : R.drawable.ic_weather_sunny_cloudy;
    }

    private void getPermission() {
        // The permission result is handled by PermissionCallback, which receives this fragment and
        // can then use startLocation.
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION).reqPermissionDesc(getString(R.string.location_permission_desc)).callback(new PermissionCallback(this)).request();
    }

    private void getWeather(String cityId) {
        // The weather result is delivered to WeatherCallback, which can map descriptions to icons
        // through imgOf.
        WeatherManager.getWeather(this, cityId, new WeatherCallback(this));
    }

    /**
     * 开始定位
     */
    private void startLoc() {
        // Repeated calls are no-ops while a client exists, so two clients never run at once.
        if (mLocClient != null) return;
        mLocClient = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Requests a location fix every 5000 ms and includes address data in each fix.
        option.setInterval(5000);
        option.setNeedAddress(true);
        // 定位模式 高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        // Each fix goes to LocationCallback, which holds this fragment and can call requestWeather
        // or stopLocation.
        mLocClient.setLocationListener(new LocationCallback(this));
        mLocClient.startLocation();
    }

    private void stopLoc() {
        if (mLocClient != null) {
            mLocClient.stopLocation();
            // Releases the client and clears the field, which lets a later startLoc create a fresh
            // one.
            mLocClient.onDestroy();
            mLocClient = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_article;
    }

    @Override
    public void initData() {
        // The article fetch starts before the permission prompt, so the list loads whether or not
        // location is granted.
        getArticle();
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivArticleMore.setOnClickListener(this);
        mDataBinding.rvArticle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        articleAdapter = new ArticleAdapter();
        mDataBinding.rvArticle.setAdapter(articleAdapter);
        // Clicks on items are routed to onItemClickCallback.
        articleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivArticleMore) {
            startActivity(ArticleActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases any running location client so that fixes no longer reach a destroyed
        // fragment.
        stopLoc();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean stkResBean = articleAdapter.getItem(position);
        // Opens the clicked resource's URL in the in-app web view, using its name as the title.
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
