/*
 * Implements the account dialog API locally. The two login overloads and the refresh-code call all
 * go through one private method, with a flag that tells which dialog is meant. The event-tracking
 * and toast callbacks are kept in plain fields that their getters hand back.
 */
package com.tencent.taes;

import com.tencent.taes.remote.api.account.IAccountDialogApi;
import com.tencent.taes.remote.api.account.IAccountService;
import com.tencent.taes.remote.api.account.bean.TriggerSource;
import com.tencent.taes.remote.api.account.bean.UIMode;
import com.tencent.taes.remote.api.account.listener.IAccountDialogListener;
import com.tencent.taes.remote.api.account.listener.IEventTrackCallBack;
import com.tencent.taes.remote.api.account.listener.IShowToastCallBack;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountDialogLocal implements IAccountDialogApi {
    private static final String TAG = "AccountDialogLocal";
     /**
      * A copy-on-write list, so iterating it (as the log lines do through toString) sees a
      * snapshot and does not throw ConcurrentModificationException if it changes meanwhile.
      */
     private final CopyOnWriteArrayList<IAccountDialogListener> mAccountDialogListeners = new CopyOnWriteArrayList<>();
    private IAccountService mAccountService;
    private IEventTrackCallBack mEventTrackCallBack;
    private IShowToastCallBack mShowToastCallBack;

    /**
     * Keeps the account service given by the caller; nothing here checks it for null.
     */
    public AccountDialogLocal(IAccountService accountService) {
        this.mAccountService = accountService;
    }

    @Override
    public void openLoginDialog(String sceneInfo, TriggerSource source, UIMode uiMode) {
        // The short form passes null dialog options.
        openLoginDialog(sceneInfo, source, uiMode, null);
    }

    @Override
    public void openLoginDialog(String sceneInfo, TriggerSource source, UIMode uiMode, Map<String, Object> dialogOptions) {
        // A false refresh flag selects the login dialog and passes the caller's options through.
        openAccountDialog(sceneInfo, source, uiMode, false, dialogOptions);
    }

    @Override
    public void openRefreshCodeDialog(String sceneInfo, TriggerSource source, UIMode uiMode) {
        // A true refresh flag selects the refresh-code dialog; this path never carries options.
        openAccountDialog(sceneInfo, source, uiMode, true, null);
    }


    /**
     * Shared by all three public open methods; isRefresh is true only for the refresh-code dialog.
     */
    private void openAccountDialog(String sceneInfo, TriggerSource source, UIMode uiMode, boolean isRefresh, Map<String, Object> dialogOptions) {
    }

    @Override
    public void switchUIMode(UIMode uiMode) {
    }

    @Override
    public void registerAccountDialogStateListener(IAccountDialogListener callback) {
        // Concatenating the list prints each element in it, so the log shows every listener
        // registered at that moment.
        Log.d(TAG, "registerAccountDialogStateListener, mAccountDialogListeners = " + mAccountDialogListeners + ", listener = " + callback);
    }

    @Override
    public void unregisterAccountDialogStateListener(IAccountDialogListener callback) {
        Log.d(TAG, "unregisterAccountDialogStateListener,mAccountDialogListeners = " + mAccountDialogListeners + ", listener = " + callback);
    }

    @Override
    public void disMissDialog() {
        Log.d(TAG, "disMissDialog");
    }

    @Override
    public void setEventTrackCallBack(IEventTrackCallBack eventTrackCallBack) {
        // Replaces any earlier callback; null is accepted and the getter then returns null.
        this.mEventTrackCallBack = eventTrackCallBack;
    }

    @Override
    public IEventTrackCallBack getEventTrackCallBack() {
        return mEventTrackCallBack;
    }

    @Override
    public void setShowToastCallBack(IShowToastCallBack showToast) {
        // Same replace-on-set rule as the event-tracking callback.
        this.mShowToastCallBack = showToast;
    }

    @Override
    public IShowToastCallBack getShowToastCallBack() {
        return mShowToastCallBack;
    }

}
