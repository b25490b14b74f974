/*
 * Binds one connection row: a LinearLayout holding an avatar, title, subtitle, detail text and a
 * selection icon. Bits in dirtyFlags mark which inputs changed. onFieldChange raises bits 1 and 2
 * when an observed LiveData changes, and the mapping constructor sets 64 for a first full bind.
 * executeBindings takes and clears those bits, recomputes only the parts whose mask they hit, and
 * registers the presenter's selected connection and the app config LiveData so their later changes
 * come back through onFieldChange. The config supplies the icon and text colors and whether the
 * subtitle shows, while the selection decides whether the icon shows; a row click reaches
 * onClickItem, which asks the presenter to select this row's connection.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.adapters.TextBindings;
import binding.ViewDataBinding;
import listener.BindingCallback;
import listener.ClickListener;
import model.AppConfig;
import app.model.CardStyle;
import model.ConfigValue;
import model.ConnectionInfo;
import app.ui.ViewUtils;
import app.util3.ColorParser;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;

/**
 * Implements BindingCallback so that it can be given to the ClickListener built in the
 * constructor, with row clicks arriving in onClickItem.
 */
public final class ConnectionItemBinding extends ViewDataBinding implements BindingCallback {

   public final LinearLayout rootLayout;

   public final ImageView avatar;

   public final ImageView icon;

   public final TextView detail;

   public final TextView subtitle;

   public final TextView title;

   /**
    * Supplies appConfigLiveData, read for APP_ICON_COLOR, APP_TEXT_COLOR and
    * APP_SHOW_CONNECTION_MODE; when it is null, no config is observed and the colors are parsed
    * from null text.
    */
   public AppConfigViewModel configModel;

   /**
    * Row data: its title, subtitle, detail and avatar URL fill the views when bit 4 or 64 is set,
    * and its id is compared with the selected connection and sent to selectConnection on a click.
    */
   public ConnectionInfo item;

   /**
    * Provides connectionLiveData, which holds the currently selected connection, and receives
    * selectConnection on a click; when it is null, no selection is observed and clicks do nothing.
    */
   public CategoryViewModel presenter;

   /**
    * Its color string becomes the row's background tint through Color.parseColor, which throws
    * IllegalArgumentException for text it cannot parse as a color.
    */
   public CardStyle tintColor;

   /**
    * Fixed at construction. Every method switches on it, and the two branches of each switch run
    * the same steps.
    */
   public int variant;

   /**
    * Built in the mapping constructor with id 1 and attached to the row only on a pass that
    * carries the full-bind bit 64.
    */
   public ClickListener callback;

   /**
    * Bit set of pending changes, read and written under this object's lock. Bit 1 means the
    * selected-connection LiveData changed, 2 means the config LiveData changed, and 64 requests a
    * full bind. Bits 4, 8, 16 and 32 take part in the masks for the item, configModel, tintColor
    * and presenter sections of executeBindings.
    */
   public long dirtyFlags;

   public static final int VARIANT_DEFAULT;

   // The binding runtime's SDK_INT and safeUnbox, under the names this binding calls them.
   static final int sdkInt = SDK_INT;

   static boolean unboxOrFalse(final Boolean value) {
      return safeUnbox(value);
   }

