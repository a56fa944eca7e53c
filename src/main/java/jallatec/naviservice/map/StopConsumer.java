package jallatec.naviservice.map;

import io.reactivex.c.d;

/**
 * Runs proxy.onGuideStop(); BaseMapProxy.onResumeNavi is what posts it.
 */
class StopConsumer implements d<Integer> {
    final BaseMapProxy proxy;
    StopConsumer(BaseMapProxy proxy){
        this.proxy = proxy;
    }
    @Override
    public void a(Integer integer) {
        proxy.onGuideStop();
    }
}
