/*
 * Renders a category row from three inputs: a card style supplies the title and the background
 * tint, an app config model supplies the title's text color, and a category model supplies the
 * list handed to the card RecyclerView. Setters and LiveData callbacks only record dirty bits and
 * request a rebind. executeBindings consumes those bits in one pass, recomputing and applying just
 * the affected views. During that pass it also re-registers the LiveData it reads, which is how
 * later list or config changes trigger another pass.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ListBindingAdapters;
import com.v2master.pro.R;

import java.util.List;

import model.AppConfig;
import app.model.CardStyle;
import model.ConfigValue;
import app.adapters.TextBindings;
import app.util3.ColorParser;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import binding.ViewDataBinding;

public final class CategoryItemBindingAlt extends CategoryBindingBase {

    /**
     * Slot 4 of the five-slot bindings array is assigned to R.id.cardCategory; the other slots are
     * read by position in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardCategory, 4);
    }

    /**
     * Bit meanings: 0x1 category LiveData, 0x2 config LiveData, 0x8 app item, 0x10 card style,
     * 0x20 category item, 0x40 full initial bind. After the constructor runs, the field is only
     * touched inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mCategoryLayout;

    public CategoryItemBindingAlt(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, sViewsWithIds));
    }

    /**
     * Slot layout: 0 root LinearLayout, 1 tinted category layout, 2 title, 3 card list, 4 card
     * view.
     */
    private CategoryItemBindingAlt(View rootView, Object[] bindings) {
        super(rootView, (TextView) bindings[2], (RecyclerView) bindings[3]);
        CardView cardCategory = (CardView) bindings[4];
        this.mTitleView.setTag(null);
        this.mCardList.setTag(null);
        ((LinearLayout) bindings[0])
                .setTag(null);
        this.mCategoryLayout = (LinearLayout) bindings[1];
        this.mCategoryLayout.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Every mask in executeBindings contains 0x40, so the first pass binds all values at
            // once.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // A change that lands after this snapshot sets a new bit, so hasPendingBindings reports it
        // and the next pass handles it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppConfigViewModel button = mAppItem;
        CardStyle data = mCardStyle;
        CategoryViewModel dialog = mCategoryItem;

        int categoryColor = 0;
        List emptyList = null;
        String title = null;
        int textColor;
        if ((0x7bL & dirtyFlags) != 0L && (dirtyFlags & 0x4aL) != 0L) {
            MutableLiveData config;
            if (button != null) {
                config = button.config;
            } else {
                config = null;
            }
            // Registering under local id 1 pairs with onFieldChange case 1, which sets bit 0x2.
            updateRegistration(1, config);
            AppConfig config1;
            if (config != null) {
                config1 = (AppConfig) config.getValue();
            } else {
                config1 = null;
            }
            ConfigValue ccAppTextColor;
            if (config1 != null) {
                ccAppTextColor = config1.get("APP_TEXT_COLOR");
            } else {
                ccAppTextColor = null;
            }
            // With no app item, config or APP_TEXT_COLOR entry, ColorParser gets a null string
            // along with "#FFFFFF" as its default argument.
            textColor = ColorParser.parseColor(ccAppTextColor != null ? (String) ccAppTextColor.value : null, "#FFFFFF");
        } else {
            textColor = 0;
        }

        // Mask 0x79 covers the category list, style, both models and the initial bit; a config
        // change alone (0x2) skips the list.
        long listFlags = 0x79L & dirtyFlags;
        List categories;
        if (listFlags != 0L) {
            if ((dirtyFlags & 0x50L) != 0L) {
                String color;
                if (data != null) {
                    color = data.color;
                    title = data.title;
                } else {
                    color = null;
                    title = null;
                }
                // There is no fallback here: Color.parseColor throws IllegalArgumentException on
                // an unparseable string, so the style must carry a valid color.
                categoryColor = Color.parseColor(color);
            } else {
                categoryColor = 0;
                title = null;
            }
            MutableLiveData updateList;
            if (dialog != null) {
                updateList = dialog.categories;
            } else {
                updateList = null;
            }
            // Local id 0 pairs with onFieldChange case 0 (bit 0x1); with no category item,
            // categories ends up null because emptyList is null.
            updateRegistration(0, updateList);
            categories = updateList != null ? (List) updateList.getValue() : emptyList;
        } else {
            categories = null;
        }

        if ((dirtyFlags & 0x50L) != 0L) {
            TextBindings.setText(this.mTitleView, title);
            // setBackgroundTintList exists only from API 21, so older devices keep the background
            // untinted.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.mCategoryLayout.setBackgroundTintList(ColorStateList.valueOf(categoryColor));
            }
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            this.mTitleView.setTextColor(textColor);
        }
        if (listFlags != 0L) {
            // Gets the list view, the three bound models and the current category list.
            ListBindingAdapters.bindConfigs(this.mCardList, button, dialog, data, categories);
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

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns true only for fieldId 0 on ids 0 or 1; other callbacks leave the flags
        // unchanged.
        switch (localFieldId) {
        case 0: {
            MutableLiveData value = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            break;
        }
        case 1: {
            MutableLiveData value = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            break;
        }
        }
        return false;
    }

    @Override
    public final void setAppItem(AppConfigViewModel appItem) {
        this.mAppItem = appItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setCardStyle(CardStyle cardStyle) {
        this.mCardStyle = cardStyle;
        synchronized (this) {
            // Bit 0x10 drives the title, the tint and the card list.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setCategoryItem(CategoryViewModel categoryItem) {
        this.mCategoryItem = categoryItem;
        synchronized (this) {
            // Bit 0x20 affects only the card list and its LiveData registration.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
