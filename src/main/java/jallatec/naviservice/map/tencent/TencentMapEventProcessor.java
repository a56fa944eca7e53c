/*
 * Holds static lookup tables that turn one int code into another, plus the guide-info state read
 * by GuideInfoUpdateObserver. Values pushed into guideInfoSubject are sampled every 300 ms. Each
 * sample runs GuideInfoUpdateObserver, which posts the current guideInfo, and errors go to
 * GuideInfoErrorObserver. clearGuideInfo drops the shared object, after which sampled ticks post
 * nothing.
 */
package jallatec.naviservice.map.tencent;

import android.util.SparseIntArray;

import com.tencent.wecarnavi.externalapi.remote.aidl.NDLEventListener;

import jallatec.naviservice.map.entity.MapGuideInfo;

import java.util.concurrent.TimeUnit;

/**
 * map事件处理器
 */
public class TencentMapEventProcessor {
    /**
     * Public and mutable, so any class can add or overwrite entries at runtime. SparseIntArray.get
     * returns 0 for an absent key unless a default is passed.
     */
    public static SparseIntArray codeMap = new SparseIntArray();
    /**
     * get(1) and get(2) both return 0. The first is a real entry and the second is the default for
     * a missing key, so a result of 0 alone cannot show a hit.
     */
    static SparseIntArray guideCodeMap = new SparseIntArray();
    /**
     * Keys 32 and 64 both map to 100, so this table cannot be inverted.
     */
    public static SparseIntArray featureStateMap = new SparseIntArray();
    /**
     * Keys run from 15 to 22; any other key reads as 0, which is also the value stored for 15.
     */
    static SparseIntArray searchTypeMap = new SparseIntArray();

    // 事件码映射
    static {
        // Static blocks run once, in source order, when the class is initialised, so every table
        // is filled before any instance exists.
        codeMap.put(2, 102);
        codeMap.put(3, 103);
        codeMap.put(7, 104);
        codeMap.put(5, 105);
        codeMap.put(8, 106);
        codeMap.put(6, 107);
        codeMap.put(4, 108);
        codeMap.put(1, 109);
        codeMap.put(88, 110);
        codeMap.put(96, 113);
        codeMap.put(85, 114);
        codeMap.put(87, 115);
        codeMap.put(95, 116);
        codeMap.put(89, 120);
        codeMap.put(10, 147);
        codeMap.put(11, 148);
        codeMap.put(12, 149);
        codeMap.put(13, 150);
        codeMap.put(14, 151);
        codeMap.put(15, 152);
        codeMap.put(16, 153);
        codeMap.put(17, 154);
        codeMap.put(18, 155);
        codeMap.put(19, 156);
        codeMap.put(20, 157);
        codeMap.put(21, 158);
        codeMap.put(22, 159);
        codeMap.put(23, 160);
        codeMap.put(24, 161);
        codeMap.put(25, 162);
        codeMap.put(26, 163);
        codeMap.put(27, 164);
        codeMap.put(28, 165);
        codeMap.put(30, 166);
        codeMap.put(31, 167);
        codeMap.put(32, 168);
        codeMap.put(33, 169);
        codeMap.put(34, 170);
        codeMap.put(35, 171);
        codeMap.put(36, 172);
        codeMap.put(37, 173);
        codeMap.put(38, 174);
        codeMap.put(39, 175);
        codeMap.put(40, 176);
        codeMap.put(41, 177);
        codeMap.put(42, 178);
        codeMap.put(43, 179);
        codeMap.put(44, 180);
        codeMap.put(45, 181);
        codeMap.put(46, 182);
        codeMap.put(86, 184);
        // Puts need not be in key order, because SparseIntArray keeps its keys sorted itself; a
        // repeated key would keep only its last value.
        codeMap.put(57, 111);
        codeMap.put(54, 112);
        codeMap.put(73, 117);
        codeMap.put(70, 118);
        codeMap.put(58, 121);
        codeMap.put(59, 122);
        codeMap.put(60, 123);
        codeMap.put(61, 124);
        codeMap.put(62, 125);
        codeMap.put(63, 126);
        codeMap.put(64, 127);
        codeMap.put(65, 128);
        codeMap.put(66, 129);
        codeMap.put(67, 130);
        codeMap.put(53, 141);
        codeMap.put(55, 142);
        codeMap.put(56, 143);
        codeMap.put(69, 144);
        codeMap.put(71, 145);
        codeMap.put(72, 146);
        codeMap.put(68, 183);
    }

