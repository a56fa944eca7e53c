/*
 * Turns the SDK's history POIs into an RspHistoryPois list of PoiInfo entries. It first filters
 * them through the proxy by the request's POI type filter. An absent or empty history is delivered
 * as an error model with code 1003.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.base.PoiType;
import com.jallatec.sdk.navi.model.client.RequestHistoryPois;
import com.jallatec.sdk.navi.model.service.RspHistoryPois;
import jallatec.naviservice.util.NaviLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class HistoryPoisCallback extends BaseMapCallback<HistoryPoisInfo> {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	/**
	 * historyPoiReq supplies the POI type filter; request is the model the response or error is
	 * tied to.
	 */
	final RequestHistoryPois historyPoiReq;
	

	HistoryPoisCallback(BaseMapSdkProxy proxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter emitter, NaviBaseModel requestModel, RequestHistoryPois historyPoiReq) {
		super( baseModel, emitter );
		this.proxy = proxy;
		this.request = requestModel;
		this.historyPoiReq = historyPoiReq;
	}

	@Override
	public void onSuccess(HistoryPoisInfo genericResult) {
		try {
			// A null result, a null list or a zero-size list all end here, so the filter never
			// sees an empty list.
			if ( genericResult == null || genericResult.getHitoryPois() == null || genericResult.getHitoryPois().size() == 0 ) {
				NaviErrorModel errorModel = new NaviErrorModel( request );
				errorModel.setErrorCode(1003);
				deliver(errorModel);
				return;
			}
			NaviLog.logDebug( proxy.logTag, String.format( "getHistoryPois iHistoryPois:%s", genericResult ) );
			List<Poi> list = proxy.filterArrivedPois(genericResult.getHitoryPois(),historyPoiReq.getPoiTypeFilter());
			RspHistoryPois historyPois = new RspHistoryPois( request );
			// Capacity comes from the unfiltered count, so it can exceed the number of entries
			// actually added.
			List<PoiInfo> poiInfos = new ArrayList<>( genericResult.getHitoryPois().size() );
			Iterator<Poi> iterator = list.iterator();
			while ( iterator.hasNext() ) {
				Poi poi = iterator.next();
				PoiInfo poiInfo = new PoiInfo();
				PoiType poiType = new PoiType();
				// A POI without a type still gets an empty PoiType rather than null.
				if ( poi.getPOIType() != null  ) {
					poiType.setTypeCode( poi.getPOIType().getTypeCode() );
					poiType.setTypeName( poi.getPOIType().getTypeName() );
				}
				// With no coordinates, the PoiInfo's LatLng is left unset.
				if ( poi.getLatLng() != null  ) {
					poiInfo.setLatLng(new LatLng( poi.getLatLng().getLatitude(), poi.getLatLng().getLongitude() ));
				}
				poiInfo.setName(poi.getName()).setAddress( poi.getAddress() ).setDistance( poi.getDistance() ).setType(poiType);
				poiInfos.add(poiInfo);
			}
			historyPois.setPoiList(poiInfos);
			deliver(historyPois);
			return;
		} catch ( Throwable ex ) {
			NaviLog.logDebug( proxy.logTag, "getHistoryPois onsuccess ex" );
			ex.printStackTrace();
			return;
		}
	}

}
