// Stand-in for the car platform account user (com.jallatec.sdk.user).
package com.jallatec.sdk.user;

public interface IUser {
    String getUserId();
}
