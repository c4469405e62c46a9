package com.stark.weather.lib;

/**
 * Stand-in for the weather module's answer: a city and its weather text.
 */
public class WeatherBean {
    public String city;
    public String weather;
}
