/*
 * Fills the card fields of a ModeMessage from the modeData JSON string: picture url, title,
 * subtitle, voice text, and ok and cancel button actions. parseCardContent reads each optional
 * block, falling back from voi to tts and from okButton to modeCommon, and passes the button
 * blocks to parseActions, which keeps only ACTION_APP entries and decodes their param strings with
 * Gson. A thrown exception is printed and the message is returned with the fields set up to that
 * point.
 */
package app.scene.parse;

import com.tencent.mode.model.ModeMessage;
import com.tencent.mode.model.card.ActionData;
import com.tencent.mode.model.card.ActionParam;
import com.tencent.mode.model.card.PicInfo;
import com.tencent.mode.model.card.TextInfo;
import com.tencent.mode.model.card.VoiceInfo;
import com.tencent.common.GsonHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * actionParser 解析卡片行为格式action的数据
 */
public class ActionParser implements ModeParser {

    private static final String TAG = ActionParser.class.getSimpleName();

    /**
     * A missing block gives null, but a present block without a usable array gives an ActionData
     * with an empty list; the action key is tried before actions.
     */
    public final ActionData parseActions(JSONObject actionsJsonObject) {
        if (actionsJsonObject != null) {
            ActionData actionData = new ActionData();
            actionData.actions = new ArrayList<>();
            JSONArray actions = actionsJsonObject.optJSONArray("action");
            if (actions == null) {
                actions = actionsJsonObject.optJSONArray("actions");
            }
            if (actions != null) {
                for (int i = 0; i < actions.length(); i++) {
                    JSONObject jsonObject = actions.optJSONObject(i);
                    // Entries with another action are skipped, so [{action: ACTION_APP, param:
                    // "{...}"}, {action: OTHER}] yields one ActionParam; a missing param makes
                    // optString return "", which Gson decodes to null and adds.
                    if (jsonObject != null && "ACTION_APP".equals(jsonObject.optString("action"))) {
                        actionData.actions.add(GsonHolder.gson.fromJson(jsonObject.optString("param"), ActionParam.class));
                    }
                }
            }
            return actionData;
        }
        return null;
    }

    /**
     * 解析卡片的填充数据
     * 背景图片picView: 背景图url
     * 标题文本titleText: 标题文本
     * 描述文本subText: 描述文本
     * 语音文本voi（或 tts）: 语音文本
     * 确定按钮okButton（或 modeCommon）: 确定按钮的行为
     * 取消按钮cancelButton: 取消按钮的行为
     *
     * @param modeData    卡片的填充数据
     * @param modeMessage 要填充的消息
     * @return 填充后的 modeMessage
     */
    public ModeMessage parseCardContent(String modeData, ModeMessage modeMessage) {
        try {
            // Malformed modeData throws here and is caught below, so every field of the message
            // stays as it was.
            JSONObject jsonObject = new JSONObject(modeData);
            JSONObject jsonPicView = jsonObject.optJSONObject("picView");
            PicInfo picInfo;
            if (jsonPicView != null) {
                picInfo = new PicInfo();
                picInfo.url = jsonPicView.optString("url");
            } else {
                picInfo = null;
            }
            // An absent block sets the field to null, overwriting any earlier value, and a block
            // without url gives an empty-string url.
            modeMessage.picView = picInfo;

            JSONObject jsonTitleText = jsonObject.optJSONObject("titleText");
            TextInfo titleText;
            if (jsonTitleText != null) {
                titleText = new TextInfo();
                titleText.text = jsonTitleText.optString("text");
            } else {
                titleText = null;
            }
            modeMessage.titleText = titleText;

            JSONObject jsonSubText = jsonObject.optJSONObject("subText");
            TextInfo subText;
            if (jsonSubText != null) {
                subText = new TextInfo();
                subText.text = jsonSubText.optString("text");
            } else {
                subText = null;
            }
            modeMessage.subText = subText;

            JSONObject jsonVoi = jsonObject.optJSONObject("voi");
            if (jsonVoi == null) {
                // 没有 voi 时读取 tts
                jsonVoi = jsonObject.optJSONObject("tts");
            }
            VoiceInfo voice;
            if (jsonVoi != null) {
                voice = new VoiceInfo();
                voice.text = jsonVoi.optString("text");
            } else {
                voice = null;
            }
            modeMessage.voice = voice;
            JSONObject jsonOkButton = jsonObject.optJSONObject("okButton");
            if (jsonOkButton == null) {
                // 没有 okButton 时读取 modeCommon
                jsonOkButton = jsonObject.optJSONObject("modeCommon");
            }
            // Buttons are parsed last, so a Gson error in an action param leaves the picture and
            // texts filled but the buttons unchanged.
            modeMessage.okButton = parseActions(jsonOkButton);
            modeMessage.cancelButton = parseActions(jsonObject.optJSONObject("cancelButton"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same instance is returned whether or not parsing finished, so callers get no signal
        // of a failure.
        return modeMessage;
    }
}
