package com.lc.zqinternational.region;

import com.amap.api.location.AMapLocation;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.location.LocationModular;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class LocationTest extends TestBase {

    /** A fix goes to onLocationChange, a failed attempt to onLocationError; a callback may leave while told. */
    @Test
    public void resultsReachTheRegisteredCallbacks() {
        List<String> heard = new ArrayList<>();
        LocationModular.OnLocateionChangeCallBack once = new LocationModular.OnLocateionChangeCallBack() {
            @Override
            public void onLocationChange(AMapLocation aMapLocation) {
                heard.add("once " + aMapLocation.getCity());
                BaseApplication.locationModular.removeOnLocateionChangeCallBack(this);
            }

            @Override
            public void onLocationError(AMapLocation aMapLocation) {
                heard.add("once error " + aMapLocation.getErrorCode());
            }
        };
        LocationModular.OnLocateionChangeCallBack always = new LocationModular.OnLocateionChangeCallBack() {
            @Override
            public void onLocationChange(AMapLocation aMapLocation) {
                heard.add("always " + aMapLocation.getCity());
            }

            @Override
            public void onLocationError(AMapLocation aMapLocation) {
                heard.add("always error " + aMapLocation.getErrorCode());
            }
        };
        BaseApplication.locationModular.addOnLocateionChangeCallBack(once);
        BaseApplication.locationModular.addOnLocateionChangeCallBack(always);
        settle();
        heard.clear();

        BaseApplication.locationModular.onLocationChanged(location(12, null));
        BaseApplication.locationModular.onLocationChanged(location(0, "深圳市"));
        BaseApplication.locationModular.onLocationChanged(location(0, "广州市"));
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(always);
        BaseApplication.locationModular.onLocationChanged(location(0, "北京市"));

        assertEquals("[once error 12, always error 12, once 深圳市, always 深圳市, always 广州市]", heard.toString());
    }

    private static AMapLocation location(int errorCode, String city) {
        AMapLocation location = new AMapLocation("test");
        location.setErrorCode(errorCode);
        location.setCity(city);
        return location;
    }
}
