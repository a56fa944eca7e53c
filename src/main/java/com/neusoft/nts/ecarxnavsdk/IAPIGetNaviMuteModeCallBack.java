package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：获取导航静音状态返回结果
 */

public interface IAPIGetNaviMuteModeCallBack {
    /**
     * 阐述：获取导航静音状态的结果
     * @param resultCode ：获取导航静音状态结果，0：成功  >0：失败
     * @param muteMode ：静音状态，请参照常量定义部分
     */
    public void getNaviMuteModeResult(int resultCode, int muteMode);
}
