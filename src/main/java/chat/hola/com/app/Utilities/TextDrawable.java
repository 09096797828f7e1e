/*
 * An oval ShapeDrawable filled with the given colour, with its text drawn centred on top. The
 * Builder gathers the text colour, typeface, size, bold and upper-case settings, and buildRound
 * adds the text and fill colour. The constructor copies the builder's values into the text paint
 * once, so changing the builder later does not change drawables already built. draw paints the
 * oval first and the text over it.
 */
package chat.hola.com.app.Utilities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round avatar holding a letter, for chats and contacts without a picture:
 * {@code TextDrawable.builder().beginConfig()...endConfig().buildRound("A", color)}.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        // -1, no size of its own: an ImageView skips a drawable of size 0 and fills itself with this one.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        getPaint().setColor(color);
        // String.toUpperCase() without arguments uses the device's default locale.
        this.text = builder.upperCase ? text.toUpperCase() : text;
        textPaint.setColor(builder.textColor);
        // The style is applied to the chosen font family, so bold() combines with useFont().
        textPaint.setTypeface(Typeface.create(builder.font, builder.bold ? Typeface.BOLD : Typeface.NORMAL));
        // The size is in pixels; it is 24 unless fontSize was called.
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // ascent is negative, so this centres the glyph box vertically. For example, with ascent
        // -22, descent 6 and centre 50, y = 50 - (-16)/2 = 58.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }

    /** Collects the text's look; beginConfig and endConfig only group the calls. */
    public static class Builder {
        /**
         * This stays 0, a fully transparent colour int, unless textColor is called.
         */
        private int textColor;
        private Typeface font = Typeface.DEFAULT;
        private int fontSize = 24;
        private boolean bold;
        private boolean upperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface typeface) {
            font = typeface;
            return this;
        }

        /** Text size in px. */
        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder toUpperCase() {
            upperCase = true;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * Each call builds a new drawable, so one builder can make avatars for many letters.
         */
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
