/*
 * A null or unlisted city gets a failure callback; a listed one gets a bean with its text.
 */
package com.stark.weather.lib;

import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Stand-in for the maker's weather module: answers at once, on the calling thread, from
 * weather.properties beside it (city = weather text).
 */
public class WeatherManager {
    public static void getWeather(LifecycleOwner owner, String city, INewReqRetCallback<WeatherBean> callback) {
        Properties data = new Properties();
        try {
            data.load(new InputStreamReader(WeatherManager.class.getResourceAsStream("weather.properties"), StandardCharsets.UTF_8));
        } catch (IOException e) {
            callback.onResult(false, e.getMessage(), null);
            return;
        }
        String weather = city == null ? null : data.getProperty(city);
        if (weather == null) {
            callback.onResult(false, "没有" + city + "的天气", null);
            return;
        }
        WeatherBean bean = new WeatherBean();
        bean.city = city;
        bean.weather = weather;
        callback.onResult(true, null, bean);
    }
}
