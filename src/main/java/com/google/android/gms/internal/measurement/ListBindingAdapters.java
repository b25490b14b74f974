package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.v2master.pro.R;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;

import app.binding.CategoryBindingBase;
import app.binding.ConnectionItemBinding;
import app.binding.TextValueBinding;
import app.model.CardStyle;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.BackgroundTask;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;

import binding.ViewDataBinding;

import model.ConnectionInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's statics filed by the shrinker under this package: sendTunFd hands the tun descriptor
 * on; the list binding adapters: bindLogLines fills the logger card's list (item_logger rows, one
 * per log line); bindCategories the config dialog's list (item_category rows, one per server
 * category) and bindConfigs a category row's list (item_config rows, its configs).
 */
public final class ListBindingAdapters {

    private ListBindingAdapters() {
    }

    /** Hands the tun descriptor to the running tun2socks (BackgroundTask kind 9) off the caller's thread. */
    public static void sendTunFd(Context context, FileDescriptor fd) {
        // Same hand-over as V2RayVpnService uses. The caller returns before tun2socks has the
        // descriptor.
        new Thread(() -> new BackgroundTask(context, 9, fd).b(), "tun2socks-fd").start();
    }

    public static void bindLogLines(RecyclerView list, AppConfigViewModel model, List lines) {
        LogAdapter adapter;
        // The adapter is reused across rebinds, so the layout manager is set only when it is first
        // created.
        if (list.getAdapter() instanceof LogAdapter) {
            adapter = (LogAdapter) list.getAdapter();
        } else {
            adapter = new LogAdapter();
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setAdapter(adapter);
        }
        adapter.model = model;
        // Each call replaces the whole list; a null list shows no rows.
        adapter.lines.clear();
        if (lines != null) {
            for (Object line : lines) {
                adapter.lines.add(String.valueOf(line));
            }
        }
        adapter.notifyDataSetChanged();
        // The newest line is the last one.
        if (!adapter.lines.isEmpty()) {
            // Scrolls to the end on every rebind, so the user's scroll position is not kept.
            list.scrollToPosition(adapter.lines.size() - 1);
        }
    }