   /**
    * Mapping path: mapBindings returns seven views from root, with the outer LinearLayout at index
    * 0 and the six row views at 1 to 6. Their tags are cleared and root is tagged with this
    * binding. dirtyFlags then goes from -1 to 64 under the lock, so the first pass, scheduled by
    * requestRebind, applies every section, including the click listener.
    */
   public ConnectionItemBinding(final View root, final int variant) {
      // 2 is the number of observable slots, matching ids 0 and 1, which are used by
      // updateRegistration and onFieldChange.
      super(root, 2);
      this.dirtyFlags = -1L;
      this.variant = variant;
      // Variant 1 and any other value take identical steps; only the stored variant differs.
      switch (variant) {
         case 1: {
            final Object[] bindings = ViewDataBinding.mapBindings(root, 7, null);
            this.rootLayout = (LinearLayout) bindings[1];
            this.icon = (ImageView) bindings[6];
            this.title = (TextView) bindings[4];
            this.avatar = (ImageView) bindings[2];
            this.subtitle = (TextView) bindings[5];
            this.detail = (TextView) bindings[3];
            this.rootLayout.setTag((Object) null);
            this.icon.setTag((Object) null);
            this.title.setTag((Object) null);
            this.avatar.setTag((Object) null);
            this.subtitle.setTag((Object) null);
            this.detail.setTag((Object) null);
            ((LinearLayout) bindings[0]).setTag((Object) null);
            this.setRootTag(root);
            // onClickItem receives this id but does not read it.
            this.callback = new ClickListener(this, 1);
            synchronized(this) {
               this.dirtyFlags = 64L;
            }
            this.requestRebind();
            break;
         }
         default: {
            final Object[] bindings = ViewDataBinding.mapBindings(root, 7, null);
            this.rootLayout = (LinearLayout) bindings[1];
            this.icon = (ImageView) bindings[6];
            this.title = (TextView) bindings[4];
            this.avatar = (ImageView) bindings[2];
            this.subtitle = (TextView) bindings[5];
            this.detail = (TextView) bindings[3];
            this.rootLayout.setTag((Object) null);
            this.icon.setTag((Object) null);
            this.title.setTag((Object) null);
            this.avatar.setTag((Object) null);
            this.subtitle.setTag((Object) null);
            this.detail.setTag((Object) null);
            ((LinearLayout) bindings[0]).setTag((Object) null);
            this.setRootTag(root);
            this.callback = new ClickListener(this, 1);
            synchronized(this) {
               this.dirtyFlags = 64L;
            }
            this.requestRebind();
            break;
         }
      }
   }

   /**
    * Takes the six row views directly and sets neither dirtyFlags nor variant, so both stay 0.
    * hasPendingBindings therefore reports false until some bit is raised.
    */
   public ConnectionItemBinding(final View root, final LinearLayout rootLayout, final ImageView icon, final TextView title, final ImageView avatar, final TextView subtitle, final TextView detail) {
      super(root, 2);
      this.rootLayout = rootLayout;
      this.icon = icon;
      this.title = title;
      this.avatar = avatar;
      this.subtitle = subtitle;
      this.detail = detail;
   }

   static {
      VARIANT_DEFAULT = 0;
   }

