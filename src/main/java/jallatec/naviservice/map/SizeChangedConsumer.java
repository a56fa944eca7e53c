package jallatec.naviservice.map;

import io.reactivex.functions.Consumer;

/**
 * startX and startY hold the width and height from notifySizeChanged, passed on unchanged.
 */
class SizeChangedConsumer implements Consumer<Integer> {
    final int startX;
    final int startY;
    final BaseMapProxy proxy;

    SizeChangedConsumer(BaseMapProxy proxy, int startX, int startY) {
        this.proxy = proxy;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void accept(Integer integer) {
        proxy.onSizeChanged(startX, startY);
    }
}
