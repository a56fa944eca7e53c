/*
 * Shows the user's personalised TTS voices and the login and QR-code controls, acting as the
 * TtsListView that PersonaliseTtsPresenter drives. onCreate looks up every view and wires clicks
 * to this activity, then builds and initialises the presenter, applies the skin mode from the
 * intent, and binds the TTS service through the TtsManager singleton. The presenter then calls the
 * show/set methods to switch between loading spinners, the list, the info text, the retry button
 * and the QR code. Clicks are forwarded back to the presenter, and onDestroy tears down the
 * presenter, the adapter and any running animation.
 */
package com.tencent.wecar.tts.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.wecar.tts.R;
import com.tencent.wecar.tts.client.presenter.PersonaliseTtsPresenter;
import com.tencent.wecar.tts.client.ttslist.TtsItemsAdapter;
import com.tencent.wecar.tts.client.ttslist.TtsItemDecoration;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;
import com.tencent.wecar.tts.client.view.RoundImageView;
import com.tencent.wecar.tts.client.view.TtsListView;
import com.tencent.wecar.tts.larklite.utils.DisplayMetricsUtil;
import com.tencent.wecar.tts.log.TtsLog;

import java.util.ArrayList;

public class PersonaliseTTSActivity extends AppCompatActivity implements View.OnClickListener, TtsListView {
    private static final String TAG = "PersonaliseTTSActivity";
    private ImageButton mExitButton ;
    private Button mRecordButton;
    private Button mLoginButton;
    private Button mRetryButton;
    private RoundImageView mAppletsView;
    private ImageView mAttentionView;
    private  RecyclerView  mTtsRv;     // 展示tts的rv
    /**
     * Both animations are read from their views' backgrounds on first show and cached; they stay
     * null until then, so every stop path checks for null.
     */
    private AnimationDrawable mLoadingBigAnima;
    private AnimationDrawable mLoadingSmallAnima;
    private ImageView mLoadingBigView;
    private ImageView mLoadingSmallView;
    private LinearLayout mLoadingLayout;
    /**
     * Set once in onCreate; onClick and onDestroy use it without a null check.
     */
    private PersonaliseTtsPresenter mPersonaliseTTSPresenter = null;
    /**
     * Only set once a non-empty list has been shown, so onDestroy releases it only when present.
     */
    private TtsItemsAdapter mttsItemsAdapter = null ;
    private TextView mInfoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any metric change it makes is already in place when the
        // layout is inflated.
        DisplayMetricsUtil.setDisplayMetrics(this, getApplication());
        setContentView(R.layout.activity_personalise_tts);
        mExitButton = findViewById(R.id.ib_exit);
        mExitButton.setOnClickListener(this);
        mRecordButton = findViewById(R.id.bt_record) ;
        mRecordButton.setOnClickListener(this);
        mLoginButton = findViewById(R.id.bt_login);
        mTtsRv = findViewById(R.id.rv);
        mLoginButton.setOnClickListener(this);
        mInfoView = findViewById(R.id.tv_info);
        mAttentionView = findViewById(R.id.iv_attention);
        mAppletsView = findViewById(R.id.iv_applets);
        mAppletsView.setOnClickListener(this);
        mLoadingBigView = findViewById(R.id.iv_loading_big);
        mLoadingLayout = findViewById(R.id.ll_loading);
        mLoadingSmallView = findViewById(R.id.iv_loading_small);
        mRetryButton = findViewById(R.id.bt_retry);
        mRetryButton.setOnClickListener(this);
        // All views are looked up before the presenter is built and initialised, so any view
        // callback made during init finds its fields set.
        mPersonaliseTTSPresenter = new PersonaliseTtsPresenter(this);
        mPersonaliseTTSPresenter.init();
        if (getIntent() != null) {
            // A missing extra gives skin mode 0.
            int skin = getIntent().getIntExtra("skinMode", 0);
            switchSkin(skin);
        }
        // bind returns at once while the service is reported connected, so recreating the activity
        // does not stack bindings once connected.
        TtsManager.getInstance().bind(this);
    }
    // 关注图片
    public void showAttentionPicture(boolean isShow){
        if(isShow){
            mAttentionView.setVisibility(View.VISIBLE);
        }else {
            mAttentionView.setVisibility(View.GONE);
        }
    }

    public void showRecordButton(boolean isShow){
        if(isShow){
            mRecordButton.setVisibility(View.VISIBLE);
        }else {
            mRecordButton.setVisibility(View.GONE);
        }
    }

    public void showLoginButton(boolean isShow){
        if(isShow){
            mLoginButton.setVisibility(View.VISIBLE);
        }else {
            mLoginButton.setVisibility(View.GONE);
        }
    }

    /**
     * Always hides the big spinner first. A null or empty list shows the attention picture and a
     * fixed message; a list of, say, 3 entries goes to the private showTtsList, which builds the
     * adapter.
     */
    public void showInfoView(ArrayList<TtsData> itemDataList){
        showLoadingView(false);
        if(itemDataList == null || itemDataList.size() < 1){
            showAttentionPicture(true);
            setInfo("无自制语音");
        }else{
            showTtsList(itemDataList);
        }

    }
    /**
     * Each call creates a fresh layout manager, divider decoration and adapter, then hides the
     * login button, info text and attention picture so only the list remains.
     */
    private void showTtsList(ArrayList<TtsData> itemDataList){
        mTtsRv.setLayoutManager(new LinearLayoutManager(this));
        TtsItemDecoration ttsItemDecoration = new TtsItemDecoration(this, 1) ;
        ttsItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        mTtsRv.addItemDecoration(ttsItemDecoration);
        mttsItemsAdapter = new TtsItemsAdapter(itemDataList,this) ;
        mTtsRv.setAdapter(mttsItemsAdapter);

        showLoginButton(false);
        mInfoView.setVisibility(View.GONE);
        mAttentionView.setVisibility(View.GONE);
    }

    /**
     * Overload chosen by argument type: this one only toggles list visibility and keeps the
     * current adapter.
     */
    public void showTtsList(boolean isShow){
        if(isShow){
            mTtsRv.setVisibility(View.VISIBLE);
        }else{
            mTtsRv.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the text visible, even if it was hidden by showTtsList.
     */
    public void setInfo(String str){
        mInfoView.setText(str);
        mInfoView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showAppletQRCode(boolean isShow) {
        if(isShow){
            mAppletsView.setVisibility(View.VISIBLE);
        }else{
            mAppletsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        if(isShow) {
            mLoadingBigView.setVisibility(View.VISIBLE);
            if(mLoadingBigAnima == null){
                // The view's background must be an AnimationDrawable, otherwise this cast throws.
                mLoadingBigAnima = (AnimationDrawable) mLoadingBigView.getBackground();
            }
            // Starting only when idle keeps repeated show calls from restarting the animation.
            if(!mLoadingBigAnima.isRunning()){
                mLoadingBigAnima.start();
            }
        }else{
            mLoadingBigView.setVisibility(View.GONE);
            // Hide can arrive before any show, when the animation is still null.
            if(mLoadingBigAnima != null && mLoadingBigAnima.isRunning()){
                mLoadingBigAnima.stop();
            }
        }
    }

    @Override
    public void showLoadLinearLayout(boolean isShow) {
        if(isShow){
            mLoadingLayout.setVisibility(View.VISIBLE);
            if(mLoadingSmallAnima == null){
                // Same lazy lookup and cast rule as the big spinner, applied to the small spinner
                // inside the loading layout.
                mLoadingSmallAnima =  (AnimationDrawable)mLoadingSmallView.getBackground();
            }
            if(!mLoadingSmallAnima.isRunning()){
                mLoadingSmallAnima.start();
            }
        }else{
            mLoadingLayout.setVisibility(View.GONE);
            if(mLoadingSmallAnima != null && mLoadingSmallAnima.isRunning()){
                mLoadingSmallAnima.stop();
            }
        }

    }

    @Override
    public void showRetryButton(boolean isShow) {
        if(isShow){
            mRetryButton.setVisibility(View.VISIBLE);
        }else{
            mRetryButton.setVisibility(View.GONE);
        }
    }

    public void setAppletQRCode(Bitmap b){
        // FIT_CENTER scales the QR bitmap to the view, unlike the CENTER used for the refresh
        // icon.
        mAppletsView.setImageBitmap(b);
        mAppletsView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mAppletsView.setVisibility(View.VISIBLE);
        // Disabled views get no clicks, so once a code is shown tapping it no longer reaches
        // showQrCode in onClick.
        mAppletsView.setEnabled(false);
    }

    public void showToast(String str){
        Toast.makeText(PersonaliseTTSActivity.this, str, Toast.LENGTH_SHORT).show();
    }

    public void showQRCodeRefreshView(){
        // Swaps the image for a centred refresh icon on a refresh background; when the view is
        // enabled, a tap goes to showQrCode.
        mAppletsView.setImageResource(R.drawable.icon_refresh);
        mAppletsView.setScaleType(ImageView.ScaleType.CENTER);
        mAppletsView.setBackgroundResource(R.drawable.bg_refresh);
        mAppletsView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it and not the one that first
        // started the activity.
        setIntent(intent);
        int skin = intent.getIntExtra("skinMode", 0);
        switchSkin(skin);
    }

    /**
     * 皮肤切换
     */
    private void switchSkin(int skinMode){
        // Only logs the mode; no views change here.
        TtsLog.logDebug(TAG, "skinMode="+String.valueOf(skinMode));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_exit) {
            finish();
        } else if (id == R.id.bt_login) {
            mPersonaliseTTSPresenter.login();
        } else if (id == R.id.bt_record || id == R.id.iv_applets) {
            mPersonaliseTTSPresenter.showQrCode();
        } else if (id == R.id.bt_retry) {
            mPersonaliseTTSPresenter.refreshList();
        }
        // Runs for every click, including exit after finish has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released first; the adapter and animations are cleaned up only if they
        // were ever created or started.
        mPersonaliseTTSPresenter.onDestroy();
        if(mttsItemsAdapter != null){
            mttsItemsAdapter.release();
        }
        if(mLoadingBigAnima != null && mLoadingBigAnima.isRunning()){
            mLoadingBigAnima.stop();
        }
        if(mLoadingSmallAnima != null && mLoadingSmallAnima.isRunning()){
            mLoadingSmallAnima.stop();
        }
    }

}
