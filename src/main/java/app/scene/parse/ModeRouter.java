/*
 * Turns a pushed JSON payload into a ModeMessage. parseMessage parses the nested operationMessage
 * string, reads the mode container and name, then the first mode view's type, which selects a
 * parser from the table built in the constructor; that view's modeData is handed to ActionParser
 * to fill the card. Missing required keys and unregistered types yield null.
 */
package app.scene.parse;

import android.util.SparseArray;

import com.tencent.mode.model.ModeMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModeRouter {

    private static final String TAG = ModeRouter.class.getSimpleName();

    /**
     * Maps modeType to parser: types 3, 4, 8 and 9 share one ActionParser instance, and other
     * types have no entry.
     */
    public final SparseArray<ModeParser> modeParsers;

    public ModeRouter() {
        modeParsers = new SparseArray<>();
        ActionParser actionParser = new ActionParser();
        modeParsers.put(3, actionParser);
        modeParsers.put(4, actionParser);
        modeParsers.put(8, actionParser);
        modeParsers.put(9, actionParser);
    }

    /***
     * 从推送消息的内容中解析 ModeMessage，无法解析时返回 null
     *
     * @param json    推送消息的内容
     * @param msgId   消息 id
     * @param msgTime 消息时间
     * @return 解析得到的 ModeMessage
     */
    public ModeMessage parseMessage(String json, String msgId, long msgTime) {
        ModeMessage modeMessage;
        int modeType;
        try {
            modeMessage = new ModeMessage();
            JSONObject jsonObject = new JSONObject(json);
            // operationMessage is a JSON string inside the payload, so it is parsed a second time;
            // if it is absent, optString gives "" and this constructor throws.
            JSONObject operationMessage = new JSONObject(jsonObject.optString("operationMessage"));
            modeMessage.msgId = msgId;
            modeMessage.msgTime = msgTime;
            // Unlike optString, getJSONObject, getJSONArray, getInt and getString throw when their
            // key is missing, so those keys are required.
            JSONObject operationMode = operationMessage.getJSONObject("operationMode");
            modeMessage.modeContainer = operationMode.optString("modeContainer");
            JSONObject modeExtendInfo = operationMessage.getJSONObject("extendInfo");
            modeMessage.modeName = modeExtendInfo.optString("modeName");
            JSONArray modeViews = operationMode.getJSONArray("modeViews");
            // Only the first view is read, and an empty modeViews array throws, which makes the
            // method return null.
            JSONObject modeView = modeViews.getJSONObject(0);
            modeType = modeView.getInt("modeType");
            modeMessage.modeType = modeType;
            // A type with no entry, for example modeType 5, gets null from the SparseArray and the
            // message is dropped.
            ModeParser parser = modeParsers.get(modeType);
            if (parser == null) {
                /* no parser for modeType */
                return null;
            }
            String modeData = modeView.getString("modeData");
            // The cast holds for every entry the constructor adds, since all of them are the same
            // ActionParser.
            return ((ActionParser) parser).parseCardContent(modeData, modeMessage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after a JSONException has been printed.
        return null;
    }
}
