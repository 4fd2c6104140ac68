/*
 * Checks at xxhdpi, where density is 3, that RadiusBackgroundSpan scales its font size from sp to
 * px when it reports its width.
 */
package com.ixvera.supershopping.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class RadiusBackgroundSpanTest {

    /** The font size is in sp: at density 3 a 12 sp span is as wide as 36 px text plus padding. */
    @Test
    public void fontSizeFollowsTheScreenDensity() {
        TextPaint expected = new TextPaint();
        expected.setTextSize(36);
        // The paint passed in keeps its default size, so the widths can only match if the span
        // applies its own 36 px size. The range 0 to 7 covers all seven characters.
        int width = new RadiusBackgroundSpan(12, 4, 2, Color.RED, Color.RED).getSize(new TextPaint(), "满100减10", 0, 7, null);
        assertEquals((int) expected.measureText("满100减10") + 8, width);
    }
}
