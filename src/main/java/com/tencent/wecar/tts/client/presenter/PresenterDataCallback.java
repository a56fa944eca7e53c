/*
 * Data callback bound to one presenter; DataCallback declares nothing, so it only keeps the
 * reference.
 */
package com.tencent.wecar.tts.client.presenter;

import com.tencent.wecar.tts.client.network.DataCallback;

class PresenterDataCallback implements DataCallback {
    final PersonaliseTtsPresenter presenter;
    PresenterDataCallback(PersonaliseTtsPresenter presenter) {
        this.presenter = presenter;
    }
}
