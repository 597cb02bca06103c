package com.zaltatro.efile.myyahoo.Dao;

import com.zaltatro.efile.R;

public class BitmapUtil{

    /**
     * Maps a weather condition code to a drawable; codes are grouped by hundreds: 2xx storm, 3xx
     * and 5xx rain, 6xx snow or sleet, 7xx fog or wind, 80x sky.
     */
    public static int getLocalBitmap(int id) {
        int resID=-1;

        switch (id) {
            case 200:   //Thunder Storms    雷雨
            case 201:   // Thunder Storms
            case 202:   // Thunder Storms
            case 210:   // Thunder Storms
            case 211:   // Thunder Storms
            case 212:   // Thunder Storms
            case 221:   // Thunder Storms
            case 230:   // Thunder Storms
            case 231:   // Thunder Storms
            case 232:   // Thunder Storms
                resID=R.drawable.weather_shower;
                break;

            case 300:   //Drizzle    细雨
            case 301:   // Drizzle
            case 302:   // Drizzle
            case 310:   // Drizzle
            case 311:   // Drizzle
            case 312:   // Drizzle
            case 313:   // Showers
            case 314:   // Showers
            case 321:   // Showers
            case 500:   // Showers
            case 501:   // Showers
            case 502:   // Showers
            case 503:   // Showers
            case 504:   // Showers
            case 511:   // Showers
            case 520:   // Showers
            case 521:   // Showers
            case 522:   // Showers
            case 531:   // Showers
                resID=R.drawable.weather_rain;
                break;

            case 600:  //Snow        雪
            case 601:  // Snow
            // Heavy snow uses the same icon as light snow.
            case 602:  // Heavy Snow
                resID=R.drawable.weather_snow;
                break;

            case 611:  //Sleet      雨夹雪
            case 612:  // Sleet/ Wet
            case 613:  // Sleet/ Wet
            case 615:  // Rain Mix
            case 616:  // Rain Mix
            case 620:  // Flurries
            case 621:  // Sleet wind
            case 622:  // Snow flurries
                resID=R.drawable.weather_sleet;
                break;

            case 701:  // Mist     雾
            case 711:  // Smoky    雾气
            case 721:  // Haze     有雾
            case 731:  // Sand     扬沙
            case 741:  // Sand Dust    尘土飞扬
            case 751:  // Dust/Sand Whirls
            case 761:  // Ash/Th volcanic ash  火山灰
            // Squalls fall in the 7xx range and so share the fog icon.
            case 762:  // Squalls
                resID=R.drawable.weather_fog;
                break;

            case 771:  //Tornado     龙卷风
            case 781:  // Hurricane / Typhoon    飓风/台风
                resID=R.drawable.weather_wind;
                break;
            case 801:  //   Partly Cloudy / Wind  局部多云
            case 802:  // Partly Cloudy / Wind  多云
                resID=R.drawable.weather_cloudy;
                break;
            case 803:  //   Cloudy (moon)
            case 804:  // Cloudy (sun)
                resID=R.drawable.weather_overcast;
                break;
            case 800:  //   Clear (moon)  晴天
                resID=R.drawable.weather_sunny;
                break;

            // Any code not listed returns -1, which callers must check before using it as a
            // resource id.
            default:  //  未知
                resID=-1;
                break;

            }

            return resID;

    }
}
