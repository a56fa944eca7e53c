package com.tencent.taes.util;

/**
 * 数组工具类
 */
@SuppressWarnings("unchecked")
public class ArrayUtils {
    /**
     * 禁止实例化.
     */
    private ArrayUtils() {
        // Thrown so that even reflective instantiation fails.
        throw new AssertionError();
    }

    /**
     * 数组是否为空.
     *
     * @param values 数组.
     * @param <V>    数组类型.
     * @return 是否为空.
     */
    public static <V> boolean isEmpty(V[] values) {
        return (values == null) || (values.length == 0);
    }

    /**
     * 获取值的上一个值.
     *
     * @param values       原始数组.
     * @param current      当前值.
     * @param defaultValue 默认值.
     * @param recycle      是否循环获取.
     * @return 上一个值.
     */
    public static <V> V getLast(V[] values, V current, V defaultValue, boolean recycle) {
        // A null or empty array yields defaultValue rather than an exception.
        if (isEmpty(values)) {
            return defaultValue;
        }

        // Only the first match counts: with {A, B, A}, getNext(A) is always B.
        int position = -1;
        for (int i = 0; i < values.length; i++) {
            if (ObjectUtils.isEquals(current, values[i])) {
                position = i;
                break;
            }
        }

        // A value missing from the array also yields defaultValue, so a default that is itself an
        // element looks the same as a real neighbour.
        if (position == -1) {
            return defaultValue;
        }

        // Wraps only when recycle is true: with {1, 2, 3}, the value before 1 is 3, otherwise
        // defaultValue.
        if (position == 0) {
            return recycle ? values[values.length - 1] : defaultValue;
        } else {
            return values[position - 1];
        }
    }

    /**
     * 获取值的下一个值.
     *
     * @param values       原始数组.
     * @param current      当前值.
     * @param defaultValue 默认值.
     * @param recycle      是否循环获取.
     * @return 下一个值.
     */
    public static <V> V getNext(V[] values, V current, V defaultValue, boolean recycle) {
        if (isEmpty(values)) {
            return defaultValue;
        }

        int position = -1;
        for (int i = 0; i < values.length; i++) {
            if (ObjectUtils.isEquals(current, values[i])) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            return defaultValue;
        }

        // Mirror of getLast: with {1, 2, 3} and recycle, the value after 3 is 1.
        if (position == values.length - 1) {
            return recycle ? values[0] : defaultValue;
        } else {
            return values[position + 1];
        }
    }

    /**
     * 获取值的上一个值.
     *
     * @param values  原始数组.
     * @param current 当前值.
     * @param recycle 是否循环获取.
     * @return 上一个值.
     */
    public static <V> V getLast(V[] values, V current, boolean recycle) {
        // Uses null as the default, so null means "not found or no neighbour" unless the array
        // itself holds null.
        return getLast(values, current, null, recycle);
    }

    /**
     * 获取值的下一个值.
     *
     * @param values  原始数组.
     * @param current 当前值.
     * @param recycle 是否循环获取.
     * @return 下一个值.
     */
    public static <V> V getNext(V[] values, V current, boolean recycle) {
        return getNext(values, current, null, recycle);
    }

    /**
     * 获取值的上一个值.
     *
     * @param values       原始数组.
     * @param current      当前值.
     * @param defaultValue 默认值.
     * @param recycle      是否循环获取.
     * @return 上一个值.
     */
    public static long getLast(long[] values, long current, long defaultValue, boolean recycle) {
        // Unlike the object overloads, the primitive ones throw on an empty array, and a null
        // array fails here with NullPointerException.
        if (values.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        // The values are boxed so the object overload does the search. No element or default is
        // null, so unboxing the result cannot fail.
        return getLast(ObjectUtils.transformLongArray(values), Long.valueOf(current), Long.valueOf(defaultValue), recycle);
    }

    /**
     * 获取值的下一个值.
     *
     * @param values       原始数组.
     * @param current      当前值.
     * @param defaultValue 默认值.
     * @param recycle      是否循环获取.
     * @return 下一个值.
     */
    public static long getNext(long[] values, long current, long defaultValue, boolean recycle) {
        if (values.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getNext(ObjectUtils.transformLongArray(values), Long.valueOf(current), Long.valueOf(defaultValue), recycle);
    }

    /**
     * 获取值的上一个值.
     *
     * @param values       原始数组.
     * @param current      当前值.
     * @param defaultValue 默认值.
     * @param recycle      是否循环获取.
     * @return 上一个值.
     */
    public static int getLast(int[] values, int current, int defaultValue, boolean recycle) {
        if (values.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getLast(ObjectUtils.transformIntArray(values), Integer.valueOf(current), Integer.valueOf(defaultValue), recycle);
    }

    /**
     * 获取值的下一个值.
     *
     * @param values       原始数组.
     * @param current      当前值.
     * @param defaultValue 默认值.
     * @param recycle      是否循环获取.
     * @return 下一个值.
     */
    public static int getNext(int[] values, int current, int defaultValue, boolean recycle) {
        if (values.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getNext(ObjectUtils.transformIntArray(values), Integer.valueOf(current), Integer.valueOf(defaultValue), recycle);
    }
}
