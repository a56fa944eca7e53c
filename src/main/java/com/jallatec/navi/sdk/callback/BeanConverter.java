/*
 * Turns the IPC bean interfaces from the common-engine module into the SDK's own model classes,
 * with one static method per bean type, so callback code can hand callers concrete model objects.
 * Each converter builds a fresh target and copies scalar fields straight across. Nested beans go
 * through sibling converters: lat/lng and POI type feed every POI converter, POI lists feed route
 * plans, history and frequent results, and traffic segment lists feed both route info and traffic
 * condition. The class has no fields, so the methods share no state and can be called in any
 * order.
 */
package com.jallatec.navi.sdk.callback;

import com.jallatec.module_commonengine.ipc.IApiResponseBaseModelBean;
import com.jallatec.module_commonengine.ipc.IArrivedFrontPoiInfoBean;
import com.jallatec.module_commonengine.ipc.ICommuteInfoBean;
import com.jallatec.module_commonengine.ipc.IFavoritePoiBean;
import com.jallatec.module_commonengine.ipc.IFavoritesInfoBean;
import com.jallatec.module_commonengine.ipc.IFrequentPoisBean;
import com.jallatec.module_commonengine.ipc.IGuidingInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHighwayExitInfoModelBean;
import com.jallatec.module_commonengine.ipc.IHistoryPoisBean;
import com.jallatec.module_commonengine.ipc.ILaneModelBean;
import com.jallatec.module_commonengine.ipc.ILanesInfoBean;
import com.jallatec.module_commonengine.ipc.ILatLngBean;
import com.jallatec.module_commonengine.ipc.ILocationInfoModelBean;
import com.jallatec.module_commonengine.ipc.IMapFeaturesSupportedBean;
import com.jallatec.module_commonengine.ipc.IParkingPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IParkingPoisBean;
import com.jallatec.module_commonengine.ipc.IPoiInfoBean;
import com.jallatec.module_commonengine.ipc.IPoiSearchResultBean;
import com.jallatec.module_commonengine.ipc.IPoiTypeBean;
import com.jallatec.module_commonengine.ipc.IRouteInfoBean;
import com.jallatec.module_commonengine.ipc.IRoutePlanInfoBean;
import com.jallatec.module_commonengine.ipc.ISearchPoiBean;
import com.jallatec.module_commonengine.ipc.ISpeedLimitInfoBean;
import com.jallatec.module_commonengine.ipc.ISuggestCityBean;
import com.jallatec.module_commonengine.ipc.ITrafficConditionInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficSegInfoBean;
import com.jallatec.module_commonengine.ipc.ITrafficSummaryInfoModelBean;
import com.jallatec.module_commonengine.ipc.ITripReporterBean;
import com.jallatec.navi.sdk.model.common.IApiResponseBaseModelImp;
import com.jallatec.navi.sdk.model.common.IFavoritePoiImp;
import com.jallatec.navi.sdk.model.common.ILaneModelImp;
import com.jallatec.navi.sdk.model.common.ILatLngImp;
import com.jallatec.navi.sdk.model.common.IPoiInfoImp;
import com.jallatec.navi.sdk.model.common.IPoiTypeImp;
import com.jallatec.navi.sdk.model.common.IRouteInfoImp;
import com.jallatec.navi.sdk.model.common.ISearchPoiImp;
import com.jallatec.navi.sdk.model.common.ITrafficSegInfoImp;
import com.jallatec.navi.sdk.model.response.IArrivedFrontPoiInfoImp;
import com.jallatec.navi.sdk.model.response.ICommuteInfoImp;
import com.jallatec.navi.sdk.model.response.IFavoritesInfoImp;
import com.jallatec.navi.sdk.model.response.IFrequentPoisImp;
import com.jallatec.navi.sdk.model.response.IGuidingInfoModelImp;
import com.jallatec.navi.sdk.model.response.IHighwayExitInfoModelImp;
import com.jallatec.navi.sdk.model.response.IHistoryPoisImp;
import com.jallatec.navi.sdk.model.response.ILanesInfoImp;
import com.jallatec.navi.sdk.model.response.ILocationInfoModelImp;
import com.jallatec.navi.sdk.model.response.IMapFeaturesSupportedImp;
import com.jallatec.navi.sdk.model.response.IParkingPoiInfoImp;
import com.jallatec.navi.sdk.model.response.IParkingPoisImp;
import com.jallatec.navi.sdk.model.response.IPoiSearchResultImp;
import com.jallatec.navi.sdk.model.response.IPoiSearchResultImp$ISuggestCityImp;
import com.jallatec.navi.sdk.model.response.IRoutePlanInfoImp;
import com.jallatec.navi.sdk.model.response.ISpeedLimitInfoImp;
import com.jallatec.navi.sdk.model.response.ITrafficConditionInfoImp;
import com.jallatec.navi.sdk.model.response.ITrafficSummaryInfoModelImp;
import com.jallatec.navi.sdk.model.response.ITripReporterImp;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean converter.
 */

