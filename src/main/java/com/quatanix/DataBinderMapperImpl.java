/*
 * Maps an inflated data-binding layout to its generated binding object. The static table turns
 * each layout resource id into an index from 1 to 9. getDataBinder looks up that index, then reads
 * the root view's tag to choose the portrait ("layout/...") or landscape ("layout-land/...")
 * binding class. Most branches just call a binding constructor. The two dialog branches, the
 * portrait item_logger branch and the layout_webview branch build the binding inline: they map the
 * child views, clear their tags, attach the binding to the root and request a first rebind.
 * collectDependencies supplies one further mapper from the androidx data-binding library.
 */
package com.quatanix;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.datastore.preferences.protobuf.d_2;

import com.v2master.pro.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ConnectionCardBinding;
import app.binding.DashboardBinding;
import app.binding.ItemButtonBindingImpl;
import app.binding.ItemButtonAltBindingImpl;
import app.binding.ConfigDetailBinding;
import app.binding.ConfigDetailCompactBinding;
import app.binding.MenuBinding;
import app.binding.CategoryItemBinding;
import app.binding.CategoryItemBindingAlt;
import app.binding.ConnectionItemBinding;
import app.binding.TextValueBinding;
import app.binding.CardItemBinding;
import app.binding.ConstraintItemBinding;
import app.binding.WebViewBinding;

