/*
 * Binds a log card whose root is a ConstraintLayout, holding a title, a clear button, an icon and
 * a log list, to the inherited model, group and section view models. Bind methods and LiveData
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes the
 * colour, title and log-list groups whose masks they hit, and writes the results to the views. Bit
 * 0x40, set alone by the constructor, is in every mask. The first pass therefore fills every view,
 * gives the clear button its click callback and passes both images through ViewUtils.initImage.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ListBindingAdapters;
import com.v2master.pro.R;

import java.util.List;

import app.adapters.TextBindings;
import binding.ViewDataBinding;
import listener.BindingCallback;
import listener.ClickListener;
import model.AppConfig;
import model.ConfigValue;
import model.LocalizedText;
import model.Localizer;
import app.ui.ViewUtils;
import app.util3.ColorParser;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public final class ConstraintItemBinding extends CardListBinding implements BindingCallback {

    /**
     * R.id.header sits in slot 6 of the seven entries that mapBindings returns; entries 0 to 5 are
     * the root and the views the superclass keeps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 6);
    }

    public final ClickListener mCallback;

    /**
     * Starts at -1, but the constructor overwrites it with 64. After that, bits 1, 2 and 4 come
     * from LiveData changes, and bits 8, 16 and 32 come from the bind methods.
     */
    public long mDirtyFlags = -1L;

    public ConstraintItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    private ConstraintItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[5], (CardView) bindings[1], (TextView) bindings[3]);
        clearButton.setTag(null);
        iconView.setTag(null);
        logList.setTag(null);
        cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        this.setRootTag(root);
        // Created before the first pass, which hands it to the clear button through
        // ViewUtils.setOnClick.
        this.mCallback = new ClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that lands mid-pass sets a
        // fresh bit instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // localize variables for thread safety
        final AppConfigViewModel model = this.model;
        final TextViewModel group = this.group;
        final MainViewModel section = this.section;
        List logLines = null;
        int iconColor;
        int dialogColor;
        int textColor;
        // Only 0x4a matters, because it is a subset of 0x6b: config data, model set or initial
        // setup. Binding a new model gives 0x8, which passes both tests and re-reads the config
        // LiveData.
        if ((dirtyFlags & 0x6bL) != 0L && (dirtyFlags & 0x4aL) != 0L) {
            LiveData<?> appConfigLiveData = model != null ? model.appConfigLiveData : null;
            // Registration id 1 comes back as localFieldId 1 in onFieldChange, which sets bit 2.
            updateLiveDataRegistration(1, appConfigLiveData);
            AppConfig appConfig = appConfigLiveData != null ? (AppConfig) appConfigLiveData.getValue() : null;
            ConfigValue iconColorValue;
            ConfigValue dialogColorValue;
            ConfigValue textColorValue;
            if (appConfig != null) {
                iconColorValue = appConfig.get("APP_ICON_COLOR");
                dialogColorValue = appConfig.get("APP_DIALOG_LOGGER_COLOR");
                textColorValue = appConfig.get("APP_TEXT_COLOR");
            } else {
                textColorValue = null;
                iconColorValue = null;
                dialogColorValue = null;
            }
            String iconColorText = iconColorValue != null ? (String) iconColorValue.value : null;
            String dialogColorText = dialogColorValue != null ? (String) dialogColorValue.value : null;
            String textColorText = textColorValue != null ? (String) textColorValue.value : null;
            // Null text, from a missing config or key, is passed to ColorParser.parse alongside
            // the default string.
            iconColor = ColorParser.parse(iconColorText, "#FFFFFF");
            dialogColor = ColorParser.parse(dialogColorText, "#080e16c7");
            textColor = ColorParser.parse(textColorText, "#FFFFFF");
        } else {
            // Colours are written to views only under the same 0x4a test, so these zeros never
            // reach a view.
            textColor = 0;
            iconColor = 0;
            dialogColor = 0;
        }
        // 0x54 covers localizer data (bit 2), group set (bit 4) and initial setup (bit 6).
        long titleDirty = dirtyFlags & 0x54L;
        CharSequence title;
        if (titleDirty != 0L) {
            LiveData<?> localizerLiveData = group != null ? group.localizer : null;
            updateLiveDataRegistration(2, localizerLiveData);
            Localizer localizer = localizerLiveData != null ? (Localizer) localizerLiveData.getValue() : null;
            // A null group, LiveData or localizer ends in a null title; otherwise LBL_RECORD is
            // looked up with the logger_title resource string as the other argument.
            LocalizedText titleText = localizer != null
                    ? localizer.get("LBL_RECORD", titleView.getResources().getString(R.string.logger_title))
                    : null;
            title = titleText != null ? titleText.getText() : null;
        } else {
            title = null;
        }
        // 0x69 covers log-lines data, model set, section set and initial setup; a new model
        // re-binds the list because bindLogLines receives the model too.
        long logLinesDirty = dirtyFlags & 0x69L;
        if (logLinesDirty != 0L) {
            LiveData<?> logLinesLiveData = section != null ? section.logLines : null;
            updateLiveDataRegistration(0, logLinesLiveData);
            if (logLinesLiveData != null) {
                logLines = (List) logLinesLiveData.getValue();
            }
        }
        // Bit 0x40 is set only by the constructor, so this block runs once.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewUtils.setOnClick(clearButton, mCallback);
            ViewUtils.initImage(clearButton);
            ViewUtils.initImage(iconView);
            titleView.setBackground(new ColorDrawable(0));
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            ViewUtils.setTint(clearButton, iconColor);
            ViewUtils.setTint(iconView, iconColor);
            cardView.setCardBackgroundColor(dialogColor);
            titleView.setTextColor(textColor);
        }
        if (logLinesDirty != 0L) {
            ListBindingAdapters.bindLogLines(logList, model, logLines);
        }
        if (titleDirty != 0L) {
            TextBindings.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps registration ids to bits: 0 to 1, 1 to 2 and 2 to 4, each only when fieldId is 0. Any
     * other combination returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData<List<?>> localLogLinesLiveData = (LiveData<List<?>>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            break;
            case 1: {
                LiveData<AppConfig> localAppconfigLiveData = (LiveData<AppConfig>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            break;
            case 2: {
                LiveData<Localizer> localLocalizerLiveData = (LiveData<Localizer>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets bit 8 after storing the model, then calls notifyPropertyChanged(1) and requestRebind.
     * bindSection (bit 32, property 6) and bindGroup (bit 16, property 7) differ only in those
     * numbers.
     */
    @Override
    public final void bindModel(AppConfigViewModel modelSource) {
        this.model = modelSource;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void bindSection(MainViewModel sectionSource) {
        this.section = sectionSource;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void bindGroup(TextViewModel groupSource) {
        this.group = groupSource;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Clears the bound section's logLinesList; the id is not read, and a null section makes this a
     * no-op.
     */
    @Override
    public final void clearEntries(final int id) {
        final MainViewModel layout = this.section;
        if (layout != null) {
            layout.logLinesList.clear();
        }
    }
}
