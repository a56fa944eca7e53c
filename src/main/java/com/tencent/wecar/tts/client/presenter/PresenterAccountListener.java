/*
 * Account listener bound to one presenter; AccountListener has no callbacks, so it only keeps the
 * reference.
 */
package com.tencent.wecar.tts.client.presenter;

import com.tencent.wecar.tts.client.account.AccountListener;

class PresenterAccountListener implements AccountListener {
    final PersonaliseTtsPresenter presenter;
    PresenterAccountListener(PersonaliseTtsPresenter presenter) {
        this.presenter = presenter;
    }
}
