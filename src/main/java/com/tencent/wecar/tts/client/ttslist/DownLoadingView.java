/*
 * Custom view that shows a download button as a ring progress indicator and switches to a delete
 * icon once the download is done. Styled attributes set sizes and colours, onLayout records the
 * centre and size, and onDraw reads them together with the current progress. setProgress is the
 * only input, and it redraws through postInvalidate, which may be called off the UI thread.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wecar.tts.R;

public class DownLoadingView extends View {
    /**
     * Progress units for a full ring; setProgress uses 100 directly as the completion point.
     */
    private int maxProgress = 100;
    /**
     * True draws the ring with the download or stop icon; false draws only the delete icon.
     * setProgress recomputes it.
     */
    public volatile boolean downloading = true;

    private Paint circlePaint;
    private Paint centerPaint;
    private Paint progressPaint;
    private Paint grayPaint;
    private Bitmap downloadIcon;
    private Bitmap deleteIcon;
    private Bitmap stopIcon;
    /**
     * Reused destination rectangle, rewritten on every draw so onDraw allocates nothing.
     */
    private Rect destRect;
    private Rect deleteSrcRect;
    private Rect stopSrcRect;

    private RectF arcBounds;
    private float radius;
    private float strokeWidth;
    private int circleColor;
    private int ringColor;
    private int centerColor;
    private int progress;
    private int centerX;
    private int centerY;
    /**
     * Distance from the centre to the middle of the stroke. With the defaults 80 and 10 it is 85,
     * so the ring's inner edge at 80 meets the filled circle.
     */
    private float arcRadius;
    private int viewWidth;
    private int viewHeight;

    public DownLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initResources();
    }

    /**
     * Get the user-defined custom properties and calculate the center ring radius, etc.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Values come from the TasksCompletedView styleable; any that are unset fall back to 80
        // and 10 pixels and to white.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        radius = attributes.getDimension(R.styleable.TasksCompletedView_radius, 80);
        strokeWidth = attributes.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        circleColor = attributes.getColor(R.styleable.TasksCompletedView_circleColor, Color.WHITE);
        ringColor = attributes.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        centerColor = attributes.getColor(R.styleable.TasksCompletedView_inColor, Color.WHITE);
        arcRadius = radius + strokeWidth / 2;
    }

    /**
     * Initialize resources
     */
    private void initResources() {
        arcBounds = new RectF();
        downloadIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_comm_48_download_night);
        stopIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_comm_48_stop_night);
        stopSrcRect = new Rect(0, 0, stopIcon.getWidth() - 1, stopIcon.getHeight() - 1);
        destRect = new Rect();
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_comm_72_navi_del_night);
        deleteSrcRect = new Rect(0, 0, deleteIcon.getWidth() - 1, deleteIcon.getHeight() - 1);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        grayPaint = new Paint();
        grayPaint.setColor(Color.GRAY);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Centre and size come from layout, so drawing needs a layout pass first; before that they
        // are all zero.
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (downloading) {
            canvas.drawCircle(centerX, centerY, radius, centerPaint);

            // 环形进度
            // 外边界矩形
            arcBounds.left = centerX - arcRadius;
            arcBounds.top = centerY - arcRadius;
            // right and bottom work out to centre + arcRadius, so the box spans 2 * arcRadius on
            // each side.
            arcBounds.right = centerX - arcRadius + 2 * arcRadius;
            arcBounds.bottom = centerY - arcRadius + 2 * arcRadius;
            /**
             * startAngle－圆弧起始角度，单位为度。
             sweepAngle－圆弧扫过的角度，顺时针方向，单位为度，从右中间开始为0度。
             useCenter－如果为True时，在绘制圆弧时将圆心包括在内，通常用来绘制扇形。
             */
            canvas.drawArc(arcBounds, -90, 360, false, circlePaint);    // 环形底色
            // Sweep scales with progress: 40 of 100 gives 144 degrees clockwise from the top.
            canvas.drawArc(arcBounds, -90, 360f * ((float) progress / maxProgress), false, progressPaint);    // 有颜色的真实进度

            // 图标
            destRect.left = centerX - viewWidth / 3;
            destRect.top = centerY - viewHeight / 3;
            destRect.right =  centerX + viewWidth / 3;
            destRect.bottom =  centerY + viewHeight / 3;
            // The download icon shows before any progress, and from 1 upward the stop icon shows.
            Bitmap bitmap = progress <= 0 ? downloadIcon: stopIcon;
            canvas.drawBitmap(bitmap, stopSrcRect, destRect, null);

        } else {
            // The delete icon fills the whole view.
            destRect.left = centerX - viewWidth / 2;
            destRect.top = centerY - viewHeight / 2;
            destRect.right =  centerX + viewWidth / 2;
            destRect.bottom =  centerY + viewHeight / 2;
            canvas.drawBitmap(deleteIcon, deleteSrcRect, destRect, null);
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // 100 or more ends downloading, and a later lower value turns the ring back on.
        downloading = this.progress < 100;
        postInvalidate();
    }
}
