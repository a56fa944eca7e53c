package jallatec.naviservice.map;

import io.reactivex.c.d;

/**
 * Runs proxy.onGuideStart(); BaseMapProxy.onPauseNavi is what posts it.
 */
class ResumeConsumer implements d<Integer> {
    final BaseMapProxy proxy;

    ResumeConsumer(BaseMapProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void a(Integer integer) {
        proxy.onGuideStart();
    }
}
