/*
 * Serializable holder for one scene message: its content, identifiers, type and priority numbers,
 * timing, and nested trigger and stop condition lists, all as public fields. Beyond plain getters,
 * isSameType decides whether two messages are of one kind, by label when both have one and by
 * message ID when neither does, and toString dumps every field for logging.
 */
package com.tencent.scene2;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.log.Logger;

import java.io.Serializable;
import java.util.List;

public class SceneMessage implements Serializable {
    public static final String TAG = "SceneMessage";
    /**
     * Kept fixed so serialized instances stay readable after compatible changes to the field list.
     */
    public static final long serialVersionUID = -4672096744697031782L;
    /**
     * 消息具体内容
     */
    public String payload;
    /**
     * 消息ID，label为空时用于判断是否同类消息
     */
    public String msgId;
    /**
     * 展现模态
     */
    public SceneMode mode;
    /**
     * 消息模块
     */
    public String module;
    /**
     * 消息标记：相同的label表示同一类型消息
     */
    public String msgLabel;
    /**
     * 优先级
     */
    public int msgPriority;
    /**
     * 主消息类型
     */
    public int msgType;
    /**
     * 子消息类型
     */
    public int msgSubType;
    /**
     * 主消息优先级
     */
    public int msgPriType;
    /**
     * 默认显示图片/icon的id值
     */
    public int imageResId;
    /**
     * 消息发送时间
     */
    public long msgTime;
    /**
     * 消息有效时间
     */
    public long msgExpTime;
    /**
     * proto版本号
     */
    public int protoVer;

    /**
     * 触发条件列表
     */
    public List<List<TriggerCondition>> triggerConds;
    /**
     * 停止条件列表
     */
    public List<List<StopCondition>> stoppedConds;
    /**
     * 事件产生时间
     */
    public long eventTime;
    /**
     * 视图类型
     */
    public int viewType;
    /**
     * 是否需要反馈
     */
    public boolean feedBack;
    /**
     * 消息来源
     */
    public int msgSource;
    /**
     * bundle文件
     */
    public String bundleFile;
    /**
     * 附加参数
     */
    public Bundle bundle;
    /**
     * 扩展json对象
     */
    public String extraJson;

    /**
     * 获取消息ID信息
     */
    public String getMsgId() {
        return msgId;
    }

    /**
     * 获取消息主类型信息。
     */
    public int getMsgType() {
        return msgType;
    }

    /**
     * 获取消息有效时长。
     */
    public long getMsgExpTime() {
        return msgExpTime;
    }
    /**
     * Examples: labels a and a match; both labels empty with IDs 7 and 7 match; label a against an
     * empty label never matches, whatever the IDs.
     */
    public boolean isSameType(SceneMessage msg) {
        if(msg==null) return false;
        // Both lines go through Logger.info, so they appear only when logging is enabled.
        Logger.info(TAG, "isSameType  this.msgLabel="+this.msgLabel+", msg.msgLabel="+msg.msgLabel);
        Logger.info(TAG, "isSameType  this.msgId="+this.msgId+", msg.msgId="+msg.msgId);
        // TextUtils.isEmpty treats null and the empty string alike.
        if(TextUtils.isEmpty(this.msgLabel) && TextUtils.isEmpty(msg.msgLabel)) {
            // A null ID on this message counts as no match, even if the other ID is also null.
            return  this.msgId != null ? this.msgId.equals(msg.msgId) : false;
        }
        if(!TextUtils.isEmpty(this.msgLabel) && !TextUtils.isEmpty(msg.msgLabel)) {
            return this.msgLabel.equals(msg.msgLabel);
        }
        // Exactly one side has a label here, so the messages are treated as different kinds.
        return false;
    }

    /**
     * 获取消息载荷数据
     */
    public String getPayload() {
        return payload;
    }

    /**
     * 获取事件触发时间
     */
    public long getEventTime() {
        return eventTime;
    }

    /**
     * 获取消息发送时间
     */
    public long getMsgTime() {
        return msgTime;
    }

    /**
     * 获取消息停止条件
     */
    public List<List<StopCondition>> getStoppedConds() {
        // Returns the stored list itself, so changes made by the caller affect this message.
        return stoppedConds;
    }

    /**
     * 获取消息触发条件
     */
    public List<List<TriggerCondition>> getTriggerConds() {
        return triggerConds;
    }

    /**
     * The label is the first key isSameType compares.
     */
    public String getMsgLabel() {
        return msgLabel;
    }

    @Override
    public String toString() {
        // Nested condition lists print through the StopCondition and TriggerCondition toString
        // methods.
        return "SceneMessage{" +
                " msgLabel='" + msgLabel + '\'' +
                ", msgId='" + msgId + '\'' +
                ", msgTime=" + msgTime +
                ", msgExpTime=" + msgExpTime +
                ", imageResId=" + imageResId +
                ", module='" + module + '\'' +
                ", feedBack=" + feedBack +
                ", msgType=" + msgType +
                ", msgPriType=" + msgPriType +
                ", msgPriority=" + msgPriority +
                ", msgSubType=" + msgSubType +
                ", mode=" + mode +
                ", protoVer=" + protoVer +
                ", payload='" + payload + '\'' +
                ", eventTime=" + eventTime +
                ", msgSource=" + msgSource +
                ", stoppedCond=" + stoppedConds +
                ", triggerCond=" + triggerConds +
                ", viewType=" + viewType +
                ", bundleFile='" + bundleFile + '\'' +
                ", bundle='" + bundle + '\'' +
                ", extraJson='" + extraJson + '\'' +
                '}';
    }
}
