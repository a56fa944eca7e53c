/*
 * Looks up a six-digit administrative division code string by province-level name, from a static
 * map filled once when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 一共34个省市自治区，含直辖市、自治区
 *
 */
public class ProvinceCodes {

    /**
     * Keys are full official names including their suffix, such as "广东省" rather than "广东", and
     * lookup is an exact string match; each code ends in 0000.
     */
    public static final Map<String, String> provinceCodes = new HashMap<>();

    static {
        provinceCodes.put("北京市", "110000");
        provinceCodes.put("天津市", "120000");
        provinceCodes.put("河北省", "130000");
        provinceCodes.put("山西省", "140000");
        provinceCodes.put("内蒙古自治区", "150000");
        provinceCodes.put("辽宁省", "210000");
        provinceCodes.put("吉林省", "220000");
        provinceCodes.put("黑龙江省", "230000");
        provinceCodes.put("上海市", "310000");
        provinceCodes.put("江苏省", "320000");
        provinceCodes.put("浙江省", "330000");
        provinceCodes.put("安徽省", "340000");
        provinceCodes.put("福建省", "350000");
        provinceCodes.put("江西省", "360000");
        provinceCodes.put("山东省", "370000");
        provinceCodes.put("河南省", "410000");
        provinceCodes.put("湖北省", "420000");
        provinceCodes.put("湖南省", "430000");
        provinceCodes.put("广东省", "440000");
        provinceCodes.put("广西壮族自治区", "450000");
        provinceCodes.put("海南省", "460000");
        provinceCodes.put("重庆市", "500000");
        provinceCodes.put("四川省", "510000");
        provinceCodes.put("贵州省", "520000");
        provinceCodes.put("云南省", "530000");
        provinceCodes.put("西藏自治区", "540000");
        provinceCodes.put("陕西省", "610000");
        provinceCodes.put("甘肃省", "620000");
        provinceCodes.put("青海省", "630000");
        provinceCodes.put("宁夏回族自治区", "640000");
        provinceCodes.put("新疆维吾尔自治区", "650000");
        provinceCodes.put("台湾省", "710000");
        provinceCodes.put("香港特别行政区", "810000");
        provinceCodes.put("澳门特别行政区", "820000");
    }

    /**
     * Returns null for any name not in the map, including a short form, extra whitespace or null.
     * For example "广东省" gives "440000" and "广东" gives null.
     */
    public static String getProvinceCode(String provinceName) {
        return provinceCodes.get(provinceName);
    }

}