    /**
     * The categories (JSONObjects, each with its "configs") as rows. The rows take their configs
     * from the category list themselves; the config list and the main view model only make the
     * dialog's binding call this again when they change.
     */
    public static void bindCategories(RecyclerView list, AppConfigViewModel button, CategoryViewModel dialog, MainViewModel main, List configs, List categories) {
        CategoryAdapter adapter;
        if (list.getAdapter() instanceof CategoryAdapter) {
            adapter = (CategoryAdapter) list.getAdapter();
        } else {
            adapter = new CategoryAdapter();
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            // The nested lists scroll with the dialog rather than on their own.
            list.setNestedScrollingEnabled(false);
            list.setAdapter(adapter);
        }
        adapter.button = button;
        adapter.dialog = dialog;
        // Null when no ancestor carries a binding; the rows then get no lifecycle owner.
        adapter.owner = ownerOf(list);
        adapter.styles.clear();
        // Entries that are not JSONObjects are dropped, so row positions can differ from indexes
        // in categories.
        if (categories != null) {
            for (Object category : categories) {
                if (category instanceof JSONObject) {
                    adapter.styles.add(CardStyle.of((JSONObject) category));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The configs of the category that style stands for, found by id in the category list. */
    public static void bindConfigs(RecyclerView list, AppConfigViewModel button, CategoryViewModel dialog, CardStyle style, List categories) {
        ConfigAdapter adapter;
        if (list.getAdapter() instanceof ConfigAdapter) {
            adapter = (ConfigAdapter) list.getAdapter();
        } else {
            adapter = new ConfigAdapter();
            list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            list.setNestedScrollingEnabled(false);
            list.setAdapter(adapter);
        }
        adapter.button = button;
        adapter.dialog = dialog;
        adapter.style = style;
        adapter.owner = ownerOf(list);
        adapter.items.clear();
        // A null style or list gives no rows. Every category with the style's id adds its configs,
        // so duplicate ids merge.
        if (style != null && categories != null) {
            for (Object category : categories) {
                // A category without a numeric id reads as -1 and matches only a style with id -1.
                if (category instanceof JSONObject && ((JSONObject) category).optLong("id", -1L) == style.id) {
                    JSONArray configs = ((JSONObject) category).optJSONArray("configs");
                    for (int i = 0; configs != null && i < configs.length(); i++) {
                        JSONObject config = configs.optJSONObject(i);
                        if (config != null) {
                            adapter.items.add(new ConnectionInfo(config));
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    // The lifecycle owner of the binding holding the list, so the rows observe their live data
    // for as long as it does.
    static LifecycleOwner ownerOf(View view) {
        // Walks up from the list itself. The first ancestor with a binding tag decides, even when
        // that binding has no owner.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return ((ViewDataBinding) tag).getLifecycleOwner();
            }
        }
        return null;
    }

    /**
     * Rows of the category list. Each row's bindings get the same button and dialog models.
     */
    static final class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {
        final List<CardStyle> styles = new ArrayList<>();
        AppConfigViewModel button;
        CategoryViewModel dialog;
        LifecycleOwner owner;

        @Override
        public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CategoryBindingBase binding = (CategoryBindingBase) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
            return new CategoryHolder(binding);
        }

        @Override
        public void onBindViewHolder(CategoryHolder holder, int position) {
            CategoryBindingBase binding = holder.binding;
            binding.setCardStyle(styles.get(position));
            binding.setAppItem(button);
            binding.setCategoryItem(dialog);
            // Last: a started owner runs the bindings at once, and they need the style.
            binding.setLifecycleOwner(owner);
            // Runs the bindings now, so a recycled row never shows the previous position's data.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return styles.size();
        }
    }

    static final class CategoryHolder extends RecyclerView.ViewHolder {
        final CategoryBindingBase binding;

        CategoryHolder(CategoryBindingBase binding) {
            super(binding.q);
            this.binding = binding;
        }
    }

    /**
     * Rows of one category's configs, tinted with that category's style.
     */
    static final class ConfigAdapter extends RecyclerView.Adapter<ConfigHolder> {
        final List<ConnectionInfo> items = new ArrayList<>();
        AppConfigViewModel button;
        CategoryViewModel dialog;
        CardStyle style;
        LifecycleOwner owner;

        @Override
        public ConfigHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ConnectionItemBinding binding = (ConnectionItemBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_config, parent, false);
            return new ConfigHolder(binding);
        }

        @Override
        public void onBindViewHolder(ConfigHolder holder, int position) {
            ConnectionItemBinding binding = holder.binding;
            // Assigning the fields directly does not mark them dirty; the flags below do that.
            binding.item = items.get(position);
            binding.configModel = button;
            binding.tintColor = style;
            binding.presenter = dialog;
            synchronized (binding) {
                // Bits 4 (item), 8 (configModel), 16 (tintColor) and 32 (presenter) of the binding.
                binding.dirtyFlags |= 60L;
            }
            // Last: a started owner runs the bindings at once, and they need the row's data.
            binding.setLifecycleOwner(owner);
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static final class ConfigHolder extends RecyclerView.ViewHolder {
        final ConnectionItemBinding binding;

        ConfigHolder(ConnectionItemBinding binding) {
            super(binding.q);
            this.binding = binding;
        }
    }

    /** Rows of the log: each line is shown as HTML in the config's text colour. */
    static final class LogAdapter extends RecyclerView.Adapter<LogHolder> {
        /**
         * Lines arrive already converted to strings; a null entry shows as "null".
         */
        final List<String> lines = new ArrayList<>();
        AppConfigViewModel model;

        @Override
        public LogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextValueBinding binding = (TextValueBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_logger, parent, false);
            return new LogHolder(binding);
        }

        @Override
        public void onBindViewHolder(LogHolder holder, int position) {
            TextValueBinding binding = holder.binding;
            binding.htmlText = lines.get(position);
            binding.model = model;
            synchronized (binding) {
                // Bits 2 (htmlText) and 4 (model) of the binding.
                binding.dirtyFlags |= 6L;
            }
            // No lifecycle owner is set, so the row is drawn once per bind and does not follow
            // live data.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }

    static final class LogHolder extends RecyclerView.ViewHolder {
        final TextValueBinding binding;

        LogHolder(TextValueBinding binding) {
            super(binding.q);
            this.binding = binding;
        }
    }
}
