/*
 * Adapts RequestCallback to the presenter, sending success to onResponse and failure to onFailure
 * with seqId unchanged. This lets those presenter methods stay package-private.
 */
package com.tencent.wecar.tts.client.presenter;

import com.tencent.wecar.tts.client.network.RequestCallback;

class PresenterRequestCallback implements RequestCallback {
    final PersonaliseTtsPresenter presenter;
    PresenterRequestCallback(PersonaliseTtsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String seqId, String response) {
        presenter.onResponse(seqId, response);
    }

    @Override
    public void onFailure(String seqId, String error) {
        presenter.onFailure(seqId, error);
    }
}
