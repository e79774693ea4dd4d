/*
 * Holds one lookup result as public string fields for province, city, area code, zip, company and
 * card, with no getters.
 */
package com.evrevex.lichlotter.entity;

/**
 * @ClassName: PhoneLocationEntity
 * @Description: 查询手机归属地
 */
public class PhoneLocationEntity {
    public Result result;

    public class Result {
        public String province;
        public String city;
        public String areacode;
        public String zip;
        public String company;
        public String card;
    }
}