import binding.DataBinderMapper;
import binding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id and valued by the case index used in getDataBinder. SparseIntArray.get
     * returns 0 for a key that is not present.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 9 matches the nine layouts put below, so the array does not grow during this
        // static setup.
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.dialog, 2);
        sparseIntArray.put(R.layout.dialog_config, 3);
        sparseIntArray.put(R.layout.dialog_menu, 4);
        sparseIntArray.put(R.layout.item_category, 5);
        sparseIntArray.put(R.layout.item_config, 6);
        sparseIntArray.put(R.layout.item_logger, 7);
        sparseIntArray.put(R.layout.layout_logger, 8);
        sparseIntArray.put(R.layout.layout_webview, 9);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        String concat;
        // An unknown layout id yields 0, which fails the check below and returns null without
        // touching the view.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            // A root view with no tag cannot be matched to any variant, and it is treated as an
            // error rather than returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    // Example: R.layout.activity_main gives index 1. The tag
                    // "layout/activity_main_0" picks ConnectionCardBinding and
                    // "layout-land/activity_main_0" picks DashboardBinding. Any other tag, such as
                    // "layout-sw600dp/activity_main_0", throws with that tag in the message.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ConnectionCardBinding(view);
                    }
                    if ("layout-land/activity_main_0".equals(tag)) {
                        return new DashboardBinding(view);
                    }
                    // The message is built by d_2.concat from the fixed prefix and the received
                    // tag.
                    concat = d_2.concat("The tag for activity_main is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                case 2:
                    String str = "The tag for dialog is invalid. Received: ";
                    if ("layout-land/dialog_0".equals(tag)) {
                        // mapBindings fills 12 slots using ItemButtonAltBindingImpl.sViewsWithIds.
                        // The constructor takes ten of them by index, leaving out slots 8 and 9,
                        // and slot 0 is the root LinearLayout.
                        Object[] mapBindings = ViewDataBinding.mapBindings(view, 12, ItemButtonAltBindingImpl.sViewsWithIds);
                        ItemButtonAltBindingImpl alternateBindingImpl = new ItemButtonAltBindingImpl(view, (AppCompatButton) mapBindings[6], (AppCompatButton) mapBindings[7], (CardView) mapBindings[1], (ImageView) mapBindings[10], (ProgressBar) mapBindings[4], (TextView) mapBindings[5], (LinearLayout) mapBindings[11], (ImageView) mapBindings[3], (TextView) mapBindings[2], (LinearLayout) mapBindings[0]);
                        // The flags are held at -1 while the child tags are cleared. They are set
                        // to 4 under the binding's own lock just before requestRebind, so the
                        // first rebind starts from exactly that value.
                        alternateBindingImpl.pendingFlags = -1L;
                        alternateBindingImpl.primaryButton.setTag(null);
                        alternateBindingImpl.secondaryButton.setTag(null);
                        alternateBindingImpl.cardView.setTag(null);
                        alternateBindingImpl.progressBar.setTag(null);
                        alternateBindingImpl.titleText.setTag(null);
                        alternateBindingImpl.arrowIcon.setTag(null);
                        alternateBindingImpl.subtitleText.setTag(null);
                        alternateBindingImpl.footerLayout.setTag(null);
                        // A keyed setTag leaves the layout tag read by getTag in place and stores
                        // the binding beside it under R.id.dataBinding.
                        view.setTag(R.id.dataBinding, alternateBindingImpl);
                        synchronized (alternateBindingImpl) {
                            alternateBindingImpl.pendingFlags = 4L;
                        }
                        alternateBindingImpl.requestRebind();
                        return alternateBindingImpl;
                    } else if ("layout/dialog_0".equals(tag)) {
                        // Portrait counterpart of the block above: the same 12-slot mapping and
                        // slot order, but using ItemButtonBindingImpl and its own sViewsWithIds.
                        Object[] mapBindings2 = ViewDataBinding.mapBindings(view, 12, ItemButtonBindingImpl.sViewsWithIds);
                        ItemButtonBindingImpl itemButtonBindingImpl = new ItemButtonBindingImpl(view, (AppCompatButton) mapBindings2[6], (AppCompatButton) mapBindings2[7], (CardView) mapBindings2[1], (ImageView) mapBindings2[10], (ProgressBar) mapBindings2[4], (TextView) mapBindings2[5], (LinearLayout) mapBindings2[11], (ImageView) mapBindings2[3], (TextView) mapBindings2[2], (LinearLayout) mapBindings2[0]);
                        itemButtonBindingImpl.pendingFlags = -1L;
                        itemButtonBindingImpl.primaryButton.setTag(null);
                        itemButtonBindingImpl.secondaryButton.setTag(null);
                        itemButtonBindingImpl.cardView.setTag(null);
                        itemButtonBindingImpl.progressBar.setTag(null);
                        itemButtonBindingImpl.titleText.setTag(null);
                        itemButtonBindingImpl.arrowIcon.setTag(null);
                        itemButtonBindingImpl.subtitleText.setTag(null);
                        itemButtonBindingImpl.footerLayout.setTag(null);
                        view.setTag(R.id.dataBinding, itemButtonBindingImpl);
                        synchronized (itemButtonBindingImpl) {
                            itemButtonBindingImpl.pendingFlags = 4L;
                        }
                        itemButtonBindingImpl.requestRebind();
                        return itemButtonBindingImpl;
                    } else {
                        throw new IllegalArgumentException(d_2.concat(str, tag));
                    }
                case 3:
                    if ("layout/dialog_config_0".equals(tag)) {
                        return new ConfigDetailBinding(view);
                    }
                    if ("layout-land/dialog_config_0".equals(tag)) {
                        return new ConfigDetailCompactBinding(view);
                    }
                    concat = d_2.concat("The tag for dialog_config is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                case 4:
                    if ("layout-land/dialog_menu_0".equals(tag)) {
                        // Both dialog_menu variants use MenuBinding, with the second argument 1
                        // for the landscape tag and 0 for the portrait one. item_config does the
                        // same with ConnectionItemBinding.
                        return new MenuBinding(view, 1);
                    }
                    if ("layout/dialog_menu_0".equals(tag)) {
                        return new MenuBinding(view, 0);
                    }
                    concat = d_2.concat("The tag for dialog_menu is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                case 5:
                    if ("layout/item_category_0".equals(tag)) {
                        return new CategoryItemBinding(view);
                    }
                    if ("layout-land/item_category_0".equals(tag)) {
                        return new CategoryItemBindingAlt(view);
                    }
                    concat = d_2.concat("The tag for item_category is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                case 6:
                    if ("layout-land/item_config_0".equals(tag)) {
                        return new ConnectionItemBinding(view, 1);
                    }
                    if ("layout/item_config_0".equals(tag)) {
                        return new ConnectionItemBinding(view, 0);
                    }
                    concat = d_2.concat("The tag for item_config is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                case 7:
                    if ("layout/item_logger_0".equals(tag)) {
                        // Two slots are mapped with no id table: slot 0 is the root LinearLayout
                        // and slot 1 is the TextView handed to the binding.
                        Object[] mapBindings3 = ViewDataBinding.mapBindings(view, 2, null);
                        TextValueBinding textValueBinding = new TextValueBinding(view, (TextView) mapBindings3[1]);
                        textValueBinding.dirtyFlags = -1L;
                        ((LinearLayout) mapBindings3[0]).setTag(null);
                        textValueBinding.textView.setTag(null);
                        // Unlike the dialog and webview branches, this branch attaches the root
                        // through setRootTag rather than view.setTag(R.id.dataBinding, ...), and
                        // its initial flags are 8.
                        textValueBinding.setRootTag(view);
                        synchronized (textValueBinding) {
                            textValueBinding.dirtyFlags = 8L;
                        }
                        textValueBinding.requestRebind();
                        return textValueBinding;
                    } else if ("layout-land/item_logger_0".equals(tag)) {
                        // The landscape item_logger uses the one-argument constructor, so none of
                        // the inline setup above runs in this branch.
                        return new TextValueBinding(view);
                    } else {
                        concat = d_2.concat("The tag for item_logger is invalid. Received: ", tag);
                        throw new IllegalArgumentException(concat);
                    }
                case 8:
                    if ("layout/layout_logger_0".equals(tag)) {
                        return new CardItemBinding(view);
                    }
                    if ("layout-land/layout_logger_0".equals(tag)) {
                        return new ConstraintItemBinding(view);
                    }
                    concat = d_2.concat("The tag for layout_logger is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                case 9:
                    if ("layout/layout_webview_0".equals(tag)) {
                        // Only one slot is mapped, and slot 0 is the root itself cast to WebView,
                        // so this layout's root must be a WebView.
                        WebView webView = (WebView) ViewDataBinding.mapBindings(view, 1, null)[0];
                        WebViewBinding webViewBinding = new WebViewBinding(view, webView);
                        webViewBinding.mDirtyFlags = -1L;
                        webView.setTag(null);
                        view.setTag(R.id.dataBinding, webViewBinding);
                        synchronized (webViewBinding) {
                            // 262144 is 1 << 18, the initial dirty value set before the first
                            // rebind of this binding.
                            webViewBinding.mDirtyFlags = 262144L;
                        }
                        webViewBinding.requestRebind();
                        return webViewBinding;
                    }
                    // layout_webview has no landscape branch, so a "layout-land/layout_webview_0"
                    // tag also ends at this exception.
                    concat = d_2.concat("The tag for layout_webview is invalid. Received: ", tag);
                    throw new IllegalArgumentException(concat);
                default:
                    return null;
            }
        }
        return null;
    }
}
