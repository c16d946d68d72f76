/*
 * Holds a label string and a list of named entries, each carrying its own list of area strings, so
 * two levels of choices travel together as one Serializable object. The getters return the stored
 * lists themselves.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable {
    private List<CityListBean> cityList;
    private String pickerViewText;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public static class CityListBean implements Serializable {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
