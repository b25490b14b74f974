/*
 * Binds a configuration panel: a title, an action icon, a card whose colors come from app config,
 * a list of configs and a not-found text shown only while the category list is empty. Setters for
 * four view models and four LiveData callbacks record dirty bits and request a rebind.
 * executeBindings takes the mask, re-registers the LiveData it reads, derives colors, localized
 * texts, visibility and list data only for the bits set, then applies them. Clicking the action
 * icon routes to onClickItem, which forwards the dialog model's click event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ListBindingAdapters;
import com.v2master.pro.R;

import java.util.List;

import listener.BindingCallback;
import listener.ClickListener;
import binding.ViewDataBinding;
import model.AppConfig;
import model.ConfigValue;
import model.LocalizedText;
import model.Localizer;
import app.adapters.TextBindings;
import app.ui.ViewUtils;
import app.util3.ColorParser;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public final class ConfigDetailBinding extends ListContentBinding
        implements BindingCallback {

    /**
     * Maps the inner LinearLayout to slot 6 and the NestedScrollView to slot 7 of the eight-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
    }

    /**
     * Bits: 0x1 localizer, 0x2 category list, 0x4 app config, 0x8 configs list (the four
     * LiveData); 0x10 dialog, 0x20 list model, 0x40 button, 0x80 card (the setters); 0x100 initial
     * bind. Accessed under synchronized(this) after construction.
     */
    public long mDirtyFlags = -1L;

    public final TextView mConfigText;

    /**
     * Built once in the constructor with this binding and source id 1, and attached to the action
     * icon on the initial pass.
     */
    public final ClickListener mCallback;

    public ConfigDetailBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 8, sViewsWithIds));
    }

    private ConfigDetailBinding(View rootView, Object[] bindings) {
        // Slots: 0 root LinearLayout, 1 config card, 2 title text, 3 action icon, 4 not-found
        // text, 5 config list, 7 scroll view.
        super(rootView, (ImageView) bindings[3], (CardView) bindings[1],
                (NestedScrollView) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        this.mActionIcon.setTag(null);
        this.mConfigCard.setTag(null);
        ((LinearLayout) bindings[0])
                .setTag(null);
        this.mConfigText = (TextView) bindings[4];
        this.mConfigText.setTag(null);
        this.mConfigList.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(rootView);
        this.mCallback = new ClickListener(this, 1);
        synchronized (this) {
            // 0x100 lies in every mask tested in executeBindings, so the first pass builds
            // everything, including the click listener.
            this.mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock keeps any change made during this pass as a new bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryViewModel dialog = mDialogViewModel;
        MainViewModel list = mListViewModel;
        AppConfigViewModel button = mButtonViewModel;
        TextViewModel card = mCardViewModel;

        List categories;
        List remoteCategories;
        int statusIfNotEmpty;
        // Mask 0x17a (initial, button, list model, dialog, configs list, category list) covers
        // everything the list and the visibility need; re-registering ids 1 and 3 makes later list
        // changes set bits 0x2 and 0x8.
        if ((dirtyFlags & 0x17aL) != 0L) {
            MutableLiveData updateList;
            MutableLiveData updateAlert;
            if (dialog != null) {
                updateList = dialog.categories;
                updateAlert = dialog.configsLiveData;
            } else {
                updateAlert = null;
                updateList = null;
            }
            updateRegistration(1, updateList);
            updateRegistration(3, updateAlert);
            if (updateList != null) {
                categories = (List) updateList.getValue();
            } else {
                categories = null;
            }
            remoteCategories = updateAlert != null ? (List) updateAlert.getValue() : null;
            // Visibility depends only on 0x112 = 0x100|0x10|0x2; for example, a configs-list
            // change alone (0x8) does not touch it.
            long visibilityFlags = dirtyFlags & 0x112L;
            if (visibilityFlags != 0L) {
                // A null list counts as empty, so the text stays shown (8 is View.GONE, 0 is
                // View.VISIBLE).
                boolean hasCategories = (categories != null ? categories.size() : 0) > 0;
                if (visibilityFlags != 0L) {
                    dirtyFlags |= hasCategories ? 0x400L : 0x200L;
                }
                // the "not found" text is hidden while there are entries
                statusIfNotEmpty = hasCategories ? 8 : 0;
            } else {
                statusIfNotEmpty = 0;
            }
        } else {
            statusIfNotEmpty = 0;
            remoteCategories = null;
            categories = null;
        }

        int appIconColor;
        int updateCardColor;
        int textColor;
        // Colors depend on 0x144 = 0x100|0x40|0x4 (initial bit, button model, its config
        // LiveData), and all three come from one AppConfig.
        if ((dirtyFlags & 0x17eL) != 0L && (dirtyFlags & 0x144L) != 0L) {
            MutableLiveData config;
            if (button != null) {
                config = button.config;
            } else {
                config = null;
            }
            updateRegistration(2, config);
            AppConfig config1;
            if (config != null) {
                config1 = (AppConfig) config.getValue();
            } else {
                config1 = null;
            }
            ConfigValue iconColorValue;
            ConfigValue cardColorValue;
            ConfigValue textColorValue;
            if (config1 != null) {
                iconColorValue = config1.get("APP_ICON_COLOR");
                cardColorValue = config1.get("APP_CARD_CONFIG_COLOR");
                textColorValue = config1.get("APP_TEXT_COLOR");
            } else {
                textColorValue = null;
                iconColorValue = null;
                cardColorValue = null;
            }
            String iconColor = iconColorValue != null ? (String) iconColorValue.value : null;
            String cardColor = cardColorValue != null ? (String) cardColorValue.value : null;
            String appTextColor = textColorValue != null ? (String) textColorValue.value : null;
            // A missing config, key or value gives a null string, which ColorParser receives with
            // the default shown: "#FFFFFF" for icon and text, "#080e16c7" for the card.
            appIconColor = ColorParser.parseColor(iconColor, "#FFFFFF");
            updateCardColor = ColorParser.parseColor(cardColor, "#080e16c7");
            textColor = ColorParser.parseColor(appTextColor, "#FFFFFF");
        } else {
            textColor = 0;
            appIconColor = 0;
            updateCardColor = 0;
        }

        // Texts depend on 0x181 = 0x100|0x80|0x1: initial bit, card model and its localizer
        // LiveData.
        long textFlags = dirtyFlags & 0x181L;
        CharSequence searchText;
        CharSequence notFoundText;
        if (textFlags != 0L) {
            MutableLiveData localizer;
            if (card != null) {
                localizer = card.data;
            } else {
                localizer = null;
            }
            updateRegistration(0, localizer);
            Localizer itemValue;
            if (localizer != null) {
                itemValue = (Localizer) localizer.getValue();
            } else {
                itemValue = null;
            }
            LocalizedText configsNotFound;
            LocalizedText localizedText;
            if (itemValue != null) {
                // Each lookup passes the app's own string resource as the second argument; with no
                // card model or localizer both texts stay null.
                configsNotFound = itemValue.get("LBL_CONFIGS_NOT_FOUND", mConfigText.getResources().getString(R.string.configs_not_found));
                localizedText = itemValue.get("LBL_CHOOSE_CONFIG", mTitleText.getResources().getString(R.string.configurations));
            } else {
                localizedText = null;
                configsNotFound = null;
            }
            if (configsNotFound != null) {
                notFoundText = configsNotFound.getText();
            } else {
                notFoundText = null;
            }
            if (localizedText != null) {
                searchText = localizedText.getText();
            } else {
                searchText = null;
            }
        } else {
            searchText = null;
            notFoundText = null;
        }

        // Set only on the initial pass; the listener stays on the view through later passes.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.mActionIcon.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            ViewUtils.setTintColor(this.mActionIcon, appIconColor);
            this.mConfigCard.setCardBackgroundColor(updateCardColor);
            this.mConfigText.setTextColor(textColor);
            this.mTitleText.setTextColor(textColor);
        }
        if (textFlags != 0L) {
            TextBindings.setText(this.mConfigText, notFoundText);
            TextBindings.setText(this.mTitleText, searchText);
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            this.mConfigText.setVisibility(statusIfNotEmpty);
        }
        // A config-only change (0x4) is outside this mask, so it recolors views without rebinding
        // the list.
        if ((dirtyFlags & 0x17aL) != 0L) {
            ListBindingAdapters.bindCategories(this.mConfigList, button, dialog, list, remoteCategories, categories);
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
        // Ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
        case 0: {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            break;
        }
        case 1: {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            break;
        }
        case 2: {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            break;
        }
        case 3: {
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            break;
        }
        }
        return false;
    }

    @Override
    public final void setButtonViewModel(AppConfigViewModel button) {
        this.mButtonViewModel = button;
        synchronized (this) {
            // Bit 0x40 feeds both the colors (0x144) and the list (0x17a).
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setDialogViewModel(CategoryViewModel dialog) {
        this.mDialogViewModel = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setListViewModel(MainViewModel list) {
        this.mListViewModel = list;
        synchronized (this) {
            // Bit 0x20 reaches only the list binding.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setCardViewModel(TextViewModel card) {
        this.mCardViewModel = card;
        synchronized (this) {
            // Bit 0x80 refreshes only the two localized texts.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClickItem(int sourceId) {
        // sourceId is not used; with no dialog model the click does nothing, otherwise the
        // dialog's clickEvent goes to postEvent with a null first argument.
        CategoryViewModel dialog = this.mDialogViewModel;
        if (dialog != null) {
            androidx.datastore.preferences.protobuf.d_2.postEvent(null, dialog.clickEvent);
        }
    }
}
