// Stand-in for the AMap Auto map app's protocol service (com.autonavi.amapauto/...protocol.service.ProtocolService, not
// served by a registry): the binder that com.autonavi.amapauto.protocol.control.ProtocolController binds. Each model is
// carried through a Parcel as across processes and answered from the same MapCore as the JSON service: the version
// handshake (99999), keyword/around/district search (30300/30301/30303) as a SearchResultModel, any other request
// through the JSON service's handler with the model's fields as the request (success model, or the map's error code).
package com.autonavi.amapauto.standin;

import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.protocol.ipc.ProtocolAidlStub;
import com.autonavi.amapauto.protocol.ipc.ProtocolAutoGetter;
import com.autonavi.amapauto.protocol.ipc.ProtocolCallbackStub;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.client.common.ProtocolVersionModel;
import com.autonavi.amapauto.protocol.model.client.search.AroundSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.KeyWordSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.SearchBaseModel;
import com.autonavi.amapauto.protocol.model.client.search.SearchResultModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolErrorModel;
import com.autonavi.amapauto.protocol.model.service.ProtocolSuccessModel;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class AmapProtocolService extends ProtocolAidlStub {
    public static final String SERVICE = "com.autonavi.amapauto.protocol.service.ProtocolService";
    public static final String ACTION = "com.autonavi.amapauto.protocolService";
    public static final String VERSION_NAME = "3.2.0.20190521";

    private final AmapAutoJsonService json;
    private final Map<String, ProtocolCallbackStub> callbacks = new LinkedHashMap<>();
    private ProtocolAutoGetter getter;

    public AmapProtocolService(AmapAutoJsonService json) {
        this.json = json;
    }

    public ProtocolAutoGetter getAutoGetter() {
        return getter;
    }

    @Override
    public void registerCallback(String packageName, ProtocolCallbackStub callback) {
        callbacks.put(packageName, callback);
    }

    @Override
    public void unregisterCallback(String packageName, ProtocolCallbackStub callback) {
        callbacks.remove(packageName);
    }

    @Override
    public boolean isSupported(String apiKey) {
        return apiKey != null && !apiKey.isEmpty();
    }

    @Override
    public void setAutoGetter(ProtocolAutoGetter getter) {
        this.getter = getter;
    }

    @Override
    public void sendModel(ProtocolModel model) throws RemoteException {
        ProtocolBaseModel request = carry(model).getProtocolModel();
        ProtocolCallbackStub callback = callbacks.get(request.getPackageName());
        if (callback == null) {
            return;
        }
        ProtocolBaseModel answer = answer(request);
        if (answer instanceof ProtocolErrorModel) {
            callback.onError((ProtocolErrorModel) answer);
        } else {
            callback.onModel(carry(wrap(answer)));
        }
    }

    @Override
    public ProtocolModel sendSyncModel(ProtocolModel model) {
        return carry(wrap(answer(carry(model).getProtocolModel())));
    }

    @Override
    public void sendJsonString(String text) throws RemoteException {
        try {
            JSONObject request = new JSONObject(text);
            JSONObject data = request.optJSONObject("data");
            JSONObject reply = json.handle(request.optInt("protocolId"), data == null ? new JSONObject() : data);
            reply.put("callbackId", request.optInt("callbackId"));
            for (ProtocolCallbackStub callback : callbacks.values()) {
                callback.onStringUpdate(reply.toString());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad request " + text, e);
        }
    }

    private ProtocolBaseModel answer(ProtocolBaseModel request) {
        int id = request.getProtocolID();
        try {
            if (id == 99999) {
                return stamp(new ProtocolVersionModel(VERSION_NAME, null), request);
            }
            JSONObject reply;
            if (request instanceof SearchBaseModel && (id == 30300 || id == 30301 || id == 30303)) {
                reply = search((SearchBaseModel) request);
            } else {
                reply = json.handle(id, new JSONObject(new Gson().toJson(request)));
            }
            int code = reply.optInt("resultCode", 10000);
            if (code != 10000) {
                return new ProtocolErrorModel(code, id, request.getCallbackId(), request.getPackageName(),
                        System.currentTimeMillis());
            }
            if (reply.has("poiResult")) {
                SearchResultModel result = new SearchResultModel(id, request.getCallbackId(),
                        System.currentTimeMillis(), request.getPackageName());
                result.setPoiResult(reply.getJSONObject("poiResult").toString());
                return result;
            }
            return new ProtocolSuccessModel(request);
        } catch (JSONException e) {
            return new ProtocolErrorModel(10030, id, request.getCallbackId(), request.getPackageName(),
                    System.currentTimeMillis());
        }
    }

    /** Keyword (from the car), around (from the given "lon,lat") or district (keyword within that district/city). */
    private JSONObject search(SearchBaseModel request) throws JSONException {
        JSONObject req = new JSONObject().put("keywords", request.getKeywords());
        if (request instanceof AroundSearchModel) {
            AroundSearchModel around = (AroundSearchModel) request;
            return json.handle(30301, req.put("location", around.getLocation()).put("radius", around.getRadius()));
        }
        JSONObject reply = json.handle(30300, req);
        String area = request instanceof KeyWordSearchModel ? ((KeyWordSearchModel) request).getCity() : null;
        if (request.getProtocolID() == 30303 && area != null && reply.has("poiResult")) {
            JSONArray all = reply.getJSONObject("poiResult").getJSONArray("Pois");
            JSONArray kept = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                MapCore.Place place = json.getCore().findById(all.getJSONObject(i).optString("Poiid"));
                if (place != null && place.region != null
                        && (area.equals(place.region.district) || area.equals(place.region.city))) {
                    kept.put(all.getJSONObject(i));
                }
            }
            reply.getJSONObject("poiResult").put("Pois", kept);
            reply.put("resultCode", kept.length() == 0 ? 10023 : 10000);
        }
        return reply;
    }

    private static ProtocolBaseModel stamp(ProtocolBaseModel answer, ProtocolBaseModel request) {
        answer.setCallbackId(request.getCallbackId());
        answer.setPackageName(request.getPackageName());
        answer.setTimeStamp(System.currentTimeMillis());
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static ProtocolModel wrap(ProtocolBaseModel model) {
        ProtocolModel wrapped = new ProtocolModel();
        wrapped.setProtocolModel(model);
        return wrapped;
    }

    /** Writes the model to a Parcel and reads it back, as the binder does between the two apps. */
    private static ProtocolModel carry(ProtocolModel model) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeTypedObject(model, 0);
            parcel.setDataPosition(0);
            return parcel.readTypedObject(ProtocolModel.CREATOR);
        } finally {
            parcel.recycle();
        }
    }
}
