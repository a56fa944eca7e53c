package com.tencent.wecar.tts.client.presenter;

import com.tencent.wecar.tts.client.network.RequestCallback;

class PresenterRequestCallback implements RequestCallback {
    final PersonaliseTtsPresenter presenter;
    PresenterRequestCallback(PersonaliseTtsPresenter presenter) {
        this.presenter = presenter;
    }
}
