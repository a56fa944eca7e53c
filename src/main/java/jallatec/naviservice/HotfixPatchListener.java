/*
 * Receives Bugly Beta patch lifecycle callbacks and writes each outcome to the log under the
 * HotFix tag: received, downloaded, download failed, applied, apply failed and rolled back. It
 * takes no further action on any of them.
 */
package jallatec.naviservice;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

import jallatec.naviservice.util.NaviLog;

class HotfixPatchListener implements BetaPatchListener {

    /**
     * The owning manager is passed in at construction and is not read by any callback here.
     */
    final HotfixManager manager;

    HotfixPatchListener(HotfixManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPatchReceived(String patchId) {
        NaviLog.logWarn("HotFix", "onPatchReceived " + patchId);
    }

    /**
     * Download progress is ignored; only the outcome callbacks write a log line.
     */
    @Override
    public void onDownloadReceived(long savedLength, long totalLength) {
    }

    @Override
    public void onDownloadSuccess(String msg) {
        NaviLog.logWarn("HotFix", "onDownloadSuccess,bugly apply downloaded patch " + msg);
    }

    @Override
    public void onDownloadFailure(String msg) {
        NaviLog.logWarn("HotFix", "onDownloadFailure " + msg);
    }

    @Override
    public void onApplySuccess(String msg) {
        NaviLog.logWarn("HotFix", "onApplySuccess " + msg);
    }

    @Override
    public void onApplyFailure(String msg) {
        NaviLog.logWarn("HotFix", "onApplyFailure " + msg);
    }

    @Override
    public void onPatchRollback() {
        NaviLog.logWarn("HotFix", "onPatchRollback ");
    }
}
