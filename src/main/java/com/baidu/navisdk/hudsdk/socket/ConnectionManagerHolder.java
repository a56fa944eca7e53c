/*
 * Holds the single ConnectionManager, created on the first getInstance call.
 */
package com.baidu.navisdk.hudsdk.socket;

/**
 * 连接管理器持有类
 */
final class ConnectionManagerHolder {
    static final ConnectionManager INSTANCE = new ConnectionManager();
}
