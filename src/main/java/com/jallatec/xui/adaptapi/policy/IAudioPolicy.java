package com.jallatec.xui.adaptapi.policy;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * IAudioPolicy 描述音频策略，将音频接口标准化，该接口提供了音频流状态，获取小艾麦克风资源的功能
 */
public interface IAudioPolicy {

    /**
     * TTS 功能
     */
    String FUNCTION_TTS = "TTS";

    /**
     * 导航引导音
     */
    String FUNCTION_NAVIGATION_GUIDE = "NAVIGATION_GUIDE";

    /**
     * 导航提示音
     */
    String FUNCTION_NAVIGATION_TURN_HINT = "NAVIGATION_TURN_HINT";

    /**
     * 来电提示音
     */
    String FUNCTION_PHONE_COMING_HINT = "FUNCTION_PHONE_COMING_HINT";

    /**
     * 生态音流
     */
    String FUNCTION_STREAM_BT_AUDIO = "STREAM_BT_AUDIO";

    /**
     * AUX 音流
     */
    String FUNCTION_AUX = "AUX";

    /**
     * FM 音流
     */
    String FUNCTION_RADIO_FM = "RADIO_FM";

    /**
     * AM 音流
     */
    String FUNCTION_RADIO_AM = "RADIO_AM";

    /**
     * ICALL 音流
     */
    String FUNCTION_CALL_ICALL = "CALL_ICALL";

    /**
     * ONCALL 音流
     */
    String FUNCTION_CALL_ONCALL = "CALL_ONCALL";

    /**
     * ECALL 音流
     */
    String FUNCTION_CALL_ECALL = "CALL_ECALL";

    /**
     * BCALL 音流
     */
    String FUNCTION_CALL_BCALL = "CALL_BCALL";

    /**
     * 语音音流
     */
    String FUNCTION_AUDIO_ASSISTANT = "AUDIO_ASSISTANT";

    /**
     * 蓝牙HFP音流
     */
    String FUNCTION_BLUETOOTH_HFP = "BLUETOOTH_HFP";

    /**
     * 表示麦克风由presenter持有
     */
    int MIC_STATE_HOLD = 1;

    /**
     * 表示麦克风处于空闲状态
     */
    int MIC_STATE_IDLE = 2;

    /**
     * ECALL 请求类型
     */
    int REQUEST_TYPE_ECALL = 0;

    /**
     * System 请求类型
     */
    int REQUEST_TYPE_SYSTEM = 1;

    /**
     * CALL 请求类型
     */
    int REQUEST_TYPE_CALL = 2;

    /**
     * RECORD 请求类型
     */
    int REQUEST_TYPE_RECORD = 3;

    /**
     * AudioFunction 描述音频管道相应的功能
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {FUNCTION_AUDIO_ASSISTANT, FUNCTION_AUX, FUNCTION_NAVIGATION_GUIDE, FUNCTION_PHONE_COMING_HINT,
            FUNCTION_NAVIGATION_TURN_HINT, FUNCTION_RADIO_AM, FUNCTION_RADIO_FM, FUNCTION_STREAM_BT_AUDIO,
            FUNCTION_CALL_BCALL, FUNCTION_CALL_ECALL, FUNCTION_CALL_ONCALL})
    @interface AudioFunction {
    }

    /**
     * 小艾麦克风状态描述
     */
    @IntDef(value = {MIC_STATE_HOLD, MIC_STATE_IDLE})
    @interface MicState {
    }

    /**
     * MicRequestType 描述小艾麦的访问类型，不同的类型有不同的优先级
     */
    @IntDef(value = {REQUEST_TYPE_ECALL, REQUEST_TYPE_SYSTEM, REQUEST_TYPE_CALL, REQUEST_TYPE_RECORD})
    @interface MicRequestType {
    }

    /**
     * 根据Function 获取音频流类型
     *
     * @param function {@link AudioFunction}
     * @return see android.media.AudioManager#STREAM_* STREAM_MUSIC：音乐声，包括游戏声音  STREAM_RING：铃声，各种提示音  STREAM_ALARM：闹钟声
     */
    int getAudioStreamTypeForFunction(@AudioFunction String function);

    /**
     * 获取当前活动的 audio focus type
     *
     * @return see android.media.AudioManager#AUDIOFOCUS_* AUDIOFOCUS_GAIN: 长时间占有音频焦点,如音乐 AUDIOFOCUS_GAIN_TRANSIENT：短暂的占有音频焦点
     * AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:瞬时占有音频焦点，但是需要与其他声音共存，如导航
     * AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:占有音频焦点，并且不允许其他声音共存，如电话
     */
    int getActiveAudioFocusType();

    /**
     * 注册小艾麦克风状态监听，比如当前小艾麦克风是否被其他功能占用
     *
     * @param micStateCallback 回调函数
     */
    boolean registerMicStateChange(IMicStateCallback micStateCallback);

    /**
     * 解除麦克风状态变化的监听
     *
     * @param micStateCallback 回调
     */
    boolean unregisterMicStateChange(IMicStateCallback micStateCallback);

    /**
     * 是否允许当前功能使用小艾麦克风
     *
     * @param type  请求类型
     * @param ownerCallback  回调
     * @return 结果
     */
    boolean requestMic(@MicRequestType int type, IMicResourceCallback ownerCallback);

    /**
     * 解除麦克风的占用
     *
     * @param ownerCallback  回调
     * @return 结果
     */
    boolean releaseMic(IMicResourceCallback ownerCallback);

    /**
     * 获取当前的麦克风状态
     *
     * @return 麦克风状态
     */
    @MicState
    int getMicState();

    /**
     * 当麦克风焦点获得后调用，主要是Call 功能的叫做场景使用
     */
    void micFocusGot();

    /**
     * 注册 audio 的状态监听器
     *
     * @param audioStateCallback 回调
     */
    boolean registerAudioStateChange(IAudioStateCallback audioStateCallback);

    /**
     * 注销 audio 的状态监听器
     *
     * @param audioStateCallback 回调
     */
    boolean unregisterAudioStateChange(IAudioStateCallback audioStateCallback);
}
