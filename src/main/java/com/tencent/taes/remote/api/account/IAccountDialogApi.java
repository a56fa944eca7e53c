package com.tencent.taes.remote.api.account;

import com.tencent.taes.remote.api.account.bean.TriggerSource;
import com.tencent.taes.remote.api.account.bean.UIMode;
import com.tencent.taes.remote.api.account.listener.IAccountDialogListener;
import com.tencent.taes.remote.api.account.listener.IEventTrackCallBack;
import com.tencent.taes.remote.api.account.listener.IShowToastCallBack;

import java.util.Map;

/**
 * 唤起登录二维码弹窗
 *
 */
public interface IAccountDialogApi {
    /**
     * 二维码登录弹窗
     *
     * @param pkgName     调用方包名，aar：null；第三方app包名；车机调试：参数为"adb"，扫码后的账户信息存盘文件夹以"adb"命名
     * @param source      触发重登的来源，组件/组件调试工具，speech：语音，iqt,suixing，navi/mpp：nav相关，userswitch：账号切换
     * @param mode        二维码弹窗的UI模式，day：日间，night：夜间
     * @param hintContent 登录时提示语合集
     */
    void openLoginDialog(String pkgName, TriggerSource source, UIMode mode, Map<String, Object> hintContent);

    /**
     * 二维码登录弹窗
     *
     * @param pkgName 调用方包名，aar：null；第三方app包名；车机调试：参数为"adb"，扫码后的账户信息存盘文件夹以"adb"命名
     * @param source  触发重登的来源，组件/组件调试工具，speech：语音，iqt,suixing，navi/mpp：nav相关，userswitch：账号切换
     * @param mode    二维码弹窗的UI模式，day：日间，night：夜间
     */
    void openLoginDialog(String pkgName, TriggerSource source, UIMode mode);

    /**
     * 刷新二维码弹窗
     *
     * @param pkgName 调用方包名，aar：null；第三方app包名；车机调试：参数为"adb"，扫码后的账户信息存盘文件夹以"adb"命名
     * @param source  触发重登的来源，组件/组件调试工具，speech：语音，iqt,suixing，navi/mpp：nav相关
     * @param mode    二维码弹窗的UI模式，day：日间，night：夜间
     */
    void openRefreshCodeDialog(String pkgName, TriggerSource source, UIMode mode);

    /**
     * 退出登录二维码弹窗
     */
    void disMissDialog();

    /**
     * 切换日间/夜间模式
     *
     * @param mode
     */
    void switchUIMode(UIMode mode);

    /**
     * 设置登录过程中toast弹出接口实例
     */
    void setShowToastCallBack(IShowToastCallBack callBack);

    /**
     * 获取登录过程中toast弹出接口实例
     */
    IShowToastCallBack getShowToastCallBack();

    /**
     * 注册二维码弹窗相关状态的回调监听
     */
    void registerAccountDialogStateListener(IAccountDialogListener listener);

    /**
     * 解除注册的二维码弹窗相关状态的回调监听
     */
    void unregisterAccountDialogStateListener(IAccountDialogListener listener);

    /**
     * 设置TSS埋点上报接口实例
     */
    void setEventTrackCallBack(IEventTrackCallBack callBack);

    /**
     * 获取TSS埋点上报接口实例
     */
    IEventTrackCallBack getEventTrackCallBack();
}