public class BeanConverter {

    /**
     * Convert favourite info.
     *
     * @return the favourite info
     */
    public static IFavoritesInfoImp convertFavoritesInfo(IFavoritesInfoBean from) {
        // Every converter here follows one rule: a null source gives a new, empty target, never
        // null, so callers can chain getters without null checks.
        IFavoritesInfoImp to = new IFavoritesInfoImp();
        if (from != null) {
            // Only the favourite POI list is converted element by element; result code and extras
            // are handed over exactly as the source getters return them.
            to.setFavoritePois(convertFavoritePois(from.getFavoritePois()));
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert parking info.
     *
     * @return the parking info
     */
    public static IParkingPoisImp convertParkingPois(IParkingPoisBean from) {
        // Same shape as convertFavoritesInfo, but for parking results, and the list converter
        // produces IParkingPoiInfoImp items that carry no favourite type.
        IParkingPoisImp to = new IParkingPoisImp();
        if (from != null) {
            to.setParkingPois(convertParkingPoiInfos(from.getParkingPois()));
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert favourite poi.
     *
     * @return the list
     */
    public static List<IFavoritePoiImp> convertFavoritePois(List<IFavoritePoiBean> from) {
        // Order is kept: a source of three favourites gives three IFavoritePoiImp in the same
        // positions, each built fresh rather than reusing the source objects.
        List<IFavoritePoiImp> to = new ArrayList<>();
        if (from != null) {
            // Each element is dereferenced directly, so every element of a non-null list must
            // itself be non-null; this loop does not route items through a single-item converter
            // the way convertTrafficSegInfos does.
            for (IFavoritePoiBean item : from) {
                IFavoritePoiImp one = new IFavoritePoiImp();
                // Poi type and lat/lng are nested beans, so they go through their own converters
                // and are never null on the result, even when the item's getter returns null.
                one.setPoiType(convertPoiType(item.getPoiType()));
                one.setUid(item.getUid());
                one.setName(item.getName());
                one.setAddress(item.getAddress());
                one.setLatLng(convertLatLng(item.getLatLng()));
                one.setDistance(item.getDistance());
                one.setPhoneNumber(item.getPhoneNumber());
                one.setRequestTimeout(item.getRequestTimeout());
                one.setExtras(item.getExtras());
                // Favourite type is the one field copied here beyond the nine POI fields that
                // convertPoiInfo copies, and this is the only place it is set.
                one.setFavoriteType(item.getFavoriteType());
                to.add(one);
            }
        }
        return to;
    }

    /**
     * Convert parking poi info.
     *
     * @return the list
     */
    public static List<IParkingPoiInfoImp> convertParkingPoiInfos(List<IParkingPoiInfoBean> from) {
        // Builds the parking list with the same nine POI fields as convertPoiInfos, only with
        // IParkingPoiInfoImp as the element type.
        List<IParkingPoiInfoImp> to = new ArrayList<>();
        if (from != null) {
            // As with favourites, a null element inside a non-null list is not tolerated, because
            // its getters are called directly.
            for (IParkingPoiInfoBean item : from) {
                IParkingPoiInfoImp one = new IParkingPoiInfoImp();
                one.setPoiType(convertPoiType(item.getPoiType()));
                one.setUid(item.getUid());
                one.setName(item.getName());
                one.setAddress(item.getAddress());
                one.setLatLng(convertLatLng(item.getLatLng()));
                one.setDistance(item.getDistance());
                one.setPhoneNumber(item.getPhoneNumber());
                one.setRequestTimeout(item.getRequestTimeout());
                one.setExtras(item.getExtras());
                to.add(one);
            }
        }
        return to;
    }

    /**
     * Convert latlng.
     *
     * @return the latlng
     */
    public static ILatLngImp convertLatLng(ILatLngBean from) {
        // Latitude, longitude and coordinate type are copied unchanged, with no conversion between
        // coordinate systems, so consumers must read the numbers according to the coord type that
        // travels with them.
        ILatLngImp to = new ILatLngImp();
        if (from != null) {
            to.setLatitude(from.getLatitude());
            to.setLongitude(from.getLongitude());
            to.setCoordType(from.getCoordType());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert poi type.
     *
     * @return the poi type
     */
    public static IPoiTypeImp convertPoiType(IPoiTypeBean from) {
        // Code and name are copied as a pair. A null source gives a type with neither set, which
        // is what every POI converter attaches when its item has no type.
        IPoiTypeImp to = new IPoiTypeImp();
        if (from != null) {
            to.setTypeCode(from.getTypeCode());
            to.setTypeName(from.getTypeName());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert poi info.
     *
     * @return the poi info
     */
    public static IPoiInfoImp convertPoiInfo(IPoiInfoBean from) {
        // These getter-to-setter pairs must stay in step with the loop body of convertPoiInfos,
        // which copies the same nine fields. Change both together.
        IPoiInfoImp to = new IPoiInfoImp();
        // Nested type and position are converted only inside this branch, so for a null POI they
        // stay at whatever a new IPoiInfoImp holds.
        if (from != null) {
            to.setPoiType(convertPoiType(from.getPoiType()));
            to.setUid(from.getUid());
            to.setName(from.getName());
            to.setAddress(from.getAddress());
            to.setLatLng(convertLatLng(from.getLatLng()));
            to.setDistance(from.getDistance());
            to.setPhoneNumber(from.getPhoneNumber());
            to.setRequestTimeout(from.getRequestTimeout());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert route plan info.
     *
     * @return the route plan info
     */
    public static IRoutePlanInfoImp convertRoutePlanInfo(IRoutePlanInfoBean from) {
        IRoutePlanInfoImp to = new IRoutePlanInfoImp();
        if (from != null) {
            // Start and end each go through convertPoiInfo, so a plan with no start still yields a
            // non-null start object, only without a converted type or position.
            to.setStartPoi(convertPoiInfo(from.getStartPoi()));
            to.setEndPoi(convertPoiInfo(from.getEndPoi()));
            // Via POIs use the list converter, so a plan with no via points gets an empty list and
            // callers can iterate without a null check.
            to.setViaPois(convertPoiInfos(from.getViaPois()));
            // Each route brings its own traffic segments through convertRouteInfos, so the whole
            // route tree is rebuilt as SDK objects in one call.
            to.setRouteInfos(convertRouteInfos(from.getRouteInfos()));
            // The index is copied unchanged and not checked against the route list size; it stays
            // meaningful because convertRouteInfos keeps the source order, so index 1 of two
            // routes still names the second.
            to.setCurrentRouteIndex(from.getCurrentRouteIndex());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert poi info.
     *
     * @return the list
     */
    public static List<IPoiInfoImp> convertPoiInfos(List<IPoiInfoBean> from) {
        // Shared by route plans, history and frequent results. An empty or null source list gives
        // an empty result, and a list of n POIs gives n new IPoiInfoImp in the same order.
        List<IPoiInfoImp> to = new ArrayList<>();
        if (from != null) {
            for (IPoiInfoBean item : from) {
                IPoiInfoImp one = new IPoiInfoImp();
                one.setPoiType(convertPoiType(item.getPoiType()));
                one.setUid(item.getUid());
                one.setName(item.getName());
                one.setAddress(item.getAddress());
                one.setLatLng(convertLatLng(item.getLatLng()));
                one.setDistance(item.getDistance());
                one.setPhoneNumber(item.getPhoneNumber());
                one.setRequestTimeout(item.getRequestTimeout());
                one.setExtras(item.getExtras());
                to.add(one);
            }
        }
        return to;
    }

    /**
     * Convert search pois.
     *
     * @return the list
     */
    public static List<ISearchPoiImp> convertSearchPois(List<ISearchPoiBean> from) {
        // Same nine POI fields again, with ISearchPoiImp as the element type, used for the POI
        // list inside a search result.
        List<ISearchPoiImp> to = new ArrayList<>();
        if (from != null) {
            for (ISearchPoiBean item : from) {
                ISearchPoiImp one = new ISearchPoiImp();
                one.setPoiType(convertPoiType(item.getPoiType()));
                one.setUid(item.getUid());
                one.setName(item.getName());
                one.setAddress(item.getAddress());
                one.setLatLng(convertLatLng(item.getLatLng()));
                one.setDistance(item.getDistance());
                one.setPhoneNumber(item.getPhoneNumber());
                one.setRequestTimeout(item.getRequestTimeout());
                one.setExtras(item.getExtras());
                to.add(one);
            }
        }
        return to;
    }

    /**
     * Convert route info.
     *
     * @return the list
     */
    public static List<IRouteInfoImp> convertRouteInfos(List<IRouteInfoBean> from) {
        List<IRouteInfoImp> to = new ArrayList<>();
        if (from != null) {
            // Route strategy, tag, time, distance and light count are flat values; only the
            // traffic segment list needs a nested converter.
            for (IRouteInfoBean item : from) {
                IRouteInfoImp one = new IRouteInfoImp();
                one.setRouteStrategy(item.getRouteStrategy());
                one.setRouteTag(item.getRouteTag());
                one.setRouteTime(item.getRouteTime());
                one.setRouteDistance(item.getRouteDistance());
                one.setTrafficLights(item.getTrafficLights());
                one.setExtras(item.getExtras());
                // Example: two source routes with three segments each give two IRouteInfoImp, each
                // holding its own new list of three ITrafficSegInfoImp.
                one.setTrafficInfos(convertTrafficSegInfos(item.getTrafficInfos()));
                to.add(one);
            }
        }
        return to;
    }

    /**
     * Convert traffic seg info.
     *
     * @return the list
     */
    public static List<ITrafficSegInfoImp> convertTrafficSegInfos(List<ITrafficSegInfoBean> from) {
        // Unlike the POI list loops, this one delegates each element to convertTrafficSegInfo, so
        // null elements are allowed.
        List<ITrafficSegInfoImp> to = new ArrayList<>();
        if (from != null) {
            for (ITrafficSegInfoBean item : from) {
                // A null element becomes an empty segment instead of being dropped: a source of
                // seg, null, seg gives three entries, the middle one with no fields set, so the
                // list length and positions match the source.
                to.add(convertTrafficSegInfo(item));
            }
        }
        return to;
    }

    /**
     * Convert traffic seg info.
     *
     * @return the traffic seg info
     */
    public static ITrafficSegInfoImp convertTrafficSegInfo(ITrafficSegInfoBean from) {
        // Index, level, in-percent, distance and time are copied unchanged; no range check is made
        // on the percentage or the level.
        ITrafficSegInfoImp to = new ITrafficSegInfoImp();
        if (from != null) {
            to.setIndex(from.getIndex());
            to.setTrafficLevel(from.getTrafficLevel());
            to.setInPercent(from.getInPercent());
            to.setTrafficDistance(from.getTrafficDistance());
            to.setTrafficTime(from.getTrafficTime());
            to.setExtras(from.getExtras());
        }
        return to;
    }


    /**
     * Convert guiding info.
     *
     * @return the guiding info
     */
    public static IGuidingInfoModelImp convertGuidingInfo(IGuidingInfoModelBean from) {
        // All twenty fields here are flat values copied one to one, so no sibling converter is
        // called; a nested bean added later would need its own converter.
        IGuidingInfoModelImp to = new IGuidingInfoModelImp();
        if (from != null) {
            to.setRemainDistance(from.getRemainDistance());
            to.setCameraType(from.getCameraType());
            to.setRemainTime(from.getRemainTime());
            to.setCameraSpeed(from.getCameraSpeed());
            to.setNextTurnDistance(from.getNextTurnDistance());
            to.setCameraDistance(from.getCameraDistance());
            to.setTurnIconId(from.getTurnIconId());
            to.setGuideType(from.getGuideType());
            to.setCarDirection(from.getCarDirection());
            to.setNextTurnTime(from.getNextTurnTime());
            to.setRoadType(from.getRoadType());
            to.setCurrentRoadName(from.getCurrentRoadName());
            to.setNextRoadName(from.getNextRoadName());
            to.setServiceAreaType(from.getServiceAreaType());
            to.setServiceAreaDistance(from.getServiceAreaDistance());
            to.setServiceAreaName(from.getServiceAreaName());
            to.setRemainOil(from.getRemainOil());
            to.setRemainEctricity(from.getRemainEctricity());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert highway exit info.
     *
     * @return the highway exit info
     */
    public static IHighwayExitInfoModelImp convertHighwayExitInfo(IHighwayExitInfoModelBean from) {
        // Exit serial number, direction, ETA time and ETA distance are copied unchanged, along
        // with result code and extras.
        IHighwayExitInfoModelImp to = new IHighwayExitInfoModelImp();
        if (from != null) {
            to.setExitSerialNumber(from.getExitSerialNumber());
            to.setETATime(from.getETATime());
            to.setExitDirection(from.getExitDirection());
            to.setETADistance(from.getETADistance());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert location info.
     *
     * @return the location info
     */
    public static ILocationInfoModelImp convertLocationInfo(ILocationInfoModelBean from) {
        // Address parts such as country, city, ad code and province are copied as separate fields,
        // with no check that they agree with the formatted address.
        ILocationInfoModelImp to = new ILocationInfoModelImp();
        if (from != null) {
            // Position is the only nested value and goes through convertLatLng, so a located
            // result always has a non-null lat/lng object even when the source gives none.
            to.setLatLng(convertLatLng(from.getLatLng()));
            to.setAddress(from.getAddress());
            to.setCountryCode(from.getCountryCode());
            to.setCityCode(from.getCityCode());
            to.setAdCode(from.getAdCode());
            to.setCountry(from.getCountry());
            to.setCity(from.getCity());
            to.setAdName(from.getAdName());
            to.setProvince(from.getProvince());
            to.setFormatedAddress(from.getFormatedAddress());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert traffic condition info.
     *
     * @return the traffic condition info
     */
    public static ITrafficConditionInfoImp convertTrafficConditionInfo
            (ITrafficConditionInfoBean from) {
        // Total and remaining distance and time are copied as the source gives them; no remaining
        // value is derived from the totals here.
        ITrafficConditionInfoImp to = new ITrafficConditionInfoImp();
        if (from != null) {
            to.setTotalDistance(from.getTotalDistance());
            to.setRemainDistance(from.getRemainDistance());
            to.setTotalTime(from.getTotalTime());
            to.setRemainTime(from.getRemainTime());
            // The segment list uses the null-tolerant converter, so segment positions line up with
            // the source even when some entries are null.
            to.setTrafficSegInfos(convertTrafficSegInfos(from.getTrafficSegInfos()));
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert lanes info.
     *
     * @return the lanes info
     */
    public static ILanesInfoImp convertLanesInfo(ILanesInfoBean from) {
        // The enable flag is copied through its boolean getter alongside result code and extras.
        ILanesInfoImp to = new ILanesInfoImp();
        if (from != null) {
            to.setLanesEnable(from.isLanesEnable());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
            // Lanes are converted last, yet they do not depend on the flag: a disabled result
            // still carries whatever lanes the source lists.
            to.setLanes(convertLaneModels(from.getLanes()));
        }
        return to;
    }

    /**
     * Convert lane models.
     *
     * @return the list
     */
    public static List<ILaneModelImp> convertLaneModels(List<ILaneModelBean> from) {
        // Each element goes through convertLaneModel, so a null lane becomes an empty
        // ILaneModelImp and lane positions are kept.
        List<ILaneModelImp> to = new ArrayList<>();
        if (from != null) {
            for (ILaneModelBean item : from) {
                to.add(convertLaneModel(item));
            }
        }
        return to;
    }

    /**
     * Convert lane model.
     *
     * @return the lane model
     */
    public static ILaneModelImp convertLaneModel(ILaneModelBean from) {
        // Lane index and icon id are copied unchanged, with no check that the indices run in order
        // or without gaps.
        ILaneModelImp to = new ILaneModelImp();
        if (from != null) {
            to.setLaneIndex(from.getLaneIndex());
            to.setLaneIconId(from.getLaneIconId());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert commute info.
     *
     * @return the commute info
     */
    public static ICommuteInfoImp convertCommuteInfo(ICommuteInfoBean from) {
        // Commute results nest a full traffic condition and a position, both rebuilt through their
        // own converters.
        ICommuteInfoImp to = new ICommuteInfoImp();
        if (from != null) {
            // A missing traffic condition still yields a non-null ITrafficConditionInfoImp, whose
            // segment list is left unset because that converter stops at its null check.
            to.setTrafficCondition(convertTrafficConditionInfo(from.getTrafficCondition()));
            to.setCommuteType(from.getCommuteType());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
            // The commute position goes through convertLatLng, so it is non-null on the result
            // even when the source has none.
            to.setLatLng(convertLatLng(from.getLatLng()));
        }
        return to;
    }

    /**
     * Convert api response base model.
     *
     * @return the api response base model
     */
    public static IApiResponseBaseModelImp convertApiResponseBaseModel
            (IApiResponseBaseModelBean from) {
        // Used for responses that carry only a result code and extras; both are copied unchanged.
        IApiResponseBaseModelImp to = new IApiResponseBaseModelImp();
        if (from != null) {
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert traffic summary info.
     *
     * @return the traffic summary info
     */
    public static ITrafficSummaryInfoModelImp convertTrafficSummaryInfo
            (ITrafficSummaryInfoModelBean from) {
        // The summary is copied as the getter returns it, with no parsing or formatting.
        ITrafficSummaryInfoModelImp to = new ITrafficSummaryInfoModelImp();
        if (from != null) {
            to.setTrafficSummary(from.getTrafficSummary());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert poi search result.
     *
     * @return the poi search result
     */
    public static IPoiSearchResultImp convertPoiSearchResult(IPoiSearchResultBean from) {
        // A search result has two nested lists, each rebuilt by its own converter and each empty
        // rather than null when the source list is missing.
        IPoiSearchResultImp to = new IPoiSearchResultImp();
        if (from != null) {
            to.setResultCode(from.getResultCode());
            // Search POIs use the direct-loop converter, so every POI in a non-null list must be
            // non-null.
            to.setPoiList(convertSearchPois(from.getPoiList()));
            to.setExtras(from.getExtras());
            // Suggested cities use the null-tolerant loop, so a null entry keeps its place as an
            // empty city.
            to.setSuggestCities(convertSuggestCities(from.getSuggestCities()));
        }
        return to;
    }

    /**
     * Convert suggest cities.
     *
     * @return the list
     */
    public static List<IPoiSearchResultImp$ISuggestCityImp> convertSuggestCities
            (List<ISuggestCityBean> from) {
        // Each element is delegated to convertSuggestCity; two source cities give two results in
        // the same order.
        List<IPoiSearchResultImp$ISuggestCityImp> to = new ArrayList<>();
        if (from != null) {
            for (ISuggestCityBean item : from) {
                to.add(convertSuggestCity(item));
            }
        }
        return to;
    }

    /**
     * Convert suggest city.
     *
     * @return the suggest city
     */
    public static IPoiSearchResultImp$ISuggestCityImp
    convertSuggestCity(ISuggestCityBean from) {
        // Only city name and code are copied; unlike most targets here, a suggested city carries
        // no result code or extras.
        IPoiSearchResultImp$ISuggestCityImp to =
                new IPoiSearchResultImp$ISuggestCityImp();
        if (from != null) {
            to.setCityName(from.getCityName());
            to.setCityCode(from.getCityCode());
        }
        return to;
    }

    /**
     * Convert map features supported.
     *
     * @return the map features supported
     */
    public static IMapFeaturesSupportedImp convertMapFeaturesSupported
            (IMapFeaturesSupportedBean from) {
        // The map feature value is passed through unchanged, with no decoding into individual
        // features.
        IMapFeaturesSupportedImp to = new IMapFeaturesSupportedImp();
        if (from != null) {
            to.setMapFeatures(from.getMapFeatures());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert speed limit info.
     *
     * @return the speed limit info
     */
    public static ISpeedLimitInfoImp convertSpeedLimitInfo(ISpeedLimitInfoBean from) {
        // Limit and distance are copied as given; the overspeed flag comes from the source and is
        // not recomputed from speed and limit here.
        ISpeedLimitInfoImp to = new ISpeedLimitInfoImp();
        if (from != null) {
            to.setSpeedLimit(from.getSpeedLimit());
            // Overspeed is read through its boolean getter, matching the setter on the SDK model.
            to.setOverspeed(from.isOverspeed());
            to.setDistance(from.getDistance());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert arrived front poi info.
     *
     * @return the arrived front poi info
     */
    public static IArrivedFrontPoiInfoImp convertArrivedFrontPoiInfo
            (IArrivedFrontPoiInfoBean from) {
        // Remaining distance and time to the POI ahead are copied unchanged, with result code and
        // extras.
        IArrivedFrontPoiInfoImp to = new IArrivedFrontPoiInfoImp();
        if (from != null) {
            to.setRemainDistance(from.getRemainDistance());
            to.setRemainTime(from.getRemainTime());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }

    /**
     * Convert history poi.
     *
     * @return the history pois
     */
    public static IHistoryPoisImp convertHistoryPois(IHistoryPoisBean from) {
        // History results reuse the plain POI list converter, so history entries come back as
        // IPoiInfoImp with no extra fields.
        IHistoryPoisImp to = new IHistoryPoisImp();
        if (from != null) {
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
            // A null history list gives an empty list, so callers can read the size without a null
            // check.
            to.setHistoryPois(convertPoiInfos(from.getHistoryPois()));
        }
        return to;
    }

    /**
     * Convert frequent poi.
     *
     * @return the frequent pois
     */
    public static IFrequentPoisImp convertFrequentPois(IFrequentPoisBean from) {
        // Frequent POIs take the same path as history, through convertPoiInfos with the same nine
        // fields per entry.
        IFrequentPoisImp to = new IFrequentPoisImp();
        if (from != null) {
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
            to.setFrequentPois(convertPoiInfos(from.getFrequentPois()));
        }
        return to;
    }

    /**
     * Convert trip reporter.
     *
     * @return the trip reporter
     */
    public static ITripReporterImp convertTripReporter(ITripReporterBean from) {
        // Average speed, drive time and drive distance are copied as separate values; the average
        // is not recomputed from distance and time here.
        ITripReporterImp to = new ITripReporterImp();
        if (from != null) {
            to.setTripAveSpeed(from.getTripAveSpeed());
            to.setTripDriveTime(from.getTripDriveTime());
            to.setTripDriveDistance(from.getTripDriveDistance());
            to.setResultCode(from.getResultCode());
            to.setExtras(from.getExtras());
        }
        return to;
    }
}
