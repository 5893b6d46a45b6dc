/*
 * A text span that changes the paint used for both measuring and drawing. Type 0 applies a
 * font-feature-settings string, and any other type applies a Typeface. Both update methods apply
 * the same setting, so measured text matches drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * value must be a String when type is 0 and a Typeface otherwise, or the cast in either update
     * method throws.
     */
    public final byte type;
    public final Object value;

    public FontSpan(Object value, byte type) {
        super();
        this.type = type;
        this.value = value;
    }


    @Override
    public final void updateMeasureState(TextPaint paint) {
        Object value = this.value;
        switch(this.type) {
            case 0: {
                paint.setFontFeatureSettings((String)value);
                break;
            }

            default: {
                paint.setTypeface((Typeface) value);
                break;
            }
        }

    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Object value = this.value;
        switch(this.type) {
            case 0: {
                paint.setFontFeatureSettings((String)value);
                break;
            }

            default: {
                paint.setTypeface((Typeface) value);
                break;
            }
        }
    }
}
