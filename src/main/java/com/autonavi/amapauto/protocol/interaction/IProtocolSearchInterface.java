/*
 * Declares the search requests: keyword, around, along-the-way, frequent-POI and district lookups,
 * each with a model and an IProtocolCallback.
 */
package com.autonavi.amapauto.protocol.interaction;

import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.client.search.AlongTheWaySearchModel;
import com.autonavi.amapauto.protocol.model.client.search.AroundSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.FrequentPoisModel;
import com.autonavi.amapauto.protocol.model.client.search.KeyWordSearchModel;

public interface IProtocolSearchInterface {
    int keywordSearch(KeyWordSearchModel model, IProtocolCallback callback);

    int aroundSearch(AroundSearchModel model, IProtocolCallback callback);

    int alongTheWaySearch(AlongTheWaySearchModel model, IProtocolCallback callback);

    int rquestFrequentPois(FrequentPoisModel model, IProtocolCallback callback);

    /**
     * districtSearch reuses KeyWordSearchModel, so a district query carries the same fields as a
     * keyword search.
     */
    int districtSearch(KeyWordSearchModel model, IProtocolCallback callback);
}
