// Stands in for com.hulk.timeline.TimelineView (HulkApps' timeline widget, not served by any registry here): a plain
// view that draws the marker of an order-tracking step with a line before and after it
// (across when the view is wider than tall, down otherwise).
package com.hulk.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.GRAY);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        if (getWidth() > getHeight()) {
            canvas.drawLine(0, cy, cx - radius, cy, paint);
            canvas.drawLine(cx + radius, cy, getWidth(), cy, paint);
        } else {
            canvas.drawLine(cx, 0, cx, cy - radius, paint);
            canvas.drawLine(cx, cy + radius, cx, getHeight(), paint);
        }
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
