/*
 * Screen contract for the TTS record list: callers feed it text, the record list and a QR bitmap,
 * and they switch each section on or off with a boolean show flag.
 */
package com.tencent.wecar.tts.client.view;

import android.graphics.Bitmap;

import com.tencent.wecar.tts.client.ttslist.db.TtsData;

import java.util.ArrayList;

public interface TtsListView {
    void setInfo(String info);

    void showInfoView(ArrayList<TtsData> list);

    void showRetryButton(boolean show);

    void showRecordButton(boolean show);

    void showLoginButton(boolean show);

    void showAppletQRCode(boolean show);

    void showAttentionPicture(boolean show);

    void showLoadingView(boolean show);

    void showTtsList(boolean show);

    void showLoadLinearLayout(boolean show);

    void setAppletQRCode(Bitmap bitmap);
}
