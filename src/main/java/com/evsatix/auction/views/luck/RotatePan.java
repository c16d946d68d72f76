package com.evsatix.auction.views.luck;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖转盘: 按奖品数平分扇形, 每格画奖品名和图片; 第 0 格在正上方, 顺时针排列
 */
public class RotatePan extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<Bitmap> images = new ArrayList<>();
    private String[] names = new String[0];

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setImages(List<Bitmap> images) {
        this.images = images;
        invalidate();
    }

    public void setStr(String[] names) {
        this.names = names;
        invalidate();
    }

    /** 格数 */
    int getCount() {
        return Math.max(1, Math.max(names.length, images.size()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        int count = getCount();
        float sweep = 360f / count;
        paint.setTextSize(r / 8);
        for (int i = 0; i < count; i++) {
            paint.setColor(i % 2 == 0 ? Color.rgb(0xFF, 0xD1, 0x13) : Color.rgb(0xFF, 0xF4, 0xC2));
            canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            paint.setColor(Color.rgb(0xE0, 0x40, 0x20));
            if (i < names.length) canvas.drawText(names[i], cx, cy - r * 0.75f, paint);
            if (i < images.size() && images.get(i) != null) {
                float s = r / 4;
                canvas.drawBitmap(images.get(i), null, new RectF(cx - s / 2, cy - r * 0.65f, cx + s / 2, cy - r * 0.65f + s), null);
            }
            canvas.restore();
        }
    }
}
