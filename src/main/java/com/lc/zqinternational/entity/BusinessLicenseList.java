/*
 * Holds the response for license images: a business license path and a list of other licences,
 * each with a name and a path, following the sample payload above. data starts null, so callers
 * check it before reading the paths.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    /**
     * code : 1
     * message : 图片路径！
     * data : {"business_license":"/storage/Yh29DKCdLVmHEnRgiU2hijELqa9WDsBToQZYJxXK.png","other_licence":[]}
     */

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String business_license;
        /**
         * Starts as an empty list, not null, which matches the empty other_licence array in the
         * sample.
         */
        public List<OtherLicenceBean> other_licence = new ArrayList<>();


        public class OtherLicenceBean {

            public String name;
            public String path;

        }
    }

}
