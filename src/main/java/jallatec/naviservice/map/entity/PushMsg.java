/*
 * Wraps a pushed payload of any type with an integer type code and derives the values used to
 * order and time it. The constructor maps the type to a category, then looks the category up in
 * two static tables to get a sort rank and a countdown, and separately records a type-based
 * priority. compareTo orders by rank, lower first, then by creation time, oldest first. equals and
 * hashCode make types 2 and 3 match by type alone, so a hash-based collection holds at most one
 * message of each of those types.
 */
package jallatec.naviservice.map.entity;

import android.os.SystemClock;
import android.util.SparseIntArray;

import com.jallatec.sdk.navi.model.client.NaviPushMSGData;

import java.util.Arrays;

/**
 * sort 排序有序，优先级高的先执行，优先级低的后执行
 */

public class PushMsg<T> implements Comparable<PushMsg<T>> {
    /**
     * Priority High
     */
    public static final int PRIORITY_CATEGORY_HIGH = 2;
    /**
     * Priority Mid
     */
    public static final int PRIORITY_CATEGORY_MIDDLE = 1;
    /**
     * Priority Low
     */
    public static final int PRIORITY_CATEGORY_LOW = 0;
    /**
     * Home / company messages
     */
    public static final int PRIORITY_CATEGORY_HOME_COMPANY = 10;
    /**
     * Default category
     */
    public static final int PRIORITY_CATEGORY_DEFAULT = 11;

    /**
     * Value 1,000,000 divides a nanosecond id difference into whole milliseconds in compareTo.
     */
    private static final long MICROSENCOND = 1000 * 1000;
    /**
     * Category to sort rank, lower sorting first: HIGH 10, MIDDLE 20, DEFAULT 29, HOME_COMPANY 30,
     * LOW 40; a category missing from the table gets 100 in the constructor.
     */
    private static final SparseIntArray MSG_PRIORITY_MAP = new SparseIntArray();
    /**
     * Category to countdown: HIGH 1000, LOW 0, the other three 15; a missing category gets 0.
     */
    private static final SparseIntArray MSG_COUNTDOWN_MAP = new SparseIntArray();

    static {
        MSG_PRIORITY_MAP.put(PRIORITY_CATEGORY_HIGH, 10);
        MSG_PRIORITY_MAP.put(PRIORITY_CATEGORY_MIDDLE, 20);
        MSG_PRIORITY_MAP.put(PRIORITY_CATEGORY_DEFAULT, 29);
        MSG_PRIORITY_MAP.put(PRIORITY_CATEGORY_HOME_COMPANY, 30);
        MSG_PRIORITY_MAP.put(PRIORITY_CATEGORY_LOW, 40);
    }

    static {
        MSG_COUNTDOWN_MAP.put(PRIORITY_CATEGORY_HIGH, 1000);
        MSG_COUNTDOWN_MAP.put(PRIORITY_CATEGORY_MIDDLE, 15);
        MSG_COUNTDOWN_MAP.put(PRIORITY_CATEGORY_LOW, 0);
        MSG_COUNTDOWN_MAP.put(PRIORITY_CATEGORY_HOME_COMPANY, 15);
        MSG_COUNTDOWN_MAP.put(PRIORITY_CATEGORY_DEFAULT, 15);
    }

    private int mPriorityCategory = PRIORITY_CATEGORY_DEFAULT;
    private int mType;
    private int mRealPriority;
    private int mPriority;
    private int mCountDown;
    private long mMsgId;
    private T mMsgData;
    private long mTimeStamp;

    public PushMsg(T data, int type) {
        mMsgData = data;
        // elapsedRealtimeNanos counts from boot and does not go backwards, so ids increase with
        // creation order and also serve as the creation time in compareTo.
        mMsgId = SystemClock.elapsedRealtimeNanos();
        mType = type;
        // Must run before the two table lookups below, which both key on mPriorityCategory.
        mPriorityCategory = getPriorityCategory(data, type);
        mRealPriority = MSG_PRIORITY_MAP.get(mPriorityCategory, 100);
        // Not used by compareTo, equals or hashCode; only getPriority exposes it.
        mPriority = getPriorityByMsg(data, type);
        mCountDown = MSG_COUNTDOWN_MAP.get(mPriorityCategory, 0);
    }