    // 引导转向码映射
    static {
        guideCodeMap.put(1, 0);
        guideCodeMap.put(4, 1);
        guideCodeMap.put(5, 2);
        guideCodeMap.put(16, 3);
        guideCodeMap.put(17, 4);
        guideCodeMap.put(64, 5);
        guideCodeMap.put(20, 6);
        guideCodeMap.put(21, 7);
        guideCodeMap.put(256, 8);
        guideCodeMap.put(65, 9);
        guideCodeMap.put(257, 10);
        guideCodeMap.put(68, 11);
        guideCodeMap.put(272, 12);
        guideCodeMap.put(69, 49);
        guideCodeMap.put(273, 84);
        guideCodeMap.put(3, 15);
        guideCodeMap.put(12, 16);
        guideCodeMap.put(15, 17);
        guideCodeMap.put(48, 18);
        guideCodeMap.put(51, 19);
        guideCodeMap.put(192, 20);
        guideCodeMap.put(60, 21);
        guideCodeMap.put(63, 22);
        guideCodeMap.put(768, 23);
        guideCodeMap.put(771, 25);
        guideCodeMap.put(195, 24);
        guideCodeMap.put(204, 26);
        guideCodeMap.put(816, 27);
        guideCodeMap.put(207, 56);
        guideCodeMap.put(240, 57);
        guideCodeMap.put(780, 60);
        guideCodeMap.put(819, 85);
        guideCodeMap.put(7, 30);
        guideCodeMap.put(13, 31);
        guideCodeMap.put(19, 32);
        guideCodeMap.put(49, 33);
        guideCodeMap.put(28, 34);
        guideCodeMap.put(52, 35);
        guideCodeMap.put(23, 36);
        guideCodeMap.put(29, 37);
        guideCodeMap.put(53, 38);
        guideCodeMap.put(67, 39);
        guideCodeMap.put(193, 40);
        guideCodeMap.put(259, 41);
        guideCodeMap.put(769, 42);
        guideCodeMap.put(76, 43);
        guideCodeMap.put(196, 44);
        guideCodeMap.put(304, 45);
        guideCodeMap.put(784, 46);
        guideCodeMap.put(71, 71);
        guideCodeMap.put(77, 72);
        guideCodeMap.put(197, 73);
        guideCodeMap.put(275, 86);
        guideCodeMap.put(305, 87);
        guideCodeMap.put(785, 88);
        guideCodeMap.put(3072, 89);
    }

    // 功能状态映射
    static {
        featureStateMap.put(1, 0);
        featureStateMap.put(2, 6);
        featureStateMap.put(4, 1);
        featureStateMap.put(8, 2);
        featureStateMap.put(16, 3);
        featureStateMap.put(32, 100);
        featureStateMap.put(64, 100);
        featureStateMap.put(128, 101);
        featureStateMap.put(256, 102);
        featureStateMap.put(512, 103);
    }

    // 搜索类型映射
    static {
        searchTypeMap.put(15, 0);
        searchTypeMap.put(16, 2);
        searchTypeMap.put(17, 3);
        searchTypeMap.put(18, 103);
        searchTypeMap.put(19, 104);
        searchTypeMap.put(20, 105);
        searchTypeMap.put(21, 106);
        searchTypeMap.put(22, 107);
    }

    /**
     * Starts non-null and becomes null only through clearGuideInfo; nothing here creates it again.
     */
    MapGuideInfo guideInfo = new MapGuideInfo(2);
    /**
     * Copied onto guideInfo at every tick, so a change here takes effect at the next sample.
     */
    int guideType = 0;

    /**
     * Created during field initialisation with a reference to this object, so at that point the
     * constructor's subscription is not yet in place.
     */
    private final NDLEventListener eventListener = new TencentMapEventListener(this);
    io.reactivex.subjects.PublishSubject<Boolean> guideInfoSubject = io.reactivex.subjects.PublishSubject.create();

    public NDLEventListener getEventListener() {
        return eventListener;
    }

    public TencentMapEventProcessor() {
        // sample emits only the latest value in each 300 ms window and skips windows with no new
        // value, so ten pushes within one window give a single post. Its timer runs on RxJava's
        // computation scheduler, so the observers run off the pushing thread.
        guideInfoSubject.sample(300, TimeUnit.MILLISECONDS)
                .subscribe(new GuideInfoUpdateObserver(TencentMapEventProcessor.this),
                        new GuideInfoErrorObserver(TencentMapEventProcessor.this));
    }

    /**
     * From here on every sampled tick only logs, because the observer posts only while guideInfo
     * is non-null.
     */
    final void clearGuideInfo() {
        guideInfo = null;
    }
}
