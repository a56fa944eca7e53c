/*
 * Backs the list of custom TTS voice packages by binding each TtsData model to a TtsViewHolder
 * row. The row's click handlers call back into this adapter to download, choose, preview or delete
 * a package. The adapter holds the state the rows share: the model list, the database access
 * object, the chosen model, the previewing row, and two playing flags (one for the sample player,
 * one for the TTS engine). The constructor registers a playing listener on the TTS API, so release
 * must be called when the list is discarded.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.taes.remote.api.tts.listener.IPlayingListener;
import com.tencent.wecar.tts.R;
import com.tencent.wecar.tts.client.TtsManager;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;
import com.tencent.wecar.tts.client.ttslist.dao.TtsRecordDao;
import com.tencent.wecar.tts.larklite.utils.MemFormat;
import com.tencent.wecar.tts.thread.TaskRunner;

import java.util.ArrayList;

public class TtsItemsAdapter extends RecyclerView.Adapter {
    final Context context;
    /**
     * Row order follows this list. A finished download moves its model to the front, and a delete
     * moves it to the end.
     */
    ArrayList<TtsData> models;
    final TtsRecordDao modelStore;
    /**
     * Set before each download; it is true only when the tapped row was at position 0, which makes
     * DownloadSuccess choose the package as soon as it arrives.
     */
    boolean needSetModel = false;
    Typeface typeface;//状态文字使用的字体 din_medium.otf
    int selectedPosition = -1;//正在试听的条目下标
    /**
     * The model currently marked chosen. It is set on bind, on a row tap and after an auto-chosen
     * download. It loses its chosen flag when another downloaded row is tapped.
     */
    TtsData selectedModel = null;
    /**
     * Maintained by PlaybackCallback: true while a sample preview is playing.
     */
    boolean isPlaying = false;//control click event when playing
    /**
     * Maintained by onPlayingChanged: true while the TTS engine speaks, and while it is true
     * startPlayback refuses to start a sample.
     */
    boolean isTtsPlaying = false;//control click event when playing
    /**
     * Kept in a field so release removes the same listener instance that the constructor added.
     */
    private IPlayingListener playingListener = this::onPlayingChanged;
    public TtsItemsAdapter(ArrayList<TtsData> models, Context context) {
        this.models = models;
        // Only the application context is kept; it serves toasts, resources and system services.
        // The caller's context is used only to load the font below.
        this.context = context.getApplicationContext();
        this.modelStore = new TtsRecordDao();
        this.typeface = Typeface.createFromAsset(context.getAssets(), "font/din_medium.otf");
        TtsManager.getInstance().getApi().addPlayingListener(playingListener);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network or when the active one is not connected.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /*
     下载文件
     */
    final void startDownload(final TtsData model, final DownLoadingView downloadView, final TextView statusText, final ImageView chooseIcon) {
        // With no network nothing starts, and the model's downloading flag is left unchanged.
        if (!isNetworkAvailable()) {
            Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // The flag is set here on the main thread before the worker runs, so a second tap on the
        // same row returns early in onDownloadClicked. DownloadStarter, DownloadSuccess and
        // DownloadFailure clear it.
        model.downloading = true;
        TaskRunner.execute(new DownloadStarter(this, model, downloadView, statusText, chooseIcon));
    }

    /**
     * Called by the TTS API when the engine starts or stops speaking. If the engine starts while a
     * sample is playing, the sample is stopped. The stored flag then blocks new samples until the
     * engine stops.
     */
    private void onPlayingChanged(boolean isPlaying) {
        if (isPlaying && this.isPlaying) {
            TtsPlayer.getInstance().stop();
        }
        this.isTtsPlaying = isPlaying;
        Log.d("TtsItemsAdapter", "tts onPlayingChanged,mIsTtsPlaying =" + isTtsPlaying);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        bindItemViewHolder((TtsViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public TtsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tts_row_item, parent, false);
        TtsViewHolder ttsViewHolder = new TtsViewHolder(this, view);
        return ttsViewHolder;
    }

    public void bindItemViewHolder(TtsViewHolder holder, final int position) {

        // Long nicknames are shortened by ellipsize, for example a 20-character name becomes 16
        // characters plus three dots.
        holder.nameText.setText(ellipsize(models.get(position).getNickname()));

        // selected marks delete mode: when it is true, the delete and cancel actions replace the
        // download control in this row.
        if (!models.get(position).selected) {
            holder.deleteLayout.setVisibility(View.GONE);
            holder.downloadView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.downloadView.setVisibility(View.GONE);
        }
        // Progress of 100 or more means downloaded; otherwise the status shows the package size in
        // megabytes.
        if (models.get(position).getProgress() >= 100) {
            holder.statusText.setText("已下载");
        } else {
            holder.statusText.setText(MemFormat.formatSize2StrMb(models.get(position).getModelSize()));
        }
        holder.downloadView.setProgress(models.get(position).getProgress());
        holder.headIcon.setImageResource(getAvatarResId(models.get(position).getVoiceType()));

        // Binding also recovers selectedModel from the stored chosen flag, so a chosen model
        // loaded from the database is known once its row has been bound.
        if (models.get(position).isChosen()) {
            selectedModel = models.get(position);
        }
        holder.chooseIcon.setVisibility(models.get(position).isChosen() ? View.VISIBLE : View.GONE);
        // The text colour is set in both branches because a recycled row may still carry the
        // chosen colour from another model.
        if (models.get(position).getProgress() >= 100 && models.get(position).isChosen()) {
            holder.statusText.setText("已选中");
            holder.statusText.setTextColor(context.getResources().getColor(R.color.in_chose_text_color));
        } else {
            holder.statusText.setTextColor(context.getResources().getColor(R.color.not_in_chose_text_color));
        }
    }

    /*
    截取TextView中字符长度
     */
    private String ellipsize(String nikename) {

        // Null or empty names give an empty string. Names up to 18 characters are kept whole, and
        // longer ones keep their first 16 characters plus three dots.
        String ellipse = "";
        if(TextUtils.isEmpty(nikename)){
            return ellipse;
        }else{
            if(nikename.length() > 18){
                ellipse = nikename.substring(0,16) + "...";
            }else{
                ellipse = nikename;
            }
        }

        return ellipse;
    }

    /*
      获取模型相应的头像
     */
    private int getAvatarResId(int type) {
        int resid;
        // Voice types 0 to 3 each pick an avatar, and any other value falls back to the type 0
        // avatar.
        switch (type) {
            case 0:
                resid = R.drawable.girl_avatar;
                break;
            case 1:
                resid = R.drawable.avatar;
                break;
            case 2:
                resid = R.drawable.women_avatar;
                break;
            case 3:
                resid = R.drawable.men_avatar;
                break;
            default:
                resid = R.drawable.girl_avatar;
        }
        return resid;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * 释放资源
     */
    public void release(){
        // Removes the listener added in the constructor; until this runs, the TTS API keeps a
        // reference to this adapter.
        if (playingListener != null) {
            TtsManager.getInstance().getApi().removePlayingListener(playingListener);
        }
    }

}
