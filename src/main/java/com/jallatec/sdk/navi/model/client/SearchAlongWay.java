package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Search along way
 */
public class SearchAlongWay extends NaviBaseModel {

    /**
     * Search type: toilet
     */
    public static final int SEARCH_ALONG_WAY_TOILET = 1;
    /**
     * Search type: atm
     */
    public static final int SEARCH_ALONG_WAY_ATM = 2;
    /**
     * Search type: servicecentre
     */
    public static final int SEARCH_ALONG_WAY_SERVICE_CENTRE = 3;
    /**
     * Search type: service area
     */
    public static final int SEARCH_ALONG_WAY_SERVICE_AREA = 9;
    /**
     * Search type: gas station
     */
    public static final int SEARCH_ALONG_WAY_GAS_STATION = 4;
    /**
     * Search type: charging station
     */
    public static final int SEARCH_ALONG_WAY_CHARGING_STATION = 5;
    /**
     * Search type: hotel
     */
    public static final int SEARCH_ALONG_WAY_HOTEL = 6;
    /**
     * Search type: washcar
     */
    public static final int SEARCH_ALONG_WAY_WASHCAR = 7;
    /**
     * Search type: food
     */
    public static final int SEARCH_ALONG_WAY_FOOD = 8;

    /**
     * Search type: scenic spot
     */
    public static final int SEARCH_ALONG_WAY_SCENIC_SPOT = 10;

    /**
     * Lets the platform rebuild instances from a Parcel. It delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<com.jallatec.sdk.navi.model.client.SearchAlongWay> CREATOR = new SearchAlongWayCreator();
    private int searchType;

    /**
     * 操作，默认只返回结果 {@link #ACTION_JUST_RESULT}
     */
    private int action = ACTION_JUST_RESULT;

    /**
     * 操作，仅返回结果
     */
    public static final int ACTION_JUST_RESULT = 0;
    /**
     * 操作，显示在应用内，相当与触发导航内搜索操作
     */
    public static final int ACTION_SHOW_IN_APP = 1;

    /**
     * Create one model of search along way
     *
     * @param searchType input search type
     *                   {@link #SEARCH_ALONG_WAY_TOILET}
     *                   {@link #SEARCH_ALONG_WAY_ATM}
     *                   {@link #SEARCH_ALONG_WAY_SERVICE_CENTRE}
     *                   {@link #SEARCH_ALONG_WAY_GAS_STATION}
     *                   {@link #SEARCH_ALONG_WAY_CHARGING_STATION}
     *                   {@link #SEARCH_ALONG_WAY_HOTEL}
     *                   {@link #SEARCH_ALONG_WAY_WASHCAR}
     *                   {@link #SEARCH_ALONG_WAY_FOOD}
     */
    public SearchAlongWay(int searchType) {
        // Stored as given. Any int is accepted, including values outside the SEARCH_ALONG_WAY_*
        // constants.
        this.searchType = searchType;

        // Every instance built here gets this protocol ID and a timeout of 10 * 1000 = 10000.
        this.setProtocolID(3203);
        this.setTimeout(10 * 1000);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: base fields, searchType, then
     * action. A change on one side must be made on the other.
     */
    protected SearchAlongWay(Parcel in) {
        super(in);
        searchType = in.readInt();
        // Parcels below protocol version 10 carry no action, so it keeps its default
        // ACTION_JUST_RESULT.
        if (this.getProtocolVersion() >= 10) {
            action = in.readInt();
        }
    }

    /**
     * Get search type
     *
     * @return input search type
     * {@link #SEARCH_ALONG_WAY_TOILET}
     * {@link #SEARCH_ALONG_WAY_ATM}
     * {@link #SEARCH_ALONG_WAY_SERVICE_CENTRE}
     * {@link #SEARCH_ALONG_WAY_GAS_STATION}
     * {@link #SEARCH_ALONG_WAY_CHARGING_STATION}
     * {@link #SEARCH_ALONG_WAY_HOTEL}
     * {@link #SEARCH_ALONG_WAY_WASHCAR}
     * {@link #SEARCH_ALONG_WAY_FOOD}
     */
    public int getSearchType() {
        return searchType;
    }

    public int getAction() {
        return action;
    }

    /**
     * 指定响应模型的搜索结果执行的动作。
     *
     * @param action 行为。默认为{@link #ACTION_JUST_RESULT}
     *                               <ul>
     *                                  <li>{@link #ACTION_JUST_RESULT} - 仅向客户端返回结果</li>
     *                                  <li>{@link #ACTION_SHOW_IN_APP} - 显示在应用内，相当与触发导航内搜索操作</li>
     *                               </ul>
     */
    public void setAction(int action) {
        // Not checked against the ACTION_* constants. It is only sent when the protocol version is
        // 10 or higher.
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(searchType);
        // Uses the same version gate as the Parcel constructor, so writer and reader agree on
        // whether the trailing int exists.
        if (this.getProtocolVersion() >= 10) {
            dest.writeInt(action);
        }
    }

    @Override
    public String toString() {
        return "SearchAlongWay{" +
                "searchType=" + searchType +
                ", action=" + action +
                "{base=" + super.toString() + "}; }";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
