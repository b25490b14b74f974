package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

/**
 * Lightens a view's colour while it has focus (remote and keyboard navigation) and puts the
 * original colour back when focus leaves. Kind 2: the target is a CardView; 0 and 1: the target
 * is the view's GradientDrawable background.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    static final float HIGHLIGHT = 0.3f;

    public final int color;
    public final int kind;
    public final Object target;

    public FocusHighlightListener(int color, int kind, Object target) {
        this.color = color;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // 30% of the way to white: 0xFF000000 becomes 0xFF4C4C4C. Losing focus restores the stored
        // colour exactly.
        int shown = hasFocus ? ColorUtils.blendARGB(color, Color.WHITE, HIGHLIGHT) : color;
        switch (kind) {
            case 2:
                ((CardView) target).setCardBackgroundColor(shown);
                return;
            // Kinds 0 and 1 behave alike; any kind other than 2 casts the target to
            // GradientDrawable.
            default:
                ((GradientDrawable) target).setColor(shown);
        }
    }
}
