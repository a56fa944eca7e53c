/*
 * Holds a keyword or around-search request (search type, keywords, city and action) on top of the
 * base navigation model, and carries it through an Android Parcel. The public constructor sets the
 * protocol ID and timeout, and the setters then fill in the fields. writeToParcel and the Parcel
 * constructor handle the fields in the same order: base state first, then search type, keywords
 * and city. Both add action only when the protocol version is at least 10, so a writer and a
 * reader on the same version agree on the layout.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Search by keyword
 */

public class SearchByKeyword extends NaviBaseModel {

    /**
     * Android looks this field up by name when it rebuilds the object from a Parcel, and it hands
     * the work to SearchByKeywordCreator.
     */
    public static final Parcelable.Creator<com.jallatec.sdk.navi.model.client.SearchByKeyword> CREATOR = new SearchByKeywordCreator();
    /**
     * The no-arg constructor never sets this field, so it starts at 0, which equals
     * SEARCH_TYPE_KEYWORD.
     */
    private int searchType;
    private String keywords;
    private String searchCity;
    public static final int SEARCH_TYPE_KEYWORD = 0;
    public static final int SEARCH_TYPE_AROUND = 1;

    /**
     * 操作，默认只返回结果 {@link #ACTION_JUST_RESULT}
     */
    private int action = ACTION_JUST_RESULT;

    /**
     * 操作，仅返回结果
     */
    public static final int ACTION_JUST_RESULT = 0;
    /**
     * 操作，显示在应用内，相当与触发导航内搜索
     */
    public static final int ACTION_SHOW_IN_APP = 1;

    /**
     * Create one model of search by keyword
     */
    public SearchByKeyword() {

        this.setProtocolID(3201);
        this.setTimeout(10 * 1000);
    }

    protected SearchByKeyword(Parcel in) {
        super(in);
        // These reads must follow the exact order in which writeToParcel writes; reordering either
        // side shifts every later value.
        searchType = in.readInt();
        keywords = in.readString();
        searchCity = in.readString();
        // Below version 10 no action is read, and the field keeps ACTION_JUST_RESULT, because Java
        // runs field initializers after super(in) returns.
        if (this.getProtocolVersion() >= 10) {
            action = in.readInt();
        }
    }

    /**
     * 返回搜索方式。
     *
     * @return 搜索方式。
     *      <ul>
     *          <li>{@link #SEARCH_TYPE_KEYWORD} - 关键词搜索</li>
     *          <li>{@link #SEARCH_TYPE_AROUND} - 周边搜索</li>
     *      </ul>
     */
    public int getSearchType() {
        return searchType;
    }

    /**
     * 指定搜索方式。
     *
     * @param searchType 搜索方式。默认为{@link #SEARCH_TYPE_KEYWORD}
     *      <ul>
     *          <li>{@link #SEARCH_TYPE_KEYWORD} - 关键词搜索</li>
     *          <li>{@link #SEARCH_TYPE_AROUND} - 周边搜索</li>
     *      </ul>
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * 返回搜索关键词
     * @return 搜索关键字
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * 指定搜索关键词
     *
     * @param keywords 搜索关键字
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * 获取搜索范围城市。
     * @return 搜索城市
     */
    public String getSearchCity() {
        return searchCity;
    }

    /**
     * 指定搜索范围城市。
     *
     * @param searchCity 搜索城市
     */
    public void setSearchCity(String searchCity) {
        this.searchCity = searchCity;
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
     *                                  <li>{@link #ACTION_SHOW_IN_APP} - 显示在应用内，相当于触发导航内搜索操作</li>
     *                               </ul>
     */
    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(searchType);
        dest.writeString(keywords);
        dest.writeString(searchCity);
        // This check must match the one in the Parcel constructor; otherwise an action written
        // here would be left unread in the Parcel.
        if (this.getProtocolVersion() >= 10) {
            dest.writeInt(action);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SearchByKeyword{" +
                "searchType=" + searchType +
                ", keywords='" + keywords + '\'' +
                ", searchCity='" + searchCity + '\'' +
                ", action='" + action + '\'' +
                "{base=" + super.toString() + "}; }";
    }
}