   /**
    * Runs one binding pass. The lock covers only taking and clearing dirtyFlags, so a change
    * reported while the views are being updated raises a fresh bit and is applied on the next pass
    * instead of being lost. All values are computed first and then written, and each write is
    * gated by the same mask that gated its computation.
    */
   @Override
   public final void executeBindings() {
      switch (this.variant) {
         case 0: {
            long dirtyFlags;
            synchronized(this) {
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }

            // Fields are copied to locals so that a single pass works from one set of inputs
            // throughout.
            ConnectionInfo item = this.item;
            AppConfigViewModel configModel = this.configModel;
            CardStyle tintColor = this.tintColor;
            CategoryViewModel presenter = this.presenter;
            // 101 is 64|32|4|1. A full bind, a presenter change, an item change or a new selection
            // value all require the selection icon to be recomputed.
            long itemFlags = dirtyFlags & 101L;
            int backgroundColor = 0;
            int iconVisibility;
            String subtitle;
            String title;
            String detail;
            String avatarUrl;
            if (itemFlags != 0L) {
               // Texts depend only on bits 64 and 4. When this block runs just for a selection or
               // presenter change, they stay null, which is harmless because the text setters
               // below also require mask 68.
               if ((dirtyFlags & 68L) != 0L && item != null) {
                  subtitle = item.getSubtitle();
                  title = item.getTitle();
                  detail = item.getDetail();
                  avatarUrl = item.getAvatarUrl();
               } else {
                  subtitle = null;
                  title = null;
                  detail = null;
                  avatarUrl = null;
               }

               // A missing item counts as id 0.
               int id = item != null ? item.getId() : 0;
               LiveData<?> connectionLiveData;
               if (presenter != null) {
                  connectionLiveData = presenter.connectionLiveData;
               } else {
                  connectionLiveData = null;
               }

               // Registers connectionLiveData in slot 0, or passes null when there is no
               // presenter. onFieldChange turns a change in that slot into bit 1, which falls
               // inside mask 101 and reruns this section.
               this.updateRegistration(0, connectionLiveData);
               ConnectionInfo selected;
               if (connectionLiveData != null) {
                  selected = (ConnectionInfo) connectionLiveData.getValue();
               } else {
                  selected = null;
               }

               // the icon marks the connection the presenter has selected
               boolean isSelected = id == (selected != null ? selected.getId() : 0);
               if (itemFlags != 0L) {
                  dirtyFlags |= isSelected ? 256L : 128L;
               }

               // 0 is View.VISIBLE and 8 is View.GONE. For example, item id 5 with selected id 5
               // shows the icon and selected id 7 hides it; with no item and no selection, both
               // sides are 0 and the icon shows.
               iconVisibility = isSelected ? 0 : 8;
            } else {
               // These defaults never reach a view, because the icon and text setters need mask
               // 101 or 68, and both are zero on this path.
               iconVisibility = 0;
               detail = null;
               subtitle = null;
               avatarUrl = null;
               title = null;
            }

            // 74 is 64|8|2: a full bind, a configModel change or a new config value.
            long configFlags = dirtyFlags & 74L;
            int iconColor;
            int textColor;
            int subtitleVisibility;
            if (configFlags != 0L) {
               LiveData<?> configLiveData;
               if (configModel != null) {
                  configLiveData = configModel.appConfigLiveData;
               } else {
                  configLiveData = null;
               }

               // Slot 1 observes the app config; onFieldChange maps a change there to bit 2, which
               // falls inside mask 74.
               this.updateRegistration(1, configLiveData);
               AppConfig config;
               if (configLiveData != null) {
                  config = (AppConfig) configLiveData.getValue();
               } else {
                  config = null;
               }

               ConfigValue iconColorValue;
               ConfigValue textColorValue;
               ConfigValue colorModeValue;
               if (config != null) {
                  // The connection-mode flag is read through getBool with false as its second
                  // argument, and its value is cast to Boolean, whereas the two color values are
                  // cast to String.
                  iconColorValue = config.getValue("APP_ICON_COLOR");
                  textColorValue = config.getValue("APP_TEXT_COLOR");
                  colorModeValue = config.getBool("APP_SHOW_CONNECTION_MODE", false);
               } else {
                  colorModeValue = null;
                  textColorValue = null;
                  iconColorValue = null;
               }

               String iconColorText = iconColorValue != null ? (String) iconColorValue.value : null;
               String textColorText = textColorValue != null ? (String) textColorValue.value : null;
               Boolean showColorMode = colorModeValue != null ? (Boolean) colorModeValue.value : null;
               // Both colors go to ColorParser with "#FFFFFF" (white) as the second argument; a
               // missing configModel, config or key hands it null text.
               iconColor = ColorParser.parseColor(iconColorText, "#FFFFFF");
               textColor = ColorParser.parseColor(textColorText, "#FFFFFF");
               // A missing flag value is null here, and plain unboxing of a null Boolean would
               // throw a NullPointerException, so the value is unboxed through unboxOrFalse.
               boolean showConnectionMode = unboxOrFalse(showColorMode);
               if (configFlags != 0L) {
                  dirtyFlags |= !showConnectionMode ? 1024L : 512L;
               }

               // The subtitle is visible (0) only when the connection-mode flag is true; false
               // gives 8 (GONE).
               subtitleVisibility = !showConnectionMode ? 8 : 0;
            } else {
               // These values never reach a view, because the color and visibility writes below
               // share mask 74.
               subtitleVisibility = 0;
               textColor = 0;
               iconColor = 0;
            }

            // 80 is 64|16, so the background tint is recomputed on a full bind or on the tintColor
            // bit.
            long tintColorFlags = 80L & dirtyFlags;
            if (tintColorFlags != 0L) {
               backgroundColor = Color.parseColor(tintColor != null ? tintColor.color : null);
            }

            // setBackgroundTintList exists only from API 21 (LOLLIPOP), so on older devices the
            // row keeps its untinted background.
            if (tintColorFlags != 0L && sdkInt >= VERSION_CODES.LOLLIPOP) {
               this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }

            // The listener is attached only on a full-bind pass;
            // ViewUtils.setThrottledClickListener receives the callback built in the constructor.
            if ((64L & dirtyFlags) != 0L) {
               ViewUtils.setThrottledClickListener(this.rootLayout, this.callback);
            }

            if ((dirtyFlags & 101L) != 0L) {
               this.icon.setVisibility(iconVisibility);
            }

            // The icon tint and all three text colors are written together, so a config change
            // restyles the whole row in one pass.
            if ((dirtyFlags & 74L) != 0L) {
               ViewUtils.setTintColor(this.icon, iconColor);
               this.title.setTextColor(textColor);
               this.subtitle.setTextColor(textColor);
               this.subtitle.setVisibility(subtitleVisibility);
               this.detail.setTextColor(textColor);
            }

            // ViewUtils.loadImageWithPlaceholder receives the avatar URL, which is null when the
            // item is null.
            if ((dirtyFlags & 68L) != 0L) {
               TextBindings.setText(this.title, title);
               ViewUtils.loadImageWithPlaceholder(this.avatar, avatarUrl);
               TextBindings.setText(this.subtitle, subtitle);
               TextBindings.setText(this.detail, detail);
            }

            return;
         }
         // Same masks, slots and order as variant 0.
         default: {
            long dirtyFlags;
            synchronized(this) {
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }

            ConnectionInfo item = this.item;
            AppConfigViewModel configModel = this.configModel;
            CardStyle tintColor = this.tintColor;
            CategoryViewModel presenter = this.presenter;
            long itemFlags = dirtyFlags & 101L;
            int backgroundColor = 0;
            int iconVisibility;
            String subtitle;
            String title;
            String detail;
            String avatarUrl;
            if (itemFlags != 0L) {
               if ((dirtyFlags & 68L) != 0L && item != null) {
                  subtitle = item.getSubtitle();
                  title = item.getTitle();
                  detail = item.getDetail();
                  avatarUrl = item.getAvatarUrl();
               } else {
                  subtitle = null;
                  title = null;
                  detail = null;
                  avatarUrl = null;
               }

               int id = item != null ? item.getId() : 0;
               LiveData<?> connectionLiveData;
               if (presenter != null) {
                  connectionLiveData = presenter.connectionLiveData;
               } else {
                  connectionLiveData = null;
               }

               this.updateRegistration(0, connectionLiveData);
               ConnectionInfo selected;
               if (connectionLiveData != null) {
                  selected = (ConnectionInfo) connectionLiveData.getValue();
               } else {
                  selected = null;
               }

               boolean isSelected = id == (selected != null ? selected.getId() : 0);
               if (itemFlags != 0L) {
                  dirtyFlags |= isSelected ? 256L : 128L;
               }

               iconVisibility = isSelected ? 0 : 8;
            } else {
               iconVisibility = 0;
               detail = null;
               subtitle = null;
               avatarUrl = null;
               title = null;
            }

            long configFlags = dirtyFlags & 74L;
            int iconColor;
            int textColor;
            int subtitleVisibility;
            if (configFlags != 0L) {
               LiveData<?> configLiveData;
               if (configModel != null) {
                  configLiveData = configModel.appConfigLiveData;
               } else {
                  configLiveData = null;
               }

               this.updateRegistration(1, configLiveData);
               AppConfig config;
               if (configLiveData != null) {
                  config = (AppConfig) configLiveData.getValue();
               } else {
                  config = null;
               }

               ConfigValue iconColorValue;
               ConfigValue textColorValue;
               ConfigValue colorModeValue;
               if (config != null) {
                  iconColorValue = config.getValue("APP_ICON_COLOR");
                  textColorValue = config.getValue("APP_TEXT_COLOR");
                  colorModeValue = config.getBool("APP_SHOW_CONNECTION_MODE", false);
               } else {
                  colorModeValue = null;
                  textColorValue = null;
                  iconColorValue = null;
               }

               String iconColorText = iconColorValue != null ? (String) iconColorValue.value : null;
               String textColorText = textColorValue != null ? (String) textColorValue.value : null;
               Boolean showColorMode = colorModeValue != null ? (Boolean) colorModeValue.value : null;
               iconColor = ColorParser.parseColor(iconColorText, "#FFFFFF");
               textColor = ColorParser.parseColor(textColorText, "#FFFFFF");
               boolean showConnectionMode = unboxOrFalse(showColorMode);
               if (configFlags != 0L) {
                  dirtyFlags |= !showConnectionMode ? 1024L : 512L;
               }

               subtitleVisibility = !showConnectionMode ? 8 : 0;
            } else {
               subtitleVisibility = 0;
               textColor = 0;
               iconColor = 0;
            }

            long tintColorFlags = 80L & dirtyFlags;
            if (tintColorFlags != 0L) {
               backgroundColor = Color.parseColor(tintColor != null ? tintColor.color : null);
            }

            if (tintColorFlags != 0L && sdkInt >= VERSION_CODES.LOLLIPOP) {
               this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }

            if ((64L & dirtyFlags) != 0L) {
               ViewUtils.setThrottledClickListener(this.rootLayout, this.callback);
            }

            if ((dirtyFlags & 101L) != 0L) {
               this.icon.setVisibility(iconVisibility);
            }

            if ((dirtyFlags & 74L) != 0L) {
               ViewUtils.setTintColor(this.icon, iconColor);
               this.title.setTextColor(textColor);
               this.subtitle.setTextColor(textColor);
               this.subtitle.setVisibility(subtitleVisibility);
               this.detail.setTextColor(textColor);
            }

            if ((dirtyFlags & 68L) != 0L) {
               TextBindings.setText(this.title, title);
               ViewUtils.loadImageWithPlaceholder(this.avatar, avatarUrl);
               TextBindings.setText(this.subtitle, subtitle);
               TextBindings.setText(this.detail, detail);
            }

            return;
         }
      }
   }

