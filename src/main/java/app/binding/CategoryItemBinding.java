/*
 * Binds one category row: its title text, the row's background tint, the title's text color and
 * the nested card list, all taken from a card style, an app config model and a category model.
 * Each setter and each observed LiveData change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the whole mask, recomputes only the values whose input bits are set
 * and pushes them to the views. It also re-registers the config and category LiveData, so their
 * later changes come back through onFieldChange.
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

public final class CategoryItemBinding extends CategoryBindingBase {

    /**
     * Maps R.id.cardCategory to slot 4 of the five-slot array that mapBindings returns; the
     * constructor reads that slot as the CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardCategory, 4);
    }

    /**
     * Bits set in this class: 0x1 category list changed, 0x2 app config changed, 0x8 app item set,
     * 0x10 card style set, 0x20 category item set, 0x40 initial bind. Every access after
     * construction is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mCategoryLayout;

    public CategoryItemBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 5, sViewsWithIds));
    }

    private CategoryItemBinding(View rootView, Object[] bindings) {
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
            // 0x40 lies in every mask tested by executeBindings, so the first pass computes and
            // applies every value.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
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
        // Text color depends on the config change, the app item and the initial bit (0x4a =
        // 0x40|0x8|0x2).
        if ((0x7bL & dirtyFlags) != 0L && (dirtyFlags & 0x4aL) != 0L) {
            MutableLiveData config;
            if (button != null) {
                config = button.config;
            } else {
                config = null;
            }
            // Local id 1 is the id whose onFieldChange case sets bit 0x2, so later config changes
            // recolor the title.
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
            textColor = ColorParser.parseColor(ccAppTextColor != null ? (String) ccAppTextColor.value : null, "#FFFFFF");
        } else {
            textColor = 0;
        }

        // The list is rebound for 0x79 = 0x40|0x20|0x10|0x8|0x1; a config-only change (0x2) leaves
        // it alone.
        long listFlags = 0x79L & dirtyFlags;
        List categories;
        if (listFlags != 0L) {
            // 0x50 lies inside 0x79, so title and tint are always computed here whenever the block
            // below applies them.
            if ((dirtyFlags & 0x50L) != 0L) {
                String color;
                if (data != null) {
                    color = data.color;
                    title = data.title;
                } else {
                    color = null;
                    title = null;
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the style's color must be a valid color string such as "#RRGGBB".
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
            updateRegistration(0, updateList);
            categories = updateList != null ? (List) updateList.getValue() : emptyList;
        } else {
            categories = null;
        }

        if ((dirtyFlags & 0x50L) != 0L) {
            TextBindings.setText(this.mTitleView, title);
            if (ViewDataBinding.SDK_INT >= 21) {
                this.mCategoryLayout.setBackgroundTintList(ColorStateList.valueOf(categoryColor));
            }
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            this.mTitleView.setTextColor(textColor);
        }
        if (listFlags != 0L) {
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
        // Only fieldId 0 on registered ids 0 and 1 marks the binding dirty; any other combination
        // returns false and leaves the flags unchanged.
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
            // Bit 0x8 feeds both the text color (0x4a) and the card list (0x79).
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setCardStyle(CardStyle cardStyle) {
        this.mCardStyle = cardStyle;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setCategoryItem(CategoryViewModel categoryItem) {
        this.mCategoryItem = categoryItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
