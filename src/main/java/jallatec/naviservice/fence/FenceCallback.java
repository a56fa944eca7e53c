package jallatec.naviservice.fence;

/**
 * 电子围栏回调
 */
public interface FenceCallback {
    /**
     * 进入电子围栏
     *
     * @param fenceCache 电子围栏
     */
    void onEnter(FenceCache fenceCache);

    /**
     * 离开电子围栏
     *
     * @param fenceCache 电子围栏
     */
    void onExit(FenceCache fenceCache);
}
