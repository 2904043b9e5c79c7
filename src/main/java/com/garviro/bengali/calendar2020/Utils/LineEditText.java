package com.garviro.bengali.calendar2020.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import com.garviro.bengali.calendar2020.R;

//noinspection ALL
@SuppressLint("AppCompatCustomView")
public final class LineEditText extends EditText {

    /**
     * Created once in the constructor and reused on every onDraw, so drawing allocates nothing per
     * frame.
     */
    public final Rect lineBounds;
    public final Paint linePaint;


    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineBounds = new Rect();
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(getResources().getColor(R.color.noteline));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        int lineHeight = getLineHeight();
        // Integer division drops a partial last line. For example, a height of 500 with a line
        // height of 48 gives 10 ruled lines.
        int ruledLines = height / lineHeight;

        // draw at least enough lines to fill the view, more if the text needs them
        ruledLines = ruledLines > getLineCount() ? ruledLines : getLineCount();
        Paint paint = this.linePaint;
        Rect bounds = this.lineBounds;

        // Returns the first line's baseline and fills bounds. Its left and right edges are
        // reused for every ruled line.
        int baseline = getLineBounds(0, bounds);
        for (int i = 0; i < ruledLines; i++) {
            // Each rule sits 1px below a baseline. Rules then step down by one line height, so
            // they stay under text lines.
            float y = (float) (baseline + 1);
            canvas.drawLine((float) bounds.left, y, (float) bounds.right, y, paint);
            baseline += lineHeight;
        }
        // Called after the rules are drawn so the text paints on top of them.
        super.onDraw(canvas);
    }
}
