/*
 * Observable source for a POI search. Each subscription sends the SearchAround request through the
 * map proxy and lets PoiSearchObserver forward the reply to that subscription's emitter.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.SearchAround;

import jallatec.naviservice.map.BaseMapProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PoiSearchSource implements ObservableOnSubscribe<PoiInfo> {
    final StatisticsManager owner;
    final BaseMapProxy mapService;
    final SearchAround search;


    PoiSearchSource(StatisticsManager owner, BaseMapProxy mapService, SearchAround search) {
        this.owner = owner;
        this.mapService = mapService;
        this.search = search;
    }

    @Override
    public void subscribe(ObservableEmitter<PoiInfo> emitter) {
        // A new request is dispatched for each subscribe call, so subscribing twice searches
        // twice.
        this.mapService.dispatchAsyncRequest(this.search).subscribe(new PoiSearchObserver(this, emitter));
    }
}
