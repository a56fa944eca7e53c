/*
 * Groups integer and string constants into nested interfaces, one per kind of value, referred to
 * as MapConst.Group.Name. Nested interfaces and their fields are implicitly public and static, and
 * the fields are also final, so each value is a compile-time constant copied into the code that
 * uses it; changing one means recompiling its users. Each int group is its own numbering space: 0
 * is Traffic.On, NaviStatus.Normal and StartStopOpera.Start alike, so a value only has meaning
 * together with its group.
 */
package com.tencent.taes.jallatec.constant;

public interface MapConst {
    interface BroadCastKeyType {
        /**
         * This single code is separate from the WeCarStatus interface below, which lists status
         * values.
         */
        int WeCarStatus = 2000;

        int MapOperation = 1001;
        int OpenCloseMap = 1002;
        int StartStopNavi = 1003;
        int SpecialPoiNavi = 1004;
        int SelectRoute = 1006;
        int ShowMyLocation = 1009;

        /**
         * Codes here are unique but neither sorted nor contiguous: 1014 to 1016 are listed out of
         * order, and 1005, 1007 and 1008 are unused.
         */
        int EditFavorite = 1016;
        int GetFavorite = 1014;
        int GetFavoriteFeedback = 1015;
        int RoutePreference = 1024;
        int GetRoutePlanInfo = 1044;
        int GeoDecoder = 1045;
        int GetHistory = 1046;
        int GoOfflineMap = 1047;
        int DownloadMap = 1048;
        int ShareLocation = 1049;

        /**
         * The search key types sit in their own 3000 range, apart from the 1000s and 2000.
         */
        int KeywordSearch = 3000;
        int AroundSearch = 3001;
    }

    interface WeCarStatus {
        int InitStart = 0;
        int InitEnd = 1;
        int AppExit = 2;
        int Foreground = 3;
        int Background = 4;
        int RoutePlanSuccess = 5;
        int NaviStart = 6;
        int NaviStop = 7;

        /**
         * Values jump from 7 to 10, and 26 is listed before 20; 8, 9, 12 to 19, 24 and 25 are
         * unused.
         */
        int EnterRoutePlanPage = 10;
        int ExitRoutePlanPage = 11;
        int ArriveDestination = 26;
        int CruiseStarted = 20;
        int CruiseStop = 21;
        int SimulateStart = 22;
        int SimulateEnd = 23;
    }

    interface OpenCloseAppType {
        int Back = 1001;
    }

    interface OpenCloseAppOperation {
        int Open = 0;
        int Close = 1;
    }

    interface NaviStatus {
        int Normal = 0;
        int InNavi = 1;
        int InSimulate = 2;
        int InCruise = 3;
        int InCommute = 4;
        /**
         * A sentinel below the valid range of 0 to 4.
         */
        int Invalid = -1;
    }

    interface StartStopOpera {
        int Start = 0;
        int Stop = 1;
    }

    interface Traffic {
        /**
         * 0 is On and 1 is Off, so this value cannot be read as a boolean flag.
         */
        int On = 0;
        int Off = 1;
    }

    interface SpecialPoiType {
        int Home = 0;
        int Company = 1;
    }

    interface SpecialNaviActionType {
        int Navi = 0;
        int Route = 1;
    }

    interface ModifyViaType {
        int Add = 0;
        int RemoveAll = 1;
    }

    interface PreferenceRouteType {
        int AvoidJam = 0;
        int AvoidHighway = 1;
        int AvoidChanges = 2;
        int HighwayFirst = 3;
    }

    interface PlanActionType {
        int Route = 0;
        int Navi = 1;
        int BackData = 2;
    }

    interface CoordType {
        /**
         * These integer codes carry the WGS84 and GCJ02 names that MapCoordType holds as strings.
         */
        int Wgs84 = 0;
        int Gcj02 = 1;
    }

    interface MyLocationType {
        int Data = 0;
        int OpenCard = 1;
    }

    interface TAESNaviActionType {
        int RoutePlan = 0;
        int Navi = 1;
    }

    interface TAESFavoriteType {
        int Home = 0;
        int Company = 1;
        int Normal = 2;
        int All = 3;
    }

    interface TAESSearchType {
        int InMap = 0;
        int Data = 1;
    }

    interface EditFavoriteActionType {
        int Add = 0;
    }

    interface MapOperationType {
        int Traffic = 0;
        int Zoom = 1;
        int Mode = 2;
    }

    interface FeedbackTAG {
        /**
         * Each tag's value equals its field name.
         */
        String Frequent = "Frequent";
        String History = "History";
        String GetFavorite = "GetFavorite";
    }

    interface FeedbackErrorCode {
        int CommonSuccess = 0;
        int CommonFail = 1;
        int NotSupportInBackground = 2;

        /**
         * An alias: SearchSuccess and CommonSuccess share the value 0, so they cannot be told
         * apart at runtime.
         */
        int SearchSuccess = CommonSuccess;

        int EditFavoriteFail = CommonSuccess;
        int MapOperaFail = CommonFail;
        int GetFavoriteSuccess = CommonFail;
    }

    interface BroadCastKey {
        /**
         * Field names and values do not always match (Lon is "LON", PoiName is "POINAME"), so each
         * key must be taken from its value and not built from the field name.
         */
        String Action = "WECARNAVIAUTO_STANDARD_BROADCAST_RECV";
        String ActionSend = "WECARNAVIAUTO_STANDARD_BROADCAST_SEND";
        String ActionFeedback = "WECARNAVIAUTO_STANDARD_BROADCAST_FEEDBACK";
        String KeyType = "KEY_TYPE";
        String ExtraType = "EXTRA_TYPE";
        String ExtraOpera = "EXTRA_OPERA";
        String ExtraStartType = "EXTRA_START_TYPE";
        String ExtraExitType = "EXTRA_EXIT_TYPE";
        String TAG = "TAG";
        String CenterLat = "CENTERLAT";
        String CenterLng = "CENTERLNG";
        String Type = "TYPE";
        String Lat = "LAT";
        String Lon = "LON";
        String MaxCount = "MAXCOUNT";
        String PoiName = "POINAME";
        String Address = "ADDRESS";
        String City = "CITY";
        String Keyword = "KEYWORD";
        String Range = "RANGE";
        String Coord = "COORD";
        String ProvinceList = "PROVINCE_LIST";
    }

    interface BroadCastResponseKey {
        /**
         * Response keys follow the same rule: the values are fixed upper-case strings, separate
         * from the field names.
         */
        String ResultShow = "RESULT_SHOW";
        String ResultCode = "RESULT_CODE";
        String ResultCount = "RESULT_COUNT";
        String PoiList = "POILIST";
        String Result = "RESULT";
        String Rst = "RST";
        String FavoriteType = "FAVORITETYPE";
        String FeedbackCode = "FEEDBACK_CODE";
        String Province = "PROVINCE";
        String District = "DISTRICT";
        String Street = "STREET";
        String Distance = "DISTANCE";
    }
}
