/*
 * Receives a dialog click code: 1 for left, 2 for right.
 */
package jallatec.naviservice.common;

public interface ButtonResultCallback {
    public void onResult(int leftRightType);
}
