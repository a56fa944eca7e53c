/*
 * Drives the personal voice-package screen: it picks the login prompt or the list from the account
 * state, shows packages cached in the local database, then asks the cloud for the list or for a QR
 * code. Replies return through PresenterRequestCallback into onResponse or onFailure, told apart
 * by seqId. The initialized flag links the requests: showQrCode sets it so a late list reply is
 * ignored, while init and refreshList clear it. init must run before the other calls, and
 * onDestroy undoes its registration.
 */
package com.tencent.wecar.tts.client.presenter;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.tencent.wecar.tts.client.account.AccountListener;
import com.tencent.wecar.tts.client.account.AccountManager;
import com.tencent.wecar.tts.client.network.DataCallback;
import com.tencent.wecar.tts.client.network.HttpClient;
import com.tencent.wecar.tts.client.network.RequestCallback;
import com.tencent.wecar.tts.client.ttslist.dao.TtsRecordDao;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;
import com.tencent.wecar.tts.client.view.TtsListView;
import com.tencent.wecar.tts.log.TtsLog;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonaliseTtsPresenter {
    private TtsListView view;
    /**
     * True while the QR code is being shown; onResponse drops list replies whenever it is set.
     */
    private boolean initialized = false;

    /**
     * Registered in init and removed in onDestroy; the default account API ignores listeners, so
     * it receives nothing there.
     */
    private AccountListener accountListener = new PresenterAccountListener(this);
    private RequestCallback requestCallback = new PresenterRequestCallback(this);
    private DataCallback dataCallback = new PresenterDataCallback(this);

    /**
     * Task ids of items in the same order; refreshList checks its size to pick the small loading
     * bar or the full spinner.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Packages shown in the list, first from the database, then replaced by the merged cloud list
     * in onResponse.
     */
    private ArrayList<TtsData> items = new ArrayList<>();

    public PersonaliseTtsPresenter(TtsListView view) {
        this.view = view;
    }

    public void init() {
        TtsLog.logDebug("PersonaliseTTSPresenter", "init");
        initialized = false;

        AccountManager.addListener(accountListener);
        updateLoginState();
    }

    private void updateLoginState() {
        // Logged in: hide login, show recording and start loading; otherwise show the login prompt
        // and hide recording.
        if (AccountManager.isLoggedIn()) {
            view.showLoginButton(false);
            view.setInfo("正在加载");
            view.showRecordButton(true);
            loadTtsList();
        } else {
            view.showAttentionPicture(true);
            view.setInfo("无自制语音包，录制语音包需先登录");
            view.showLoginButton(true);
            view.showRecordButton(false);
        }
    }

    public void login() {
        TtsLog.logDebug("PersonaliseTTSPresenter", "Login");
        // Only asks the account API; the screen is not refreshed from this call.
        AccountManager.login();
    }

    public void showQrCode() {
        // Set before the request goes out, so a list reply arriving in the meantime is dropped by
        // onResponse.
        initialized = true;
        view.showRecordButton(false);
        view.showLoadLinearLayout(false);

        view.showRetryButton(false);
        view.showAppletQRCode(false);
        view.showTtsList(false);
        view.showLoadingView(true);

        view.setInfo("正在加载二维码");
        view.showLoginButton(false);
        view.showAttentionPicture(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("seqId", "QRCode");
        params.put("ver", "0");
        // userid and wecarid may be null when no account is available, and HashMap stores those
        // nulls as they are.
        params.put("userid", AccountManager.getUserId());
        params.put("wecarid", AccountManager.getWecarId());
        HttpClient.request(HttpClient.baseUrl() + "/personaltts/qrcode", params, requestCallback);

    }

    private void loadTtsList() {
        // Local records are shown first, so the list appears before the cloud answers.
        items.addAll(new TtsRecordDao().queryByUserId(AccountManager.getUserId()));

        // Nothing cached: only the spinner shows until the reply arrives.
        if (null == items || items.size() <= 0) {
            view.showLoadingView(true);
        } else {
            for (TtsData item : items) {
                titles.add(item.getTaskId());
            }
            view.showInfoView(items);
            view.showLoadLinearLayout(true);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("seqId", "listData");
        params.put("ver", "0");
        params.put("userid", AccountManager.getUserId());
        params.put("wecarid", AccountManager.getWecarId());
        // Same request as refreshList; its reply replaces items in onResponse.
        HttpClient.request(HttpClient.baseUrl() + "/personaltts/getCarTTSList", params, requestCallback);
    }

    public void refreshList() {
        // Cleared so the reply is applied even after a QR code was shown.
        initialized = false;
        view.showRetryButton(false);
        // With titles from an earlier load, the list's own loading bar shows instead of the full
        // spinner.
        if (titles.size() > 0) {
            view.showLoadLinearLayout(true);
        } else {
            view.setInfo("正在加载");
            view.showLoadingView(true);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("seqId", "listData");
        params.put("ver", "0");
        params.put("userid", AccountManager.getUserId());
        params.put("wecarid", AccountManager.getWecarId());
        HttpClient.request(HttpClient.baseUrl() + "/personaltts/getCarTTSList", params, requestCallback);
    }

    /**
     * A cloud answer, {"code":0,...}: "listData" carries "list" (the user's voice packages), "QRCode"
     * carries "qrcode" (a Base64 image). A list that comes while the QR code is asked for is dropped.
     * Packages already on the car keep their local record (download state, chosen voice).
     */
    void onResponse(String seqId, String response) {
        JsonObject answer;
        try {
            // Malformed JSON or a body that is not an object becomes a failure carrying the parse
            // error.
            answer = JsonParser.parseString(response).getAsJsonObject();
        } catch (RuntimeException e) {
            onFailure(seqId, e.toString());
            return;
        }
        // A missing or non-zero code, such as {"code":1}, becomes a failure carrying the raw body.
        if (answer.get("code") == null || answer.get("code").getAsInt() != 0) {
            onFailure(seqId, response);
            return;
        }
        if ("QRCode".equals(seqId)) {
            // The decoded bytes are handed to BitmapFactory as one encoded image.
            byte[] image = Base64.decode(answer.get("qrcode").getAsString(), Base64.DEFAULT);
            view.showLoadingView(false);
            view.showAppletQRCode(true);
            view.setAppletQRCode(BitmapFactory.decodeByteArray(image, 0, image.length));
            view.setInfo("扫码录制语音包");
            return;
        }
        // Checked only after the QR branch, so it never blocks the QR code itself.
        if (initialized) {
            return;
        }
        // A missing "list" decodes to null, which the loop below treats as empty.
        TtsData[] cloud = new Gson().fromJson(answer.get("list"), TtsData[].class);
        // Cloud order decides the result: local [A, C] and cloud [A, B] give [local A, cloud B],
        // so C is dropped.
        ArrayList<TtsData> merged = new ArrayList<>();
        for (TtsData item : cloud == null ? new TtsData[0] : cloud) {
            TtsData local = null;
            // Linear search for each cloud item; if several local records share a task id, the
            // last one wins.
            for (TtsData known : items) {
                if (known.getTaskId() != null && known.getTaskId().equals(item.getTaskId())) {
                    local = known;
                }
            }
            if (local == null) {
                // Only new packages get the current user id; matched local records keep their own.
                item.setUserId(AccountManager.getUserId());
            }
            merged.add(local == null ? item : local);
        }
        // items is refilled in place and titles rebuilt after it, so both stay in the same order.
        items.clear();
        items.addAll(merged);
        titles.clear();
        for (TtsData item : items) {
            titles.add(item.getTaskId());
        }
        view.showLoadLinearLayout(false);
        view.showRetryButton(false);
        view.showTtsList(true);
        view.showInfoView(items);
    }

    /**
     * A request that failed: the spinners stop and the retry button shows.
     */
    void onFailure(String seqId, String error) {
        TtsLog.logDebug("PersonaliseTTSPresenter", "request " + seqId + " failed: " + error);
        view.showLoadingView(false);
        view.showLoadLinearLayout(false);
        // A QR failure brings the record button back instead of offering retry; list failures show
        // retry.
        if ("QRCode".equals(seqId)) {
            view.setInfo("二维码加载失败");
            view.showRecordButton(true);
            return;
        }
        view.setInfo("加载失败");
        view.showRetryButton(true);
    }

    public void onDestroy() {
        TtsLog.logDebug("PersonaliseTTSPresenter", "onDestroy");
        // Undoes the registration made in init.
        AccountManager.removeListener(accountListener);
    }
}
