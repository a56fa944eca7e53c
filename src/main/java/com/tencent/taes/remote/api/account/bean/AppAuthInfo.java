/*
 * Holds the server's per-app token validity data as a plain mutable bean. Each field is read and
 * written only through its getter and setter, with no validation.
 */
package com.tencent.taes.remote.api.account.bean;

/** 服务端返回的车机token有效期信息 */
public class AppAuthInfo {
  private String appUserId; // 产生这个token的UserId. 同一个app中的APPUserId和VUid是1:N的关系
  private int appToken; // 同一个App 每一个userid（vuid） 在同一个app 中仅生效一个token 即后
                        // 一个token 会覆盖前一个token 即使前一个token 没有过期
  private long expireTime; // 过期时间 (时间戳单位为秒)

  public String getAppUserId() {
    return appUserId;
  }

  public void setAppUserId(String appUserId) {
    this.appUserId = appUserId;
  }

  public int getAppToken() {
    return appToken;
  }

  public void setAppToken(int appToken) {
    this.appToken = appToken;
  }

  public long getExpireTime() {
    return expireTime;
  }

  /**
   * The setter stores the value as given, with no unit conversion, so callers must already pass
   * seconds.
   */
  public void setExpireTime(long expireTime) {
    this.expireTime = expireTime;
  }
}
