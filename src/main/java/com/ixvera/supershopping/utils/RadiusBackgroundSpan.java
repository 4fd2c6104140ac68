/*
 * A span that replaces its text with the same text inside a rounded, 1 px outlined box. It draws
 * the text in textColor and can use its own fontSize. getSize and draw measure with the same
 * custom paint, so the width reserved in the line matches the box that is drawn.
 */
package com.ixvera.supershopping.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int padding;
    private int radius;
    private int textColor;
    private int bgColor;
    private int margin;
    private int fontSize = -1;
    private boolean isSp = true;

    public RadiusBackgroundSpan(int fontSize, int padding, int radius, int textColor, int bgColor) {
        super();
        this.fontSize = fontSize;
        // The padding argument becomes margin, the horizontal space in pixels added on each side
        // of the text.
        this.margin = padding;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint textPaint = this.getCustomTextPaint(paint);
        float width = textPaint.measureText(text, start, end);
        // Reserves the text width plus margin on both sides: 40 px of text with margin 6 takes 52
        // px. fm is left unchanged, so the line height follows the surrounding text.
        return (int) width + margin * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = this.getCustomTextPaint(paint);
        float textWidth = (int) textPaint.measureText(text, start, end);
        float left = (int) x;
        RectF rectf = new RectF();
        rectf.top = top;
        rectf.bottom = bottom;
        rectf.left = left;
        rectf.right = left + textWidth + margin + margin;
        paint.setColor(bgColor);
        // STROKE draws only the outline, so bgColor colours the border of the box, not a fill.
        // These settings are applied to the paint that was passed in.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        canvas.drawRoundRect(rectf, radius, radius, paint);
        textPaint.setColor(textColor);
        Paint.FontMetrics textFontMetrics = textPaint.getFontMetrics();
        // right - left equals textWidth + 2 * margin, so this works out to margin, give or take
        // rounding.
        int hPadding = (int) ((rectf.right - rectf.left - textWidth) / 2);
        // Takes the vertical midpoint of the text (baseline y plus the mean of ascent and descent)
        // minus the midpoint of top..bottom. With top 0, bottom 40, y 30, ascent -20 and descent
        // 5, that is 22.5 - 20 = 2.5, cast to 2, so the baseline moves to 28 and the text is
        // centred.
        int vPadding = (int) ((textFontMetrics.ascent + y + y + textFontMetrics.descent) / 2
                - (top + bottom) / 2);
        canvas.drawText(text, start, end, x + hPadding, y - vPadding, textPaint);

    }

    /**
     * Works on a copy so the caller's text size is left alone. isSp is always true, so fontSize 12
     * at density 3 gives 36 px. The copy does not carry the density, so it is read from the screen.
     */
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSize != -1)
            textPaint.setTextSize(this.isSp ? Resources.getSystem().getDisplayMetrics().density * this.fontSize : this.fontSize);
        return textPaint;
    }
}
