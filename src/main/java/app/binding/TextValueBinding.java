/*
 * Binds a single TextView to an HTML string and to the app's configured text color. htmlText is
 * parsed with Html.fromHtml and shown through TextBindings. The color comes from APP_TEXT_COLOR in
 * the model's appConfigLiveData, which is observed in slot 0 so that later config changes recolor
 * the text. Bits in dirtyFlags decide what each executeBindings pass redoes: bit 1 is a config
 * change, bits 2 and 4 take part in the HTML and color masks, and 8 is the full bind set by the
 * mapping constructor.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.adapters.TextBindings;
import pb.Intrinsics;
import com.v2master.pro.R;
import binding.ViewDataBinding;
import model.AppConfig;
import model.ConfigValue;
import app.util3.ColorParser;
import app.viewmodel.AppConfigViewModel;

public final class TextValueBinding extends ViewDataBinding {

   public final TextView textView;

   /**
    * Parsed on every pass that carries bit 2 or 8.
    */
   public String htmlText;

   public AppConfigViewModel model;

   public int variant;

   public long dirtyFlags;

   public static final int VARIANT_DEFAULT;

   /**
    * Direct-view path: delegates to the three-argument constructor and then sets variant 0.
    * dirtyFlags stays 0 and no rebind is requested, so nothing is bound until a bit is raised.
    */
   public TextValueBinding(final View root, final TextView textView) {
      this(root, textView, (byte) 0);
      this.variant = 0;
   }

   /**
    * Mapping path: mapBindings yields the outer LinearLayout at index 0 and the TextView at index
    * 1. Their tags are cleared and root is tagged with this binding. Bit 8 falls inside both masks
    * 10 and 13, so setting it before requestRebind makes the first pass do both the HTML and the
    * color parts.
    */
   public TextValueBinding(final View root) {
      super(root, 1);
      this.variant = 1;
      final Object[] bindings = ViewDataBinding.mapBindings(root, 2, null);
      this.textView = (TextView) bindings[1];
      this.dirtyFlags = -1L;
      ((LinearLayout) bindings[0]).setTag((Object) null);
      this.textView.setTag((Object) null);
      this.setRootTag(root);
      synchronized(this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   /**
    * Stores the given view without mapping or scheduling a bind; variant and dirtyFlags stay 0.
    */
   public TextValueBinding(final View root, final TextView textView, final byte marker) {
      super(root, 1);
      this.textView = textView;
   }

   static {
      VARIANT_DEFAULT = 0;
   }

   /**
    * Takes and clears dirtyFlags under the lock, computes the text and color, and then writes only
    * the parts whose masks were hit.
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

            String htmlText = this.htmlText;
            AppConfigViewModel model = this.model;
            String textColor = null;
            Spanned valueHtml = null;
            int textColorRes = 0;
            boolean hasTextColor = false;
            int dynamicTextColor = 0;
            // 10 is 8|2, so the HTML is reparsed on a full bind or on bit 2.
            // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
            if ((dirtyFlags & 10L) != 0L) {
               Intrinsics.checkParameter("value", htmlText);
               valueHtml = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
               Intrinsics.checkExpression("fromHtml(...)", valueHtml);
            }

            // 13 is 8|4|1: a full bind, bit 4, or a config value change reported through slot 0.
            long textColorFlags = dirtyFlags & 13L;
            if (textColorFlags != 0L) {
               LiveData<AppConfig> liveData = model != null ? model.appConfigLiveData : null;
               // Slot 0 observes the config; onFieldChange turns a change there into bit 1, which
               // falls inside mask 13.
               this.updateRegistration(0, liveData);
               AppConfig config = liveData != null ? liveData.getValue() : null;
               ConfigValue configValue = config != null ? config.getValue("APP_TEXT_COLOR") : null;
               if (configValue != null) {
                  textColor = (String) configValue.value;
               }

               hasTextColor = textColor != null;
               if (textColorFlags != 0L) {
                  // The local 32 bit is checked right below, so ColorParser runs only when a color
                  // string exists. For example, a config with APP_TEXT_COLOR set raises 32 and the
                  // string is parsed with "#FFFFFF" as the second argument; with no model, config,
                  // key or value, 16 is raised instead and parsing is skipped.
                  dirtyFlags |= hasTextColor ? 32L : 16L;
               }
            }

            if ((dirtyFlags & 32L) != 0L) {
               textColorRes = ColorParser.parseColor(textColor, "#FFFFFF");
            }

            // falls back to white when the config has no text color
            if (textColorFlags != 0L) {
               dynamicTextColor = hasTextColor ? textColorRes : this.textView.getContext().getColor(R.color.white);
            }

            if ((dirtyFlags & 10L) != 0L) {
               // Written only when the HTML part ran, so a config-only change leaves the displayed
               // text as it was.
               TextBindings.setText(this.textView, valueHtml);
            }

            if (textColorFlags != 0L) {
               this.textView.setTextColor(dynamicTextColor);
            }

            return;
         }
         // Same masks and steps as variant 0.
         default: {
            long dirtyFlags;
            synchronized(this) {
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }

            String htmlText = this.htmlText;
            AppConfigViewModel model = this.model;
            String textColor = null;
            Spanned valueHtml = null;
            int textColorRes = 0;
            boolean hasTextColor = false;
            int dynamicTextColor = 0;
            if ((dirtyFlags & 10L) != 0L) {
               Intrinsics.checkParameter("value", htmlText);
               valueHtml = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
               Intrinsics.checkExpression("fromHtml(...)", valueHtml);
            }

            long textColorFlags = dirtyFlags & 13L;
            if (textColorFlags != 0L) {
               LiveData<AppConfig> liveData = model != null ? model.appConfigLiveData : null;
               this.updateRegistration(0, liveData);
               AppConfig config = liveData != null ? liveData.getValue() : null;
               ConfigValue configValue = config != null ? config.getValue("APP_TEXT_COLOR") : null;
               if (configValue != null) {
                  textColor = (String) configValue.value;
               }

               hasTextColor = textColor != null;
               if (textColorFlags != 0L) {
                  dirtyFlags |= hasTextColor ? 32L : 16L;
               }
            }

            if ((dirtyFlags & 32L) != 0L) {
               textColorRes = ColorParser.parseColor(textColor, "#FFFFFF");
            }

            if (textColorFlags != 0L) {
               dynamicTextColor = hasTextColor ? textColorRes : this.textView.getContext().getColor(R.color.white);
            }

            if ((dirtyFlags & 10L) != 0L) {
               TextBindings.setText(this.textView, valueHtml);
            }

            if (textColorFlags != 0L) {
               this.textView.setTextColor(dynamicTextColor);
            }

            return;
         }
      }
   }

   /**
    * True while any dirty bit is pending; the field is read under the lock that executeBindings
    * uses to clear it.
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
    * Only slot 0 with fieldId 0 is handled: it raises bit 1 and returns true. Anything else
    * returns false and leaves dirtyFlags unchanged.
    */
   @Override
   public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
      switch (this.variant) {
         case 0: {
            if (localFieldId == 0) {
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
         default: {
            if (localFieldId == 0) {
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
}