    private int getPriorityCategory(T data, int type) {
        switch (type) {
            case 1:
                // Type 1 requires data to be a NaviPushMSGRoute whose model is a NaviPushMSGData,
                // or the cast throws; the SDK priority is used directly as the category, so a
                // value outside the tables yields rank 100 and countdown 0.
                return ((NaviPushMSGData) ((NaviPushMSGRoute) data).getNaviBaseModel()).getPriority();
            case 2:
            case 3:
                // Example: type 2 gives category HOME_COMPANY, so rank 30, countdown 15, and
                // priority MIDDLE from getPriorityByMsg.
                return PRIORITY_CATEGORY_HOME_COMPANY;
            case 4:
                return PRIORITY_CATEGORY_HIGH;
            default:
                return PRIORITY_CATEGORY_DEFAULT;
        }
    }

    /**
     * Differs from getPriorityCategory only for types 2 and 3 (MIDDLE instead of HOME_COMPANY) and
     * for unknown types (LOW instead of DEFAULT).
     */
    private int getPriorityByMsg(T data, int type) {
        switch (type) {
            case 1:
                return ((NaviPushMSGData) ((NaviPushMSGRoute) data).getNaviBaseModel()).getPriority();
            case 3:
            case 2:
                return PRIORITY_CATEGORY_MIDDLE;
            case 4:
                return PRIORITY_CATEGORY_HIGH;
            default:
                return PRIORITY_CATEGORY_LOW;
        }
    }

    /**
     * @return true if this category has a countdown, false otherwise
     */
    public boolean hasCountdown() {
        // Gates on the category, not on mCountDown: HIGH returns false even though its table
        // countdown is 1000.
        switch (mPriorityCategory) {
            case PRIORITY_CATEGORY_MIDDLE:
            case PRIORITY_CATEGORY_HOME_COMPANY:
            case PRIORITY_CATEGORY_DEFAULT:
                return true;
            default:
                return false;
        }
    }

    public int getPriority() {
        return mPriority;
    }

    public int getPriorityCategory() {
        return mPriorityCategory;
    }

    public int getRealPriority() {
        return mRealPriority;
    }

    public int getCountDown() {
        return mCountDown;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public T getMsgData() {
        return mMsgData;
    }

    public int getMsgType() {
        return mType;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * The constructor never sets this, so it reads 0 until set; ordering and equality ignore it.
     */
    public void setTimeStamp(long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    /**
     * 优先级相同的情况下，id 越小级别越高
     */
    @Override
    public int compareTo(PushMsg<T> switchMsg) {
        // Example: HIGH (10) against LOW (40) gives -30, so HIGH sorts first; ranks are small
        // table values or 100, so the subtraction cannot overflow.
        int s = getRealPriority() - switchMsg.getRealPriority();
        if (0 != s) {
            return s;
        }
        // Example: ids 2,500,000 ns apart give -2,500,000 / 1,000,000 = -2, so the older message
        // sorts first; ids less than 1 ms apart truncate to 0 and compare as equal.
        return (int) ((getMsgId() - switchMsg.getMsgId()) / MICROSENCOND);
    }

    /**
     * 不考虑消息的插入时间
     */
    public int compareToWithoutNotification(PushMsg<T> switchMsg) {
        // Returns 0 for any two messages of the same rank, whatever their creation order.
        return getRealPriority() - switchMsg.getRealPriority();
    }

    /**
     * Types 2 and 3 are equal by type alone; others also compare the id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PushMsg<?> pushMsg = (PushMsg<?>) obj;
        // Tested on the argument's type; if this message has type 2 or 3 and the other does not,
        // the types differ and the fallback below also returns false, so equality stays symmetric.
        if (pushMsg.mType == 3 || pushMsg.mType == 2) {
            return mType == pushMsg.mType;
        }
        return mType == pushMsg.mType && mMsgId == pushMsg.mMsgId;
    }

    @Override
    public int hashCode() {
        if (mType == 3 || mType == 2) {
            // Hashes the type alone so equal type 2 or 3 messages share a hash, as equals
            // requires.
            return Arrays.hashCode(new int[]{mType});
        }
        // Other types hash both type and id, matching the type-and-id test in equals.
        long[] array = new long[]{mType, mMsgId};
        return Arrays.hashCode(array);
    }


    @Override
    public String toString() {
        // Leaves out category, priority and timestamp.
        return "PushMsg{" +
                "mType=" + mType +
                ", mRealPriority=" + mRealPriority +
                ", mCountDown=" + mCountDown +
                ", mMsgId=" + mMsgId +
                ", mMsgData=" + mMsgData +
                '}';
    }
}
