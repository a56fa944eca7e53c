package com.tencent.wecar.tts.client.presenter;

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
    private boolean initialized = false;

    private AccountListener accountListener = new PresenterAccountListener(this);
    private RequestCallback requestCallback = new PresenterRequestCallback(this);
    private DataCallback dataCallback = new PresenterDataCallback(this);

    private ArrayList<String> titles = new ArrayList<>();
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
        AccountManager.login();
    }

    public void showQrCode() {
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
        params.put("userid", AccountManager.getUserId());
        params.put("wecarid", AccountManager.getWecarId());
        HttpClient.request("https://gw.tai.qq.com/personaltts/qrcode", params, requestCallback);

    }

    private void loadTtsList() {
        items.addAll(new TtsRecordDao().queryByUserId(AccountManager.getUserId()));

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
        HttpClient.request("https://gw.tai.qq.com/personaltts/getCarTTSList", params, requestCallback);
    }

    public void refreshList() {
        initialized = false;
        view.showRetryButton(false);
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
        HttpClient.request("https://gw.tai.qq.com/personaltts/getCarTTSList", params, requestCallback);
    }

    public void onDestroy() {
        TtsLog.logDebug("PersonaliseTTSPresenter", "onDestroy");
        AccountManager.removeListener(accountListener);
    }
}
