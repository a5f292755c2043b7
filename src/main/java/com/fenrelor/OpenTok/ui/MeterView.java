/*
 * Round audio meter that doubles as a mute toggle. setMeterValue turns a linear level into a 0..1
 * fraction and requests a redraw; onDraw paints a dark disc with the unmute icon and a green
 * circle scaled by that fraction, or only the mute icon while muted. The drawing geometry comes
 * from onSizeChanged, since bounds starts empty. A touch-down flips the muted flag and then
 * notifies the single MeterClickListener.
 */
package com.fenrelor.OpenTok.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MeterView extends View {

    /**
     * Fill fraction from setMeterValue: 0 when silent, 1 at a level of 1.0, above 1 for louder
     * input.
     */
    private float meterLevel = 0.f;
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect bounds = new Rect();
    private boolean muted = false;
    private MeterClickListener clickListener;
    private Context context;

    private Bitmap unmuteBitmap;
    private Bitmap muteBitmap;

    public MeterView(Context context) {
        super(context);
        this.context = context;

        initPaints();
    }

    public MeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius uses the width of bounds only, so in a view that is not square the disc
        // follows the horizontal inset.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, backgroundPaint);
        if (!muted) {
            if (unmuteBitmap != null) {
                // The icon is centred by shifting it left and up by half its size.
                canvas.drawBitmap(unmuteBitmap, bounds.centerX() - unmuteBitmap.getWidth() * 0.5f, bounds.centerY() - unmuteBitmap.getHeight() * 0.5f, backgroundPaint);
            }
            // Example: a bounds width of 80 with meterLevel 0.5 gives a radius of 20, half of the
            // background disc's 40.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f * meterLevel, levelPaint);
        } else {
            if (muteBitmap != null) {
                canvas.drawBitmap(muteBitmap, bounds.centerX() - muteBitmap.getWidth() * 0.5f, bounds.centerY() - muteBitmap.getHeight() * 0.5f, backgroundPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Insets the drawing area by 10% on each side: w = 100 gives left 10 and right 90, a width
        // of 80.
        bounds.left = (int) (w * 0.1 + 0);
        bounds.top = (int) (h * 0.1 + 0);
        bounds.right = (int) (w * 0.9);
        bounds.bottom = (int) (h * 0.9);

        // Rebuilt on each size change so the gradient follows the view size; centre and radius use
        // integer division of w and h.
        Shader levelShader = new RadialGradient(w / 2, h / 2, h / 2, 0xff98ce00, 0x8098ce00,
                Shader.TileMode.CLAMP);
        // Once a shader is set, the paint fills with it instead of the solid color from
        // initPaints.
        levelPaint.setShader(levelShader);
    }

    private void initPaints() {
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(0xff1f1f1f);

        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(0xff98ce00);
    }

    public void setImages(Bitmap unmuteBitmap, Bitmap muteBitmap) {
        this.unmuteBitmap = unmuteBitmap;
        this.muteBitmap = muteBitmap;
    }

    public void setMeterValue(float value) {
        // Maps the level in dB onto 0..1 over a 40 dB range
        float minMeter = -40.0f;
        // Worked values: 0.1 gives -20 dB and (-20 + 40) / 40 = 0.5; 1.0 gives 0 dB and 1.0; 0
        // gives negative infinity and a negative value gives NaN, both fail the comparison and
        // yield 0.
        double dbMeterLevel = 20.0 * Math.log10(value);
        meterLevel = dbMeterLevel > minMeter ? ((float) dbMeterLevel - minMeter) / -minMeter : 0.0f;

        // Schedules onDraw, so the new level shows on the next frame.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        // Returning true for ACTION_DOWN consumes it; every other action falls through to View's
        // default handling.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // Flipped before the callback so the listener sees the new state through
                // isMuted().
                muted = !muted;
                if (clickListener != null) {
                    clickListener.onMeterClick(this);
                }
                break;
            default:
                result = super.onTouchEvent(event);
        }

        return result;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * An overload, not an override, of View.setOnClickListener: it takes a MeterClickListener,
     * only onTouchEvent calls it, and a later call replaces the earlier listener.
     */
    public void setOnClickListener(MeterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
