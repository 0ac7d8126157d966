/*
 * Keeps one process-wide record of the current place. startLocation builds an AMap client on its
 * first call and then starts it. Each fix goes to onLocation, which stores coordinates and place
 * names only when the error code is 0, and then passes the fix, good or not, to the single
 * listener. The setters let a city picked by hand overwrite the same fields, until the next
 * successful fix replaces them again.
 */
package com.brameza.yylm.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.brameza.yylm.app.App;

/**
 * The user's current position, from AMap location or from a city picked by hand. Coordinates are
 * 0 until the first fix.
 */
public class LocationManager {
    private static final LocationManager instance = new LocationManager();

    /**
     * Null until startLocation succeeds. If construction fails it stays null, so the next start
     * tries again.
     */
    private AMapLocationClient locationClient;
    /**
     * Holds one listener only; setting another replaces the previous one.
     */
    private LocationListener locationListener;
    private double latitude;
    private double longitude;
    /**
     * Starts empty rather than null, so a caller reading it before any fix gets "".
     */
    private String cityName = "";
    private String address = "";
    private String district = "";

    public interface LocationListener {
        void onLocationChanged(AMapLocation location);
    }

    public static LocationManager getInstance() {
        return instance;
    }

    /**
     * The listener also receives failed fixes (error code other than 0).
     */
    public void setLocationListener(LocationListener listener) {
        this.locationListener = listener;
    }

    public void startLocation() {
        if (locationClient == null) {
            // Location starts only after the user has accepted the privacy policy.
            AMapLocationClient.updatePrivacyShow(App.getApp(), true, true);
            AMapLocationClient.updatePrivacyAgree(App.getApp(), true);
            try {
                // The privacy calls above come before this constructor, which is the step that can
                // throw.
                locationClient = new AMapLocationClient(App.getApp());
            } catch (Exception e) {
                LogUtils.error("location client: " + e);
                // The failure is only logged, and nothing is started.
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            // Options and the callback are set once, when the client is created; later calls only
            // restart it.
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this::onLocation);
        }
        locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * A failed or null fix leaves the stored values, including any set by hand, unchanged. The
     * listener still receives it and must check the error code itself.
     */
    private void onLocation(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            cityName = location.getCity();
            address = location.getAddress();
            district = location.getDistrict();
        }
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
