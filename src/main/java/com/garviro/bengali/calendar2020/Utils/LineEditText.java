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
        int lh = getLineHeight();
        // Integer division drops a partial last line. For example, a height of 500 with a line
        // height of 48 gives 10 ruled lines.
        int dh = height / lh;

        // draw at least enough lines to fill the view, more if the text needs them
        dh = dh > getLineCount() ? dh : getLineCount();
        Paint paint = this.linePaint;
        Rect linebound = this.lineBounds;

        // Returns the first line's baseline and fills linebound. Its left and right edges are
        // reused for every ruled line.
        int baseline = getLineBounds(0, linebound);
        for (int i = 0; i < dh; i++) {
            // Each rule sits 1px below a baseline. Rules then step down by one line height, so
            // they stay under text lines.
            float space = (float) (baseline + 1);
            canvas.drawLine((float) linebound.left, space, (float) linebound.right, space, paint);
            baseline += lh;
        }
        // Called after the rules are drawn so the text paints on top of them.
        super.onDraw(canvas);
    }
}
