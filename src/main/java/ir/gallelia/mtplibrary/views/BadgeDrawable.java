package ir.gallelia.mtplibrary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.utils.ResourceUtil;

/**
 * Count badge for a menu icon layer: a bordered circle in the top corner of the bounds with the
 * count centred in it. Nothing is drawn for an empty count or 0; counts over 99 show as "99+".
 */
public class BadgeDrawable extends Drawable {

    private static final float DEFAULT_TEXT_SIZE_SP = 10;

    private final Paint mBackgroundPaint;
    private final Paint mBorderPaint;
    private final Paint mTextPaint;
    private final Rect mTextRect = new Rect();

    private String mCount = "";
    private boolean mWillDraw;

    /**
     * Colors are color values, not resource ids, and the text size is in pixels. Null picks the
     * defaults: error-colored circle, white text and border, 10sp text.
     */
    public BadgeDrawable(Context context, Integer backgroundColor, Integer textColor, Integer borderColor, Float textSize) {
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(backgroundColor != null ? backgroundColor : ResourceUtil.getColor(R.color.error));

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(borderColor != null ? borderColor : ResourceUtil.getColor(R.color.white));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(textColor != null ? textColor : ResourceUtil.getColor(R.color.white));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(textSize != null ? textSize : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXT_SIZE_SP, context.getResources().getDisplayMetrics()));
    }

    /**
     * Takes any value and shows its text, e.g. 3 or "3".
     */
    public void setCount(Object count) {
        String text = count == null ? "" : count.toString().trim();
        try {
            if (Long.parseLong(text) > 99)
                text = "99+";
        } catch (NumberFormatException ignored) {
        }
        mCount = text;
        mWillDraw = !text.isEmpty() && !text.equals("0");
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mWillDraw)
            return;

        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();

        // The circle takes a quarter of the icon's larger side as radius and sits in its top
        // right corner, e.g. a 96px icon gets a 24px radius centred at (72, 24).
        float radius = Math.max(width, height) / 4;
        float centerX = bounds.left + width - radius;
        float centerY = bounds.top + radius;
        float border = radius / 6;

        canvas.drawCircle(centerX, centerY, radius, mBorderPaint);
        canvas.drawCircle(centerX, centerY, radius - border, mBackgroundPaint);

        // The baseline is lowered by half the text height to centre the digits vertically.
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTextRect);
        float textY = centerY + (mTextRect.bottom - mTextRect.top) / 2f - mTextRect.bottom;
        canvas.drawText(mCount, centerX, textY, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mBorderPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Menu icon tinting must not recolor the badge, so filters are ignored.
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