   /**
    * Reports whether any dirty bit is waiting. The field is read under the same lock that
    * executeBindings uses when it clears it.
    */
   @Override
   public final boolean hasPendingBindings() {
      switch (this.variant) {
         case 0: {
            synchronized(this) {
               return this.dirtyFlags != 0L;
            }
         }
         default: {
            synchronized(this) {
               return this.dirtyFlags != 0L;
            }
         }
      }
   }

   /**
    * Maps a change in an observed slot to a dirty bit. Only fieldId 0 is handled: slot 0 (selected
    * connection) raises bit 1 and slot 1 (config) raises bit 2, and each returns true. Any other
    * slot or field id returns false and leaves dirtyFlags unchanged.
    */
   @Override
   public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
      switch (this.variant) {
         case 0: {
            if (localFieldId != 0) {
               if (localFieldId == 1) {
                  final LiveData<?> changed = (LiveData<?>) object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 2L;
                        return true;
                     }
                  }
               }
            } else {
               final LiveData<?> changed = (LiveData<?>) object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 1L;
                     return true;
                  }
               }
            }

            return false;
         }
         // Same slot-to-bit mapping as variant 0.
         default: {
            if (localFieldId != 0) {
               if (localFieldId == 1) {
                  final LiveData<?> changed = (LiveData<?>) object;
                  if (fieldId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 2L;
                        return true;
                     }
                  }
               }
            } else {
               final LiveData<?> changed = (LiveData<?>) object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 1L;
                     return true;
                  }
               }
            }

            return false;
         }
      }
   }

   /**
    * Handles a row click from callback without reading id. The item's id is passed to
    * presenter.selectConnection; if either the item or the presenter is null, the click does
    * nothing.
    */
   @Override
   public final void onClickItem(final int id) {
      switch (this.variant) {
         case 0: {
            final ConnectionInfo item = this.item;
            final CategoryViewModel presenter = this.presenter;
            if (presenter != null && item != null) {
               presenter.selectConnection(item.getId());
            }

            return;
         }
         default: {
            final ConnectionInfo item = this.item;
            final CategoryViewModel presenter = this.presenter;
            if (presenter != null && item != null) {
               presenter.selectConnection(item.getId());
            }

            return;
         }
      }
   }
}
