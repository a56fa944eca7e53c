/*
 * Gives callers one process-wide fence client: getInstance builds it lazily by loading a concrete
 * implementation class by name through reflection. The abstract methods declare connecting and
 * disconnecting, adding and removing round, polygon, keyword and time fences, and setting or
 * removing the geo and time event listeners. Once created, the same instance is returned to every
 * caller, whatever Context they pass later. If construction fails, null is returned and the field
 * stays null, so the next call tries again.
 */
package com.jallatec.sdk.lbs;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.List;

public abstract class FenceAPI {

    private static final String TAG = "FenceAPI";
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees the fully
     * constructed object, which the double-checked locking in getInstance relies on.
     */
    private static volatile FenceAPI mInstance;

    /**
     * Returns null when the implementation cannot be built; a null context throws
     * InvalidParameterException only while no instance exists yet.
     */
    public static FenceAPI getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FenceAPI.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (mInstance == null) {
                    mInstance = createFenceAPI(context);
                }
            }
        }
        return mInstance;
    }

    private static FenceAPI createFenceAPI(Context context) {
        if (context == null) {
            throw new InvalidParameterException("param Context is null!");
        } else {
            try {
                // The implementation is named only as a string, so it must be on the classpath
                // with a public constructor taking a Context, or one of the caught exceptions
                // follows.
                Class<?> mapClass = Class.forName("com.jallatec.sdk.lbs.FenceAPIImpl");
                Constructor<?> mapConstructor = mapClass.getConstructor(Context.class);
                // Any exception thrown inside the implementation's constructor arrives here
                // wrapped in InvocationTargetException.
                return (FenceAPI) mapConstructor.newInstance(context);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // Each of the five caught failures ends here: the stack trace has been printed, and
            // the caller gets null instead of an exception.
            Log.e(TAG, "createFenceAPI failed");
            return null;
        }
    }

    /**
     * 连接围栏服务
     */
    public abstract void connect(FenceAPI$IConnectionCallback connectionCallback);

    /**
     * 断开围栏服务
     */
    public abstract void disconnect();

    /**
     * 设置地理围栏事件监听器
     */
    public abstract void setGeoFenceEventListener(GeoFenceEventListener listener);

    /**
     * 添加圆形围栏
     * @param customId 自定义ID, 可以用于通过该围栏信息。
     * @param type 该围栏设置坐标点的地图类型
     * @param lat 该围栏圆心的纬度
     * @param lon 该围栏圆心的经度
     * @param radius 该围栏的半径
     */
    public abstract void addRoundFence(String customId,
                                       CoordType type,
                                       double lat,
                                       double lon,
                                       float radius);

    /**
     * 添加多边形围栏
     * @param customId 自定义ID, 可以用于通过该围栏信息。
     * @param type 该围栏设置坐标点的地图类型
     * @param points 构成这个多边形围栏的点集合
     */
    public abstract void addPolygonFence(String customId,
                                         CoordType type,
                                         List<Point> points);

    /**
     * 添加关键字POI搜索围栏
     * @param customId 自定义ID, 可以用于通过该围栏信息。
     * @param poiType 关键字POI搜索的结果分类
     * @param keyword 关键字,该关键字去POI点进行搜索
     * @param city 关键字POI关键字的限定的区域。
     * @param radius 该围栏的半径
     */
    public abstract void addKeywordFence(String customId,
                                         String city,
                                         PoiType poiType,
                                         String keyword,
                                         int radius);


    /**
     * 移除某一个地理围栏
     * @param fenceNo 地理围栏的编号。
     */
    public abstract void removeGeoFenceById(String fenceNo);

    /**
     * 通过customId移除某一个地理围栏
     * @param customId 围栏的customId。
     */
    public abstract void removeGeoFenceByCustomId(String customId);

    /**
     * 移除所有地理围栏
     */
    public abstract void removeAllGeoFence();

    /**
     * 移除地理围栏事件监听
     */
    public abstract void removeGeoFenceEventListener();

    /**
     * 设置时间围栏事件监听
     */
    public abstract void setTimeFenceEventListener(TimeFenceEventListener listener);

    /**
     * 添加时间围栏
     */
    public abstract void addTimeFence(String customId,
                                      CoordType type,
                                      double lat,
                                      double lon,
                                      float radius);

    /**
     * 通过fenceId移除某一个时间围栏
     * @param fenceId 时间围栏的Id
     */
    public abstract void removeTimeFenceById(String fenceId);

    /**
     * 通过customId移除某一个时间围栏
     * @param customId 时间围栏的customId
     */
    public abstract void removeTimeFenceByCustomId(String customId);

    /**
     * 移除所有的时间围栏
     */
    public abstract void removeAllTimeFence();

    /**
     * 移除时间围栏监听
     */
    public abstract void removeTimeFenceEventListener();
}
