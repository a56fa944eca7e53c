package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：获取诱导信息返回结果
 */

public interface IAPIGetGuideInfoCallBack {

    /**
     * 阐述：获取诱导信息的结果
     * @param resultCode ：获取诱导信息结果 0:成功  >0：失败
     * @param guideType 诱导信息类型：0：没有诱导，1：起始信息,2：普通诱导，3：出高速，4：进高速
5：经过巡航区间，5：偏航或未知
     * @param turnId：诱导转向图标 （国标）0 无效路口，1 左转，2 右转，3 左前方转弯，4 右前方转弯，5 左后方转弯，
6 右后方转弯，7 左转掉头，8  直行，9 到达途经点（暂不使用），10 进入环岛，11 驶出环岛，12 到达目的地，
13 左侧direct,    默认靠左
14 右侧direct,    默认靠右
15 左侧直行，
16 右侧直行
     * @param remainDistance 到下个动作点距离（米）
     * @param remainTime 到目的地的剩余用时（秒）
     * @param totalDistance 该路段的总距离（米）
     * @param roadName ：该动作点的当前道路名称
     * @param nextRoadName ：该动作点下一条道路名称
     * @param speed ：该道路限速（千米/小时）
     * @param laneInfo ：该道路的车道数量
     * @param curLane ：当前正在行驶的车道
     * @param sign: 路口标牌
     * @param signNum 路口信息个数
     * @param signIndex：当前路口标牌的index
     */

    void getGuideInfoResult (int resultCode, int guideType, int turnId, int remainDistance, int remainTime, int totalDistance, String roadName, String nextRoadName, float speed, int laneInfo, int curLane, int exitNumber, String exitName, int direction, int sign, int signNum, int signIndex);

}
