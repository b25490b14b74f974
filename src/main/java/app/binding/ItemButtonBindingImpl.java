/*
 * Binds a button card item to the theme in AppConfigViewModel's config LiveData: it colors two
 * buttons, the title, subtitle, card, arrow and spinner, and rounds the buttons. Changes arrive
 * through setButtonViewModel (bit 2) or through the observed LiveData via onFieldChange (bit 1).
 * These only set bits in pendingFlags under this object's lock, and the setter also requests a
 * rebind. executeBindings then drains the bits and applies the values, and bit 4 additionally
 * turns on link handling for the title.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import app.util3.ColorParser;

import com.v2master.pro.R;

import model.AppConfig;
import model.ConfigValue;

import binding.ViewDataBinding;

import app.ui.ViewUtils;

import app.viewmodel.AppConfigViewModel;

public final class ItemButtonBindingImpl extends ItemButtonBinding {
    /**
     * Four view ids paired with the indices 8 to 11, built once when the class loads.
     */
    public static final SparseIntArray bindingIds;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 8);
        sparseIntArray.put(R.id.content, 9);
        sparseIntArray.put(R.id.contentImage, 10);
        sparseIntArray.put(R.id.footer, 11);
    }
    // The name DataBinderMapperImpl maps this layout's views with.
    public static final SparseIntArray sViewsWithIds = bindingIds;

    @Override // binding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and resets the bits together under the lock; a flag set by another thread
            // after this read survives for the next pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        AppConfigViewModel appConfigViewModel = this.buttonViewModel;
        AppConfig appConfig = null;
        int textColor = 0;
        int cardColor = 0;
        int buttonTint = 0;
        int progressTint = 0;
        int iconTint = 0;
        int cornerRadius = 0;
        // Any of bits 1, 2 or 4 (mask 7) reloads the config. For example, flags 1 from a LiveData
        // update passes here but skips the bit-4 step at the end.
        if ((flags & 7) != 0) {
            LiveData liveData = appConfigViewModel != null ? appConfigViewModel.config : null;
            // Re-registering on every pass moves observation to the current view model's LiveData
            // under local id 0, the only id onFieldChange accepts.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                appConfig = (AppConfig) liveData.getValue();
            }
            ConfigValue buttonColorValue = null;
            ConfigValue dialogColorValue = null;
            ConfigValue textColorValue = null;
            ConfigValue iconColorValue = null;
            ConfigValue radiusValue = null;
            // With no config, every ConfigValue stays null and each parse below receives null
            // along with its fallback string.
            if (appConfig != null) {
                ConfigValue value = appConfig.getValue("APP_ICON_COLOR");
                ConfigValue intValue = appConfig.getIntValue("APP_BUTTON_RADIUS");
                buttonColorValue = appConfig.getValue("APP_BUTTON_COLOR");
                dialogColorValue = appConfig.getValue("APP_DIALOG_BACKGROUND_COLOR");
                textColorValue = appConfig.getValue("APP_TEXT_COLOR");
                iconColorValue = value;
                radiusValue = intValue;
            }
            String iconColor = iconColorValue != null ? (String) iconColorValue.value : null;
            Integer radius = radiusValue != null ? (Integer) radiusValue.value : null;
            String buttonColor = buttonColorValue != null ? (String) buttonColorValue.value : null;
            String dialogColor = dialogColorValue != null ? (String) dialogColorValue.value : null;
            String textColorHex = textColorValue != null ? (String) textColorValue.value : null;
            progressTint = ColorParser.parse(iconColor, "#080e16c7");
            iconTint = ColorParser.parse(iconColor, "#FFFFFF");
            // APP_BUTTON_RADIUS comes through getIntValue and is cast to Integer. safeUnbox turns
            // that possibly-null box into the int radius applied to both buttons.
            cornerRadius = ViewDataBinding.safeUnbox(radius);
            buttonTint = ColorParser.parse(buttonColor, "#1d242e73");
            cardColor = ColorParser.parse(dialogColor, "#080e16c7");
            textColor = ColorParser.parse(textColorHex, "#FFFFFF");
        } else {
            cardColor = 0;
            buttonTint = 0;
            progressTint = 0;
            iconTint = 0;
            cornerRadius = 0;
        }
        if ((flags & 7) != 0) {
            this.primaryButton.setTextColor(textColor);
            ViewUtils.tintBackground(this.primaryButton, buttonTint);
            ViewUtils.setCornerRadius(this.primaryButton, cornerRadius);
            this.secondaryButton.setTextColor(textColor);
            ViewUtils.tintBackground(this.secondaryButton, buttonTint);
            ViewUtils.setCornerRadius(this.secondaryButton, cornerRadius);
            this.cardView.setCardBackgroundColor(cardColor);
            this.titleText.setTextColor(textColor);
            ViewUtils.setTintColor(this.arrowIcon, iconTint);
            this.subtitleText.setTextColor(textColor);
            // The indeterminate tint setter exists only from API 21, so earlier releases skip it.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressTint));
            }
        }
        if ((flags & 4) != 0) {
            // Unlike ItemButtonAltBindingImpl, bit 4 here only enables link movement on the title
            // and applies no focus highlighting.
            ViewUtils.enableLinkMovement(this.titleText);
        }
    }

    @Override // binding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override // binding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only the LiveData registered at local id 0, with field id 0, sets bit 1; other
        // notifications return false and change nothing.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    @Override // app.binding.ItemButtonBinding
    public final void setButtonViewModel(AppConfigViewModel appConfigViewModel) {
        this.buttonViewModel = appConfigViewModel;
        synchronized (this) {
            // Bit 2 forces a full reapply on the next executeBindings, including registering the
            // new model's LiveData.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public ItemButtonBindingImpl(View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView cardView, ImageView iconView, ProgressBar progressBar, TextView titleText, LinearLayout contentLayout, ImageView arrowIcon, TextView subtitleText, LinearLayout footerLayout) {
        super(view, primaryButton, secondaryButton, cardView, iconView, progressBar, titleText, contentLayout, arrowIcon, subtitleText, footerLayout);
    }
}
