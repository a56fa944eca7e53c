/*
 * Logs failures from the scene event stream and prints their stack trace; it does not reply to any
 * request.
 */
package jallatec.naviservice.scene;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class SceneErrorConsumer implements Consumer<Throwable> {

    final SceneAbilityService service;

    SceneErrorConsumer(SceneAbilityService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable error) {
        NaviLog.logWarn("SceneAbilityService", "post event exception");
        // The held service reference is not used here; the error goes only to the log and stack
        // trace output.
        error.printStackTrace();
    }
}
