package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：逆地址解析结果返回接口
 */

public interface IAPIRequestGeoDecoderCallBack {

    /**
     * 阐述：逆地址解析结果
     * @param resultCode ：逆向地址解析结果
     * @param province ：省份
     * @param city :城市
     * @param district ：区名
     * @param township ：乡镇名
     * @param streetName：街道名
     * @param streetNumber：街道牌号
     * @param adCode :城市编码
     * @param cityCode：城市编号
     * @param formatedAddr：格式化地址
     * @param longitude：逆地址解析的经度
     * @param latitude：逆地址解析的纬度
     */
    public void requestGeoDecoderResult(int resultCode, String province, String city, String district, String township, String streetName, String streetNumber,
                                        String adCode, String cityCode, String formatedAddr, double longitude, double latitude);
}
