package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModel;

import category.LocalCategoryRepository;
import category.RemoteCategoryRepository;

import app.cdn.CdnAssetsCache;
import app.cdn.RemoteCdnRepository;

import app.nativebridge.ConfigRepository;
import app.nativebridge.UserIdChannel;

import com.google.android.gms.internal.measurement.AppUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Server categories, their configs, the chosen config and the CDN list, from the local
 * repositories; refresh brings them up to date from the backend.
 */
public final class CategoryViewModel extends ViewModel {
    public final LocalCategoryRepository localCategories;
    public final RemoteCategoryRepository remoteCategories;
    public final ConfigRepository localConfig;
    public final UserIdChannel remoteConfig;
    public final CdnAssetsCache localCdn;
    public final RemoteCdnRepository remoteCdn;
    public final c0_2 categoriesLiveData;
    public final c0_2 configsLiveData;
    public final c0_2 cdnLiveData;
    public final c0_2 loadingLiveData;
    public final c0_2 errorLiveData;
    public final c0_2 messageLiveData;
    public final c0_2 statusLiveData;
    public final c0_2 progressLiveData;
    public final c0_2 eventLiveData;
    // One-shot event of a new selection, pushed to the HTML layout (DtNewDefaultConfigEvent).
    public final c0_2 configLiveData = new c0_2();
    // The choose-config dialog's events: the choose button posts show (the bindings call it
    // versionLiveData / chooseConfigEvent), the dialog's close icon posts hide (clickEvent).
    public final c0_2 showDialogEvent = new c0_2();
    public final c0_2 versionLiveData = showDialogEvent;
    public final c0_2 chooseConfigEvent = showDialogEvent;
    // Raised by the page's DtExecuteDialogConfig bridge: show the config chooser.
    public final c0_2 executeDialogConfigEvent = showDialogEvent;
    public final c0_2 hideDialogEvent = new c0_2();
    public final c0_2 clickEvent = hideDialogEvent;
    // The bindings' names for the lists above: categories, the chosen config (a
    // model.ConnectionInfo) and the CDN list.
    public final c0_2 categories;
    public final c0_2 connectionInfo;
    public final c0_2 connectionInfoLiveData;
    public final c0_2 selectedConfig;
    public final c0_2 connectionLiveData;
    public final c0_2 cdnList;

    public CategoryViewModel(LocalCategoryRepository localCategoryRepository, RemoteCategoryRepository remoteCategoryRepository, ConfigRepository localConfigRepository, UserIdChannel remoteConfigRepository, CdnAssetsCache localCDNRepository, RemoteCdnRepository remoteCDNRepository) {
        super();
        this.localCategories = localCategoryRepository;
        this.remoteCategories = remoteCategoryRepository;
        this.localConfig = localConfigRepository;
        this.remoteConfig = remoteConfigRepository;
        this.localCdn = localCDNRepository;
        this.remoteCdn = remoteCDNRepository;
        this.categoriesLiveData = new c0_2();
        this.configsLiveData = new c0_2();
        this.cdnLiveData = new c0_2();
        this.loadingLiveData = new c0_2();
        this.errorLiveData = new c0_2();
        this.messageLiveData = new c0_2();
        this.statusLiveData = new c0_2();
        this.progressLiveData = new c0_2();
        this.eventLiveData = new c0_2();
        this.categories = this.categoriesLiveData;
        this.connectionInfo = this.statusLiveData;
        this.connectionInfoLiveData = this.statusLiveData;
        this.selectedConfig = this.statusLiveData;
        this.connectionLiveData = this.statusLiveData;
        this.cdnList = this.cdnLiveData;
    }
    
    /**
     * The stored categories (each a JSONObject with its "configs"), every config, and the CDN list.
     */
    public final void loadItems() {
        this.categoriesLiveData.i(list(this.localCategories.load()));
        this.configsLiveData.i(list(this.localCategories.configs()));
        this.cdnLiveData.i(this.localCdn.b());
    }
    
    // The chosen config (model.ConnectionInfo, null while none is chosen).
    public final void loadSelection() {
        this.statusLiveData.i(model.ConnectionInfo.of(this.localConfig.getSelectedConfig()));
    }
    
    // Sets the lists and the selection again, so every observer redraws.
    public final void notifyChanged() {
        this.categoriesLiveData.i(this.categoriesLiveData.d());
        this.configsLiveData.i(this.configsLiveData.d());
        this.statusLiveData.i(this.statusLiveData.d());
    }
    
    // Categories/configs (NativeTask 0) and then the CDN list (NativeTask 1), off the main thread.
    public final void refresh() {
        final String userId = AppUser.id;
        if (userId == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                new NativeTask(CategoryViewModel.this, userId, 0).b();
                new NativeTask(CategoryViewModel.this, userId, 1).b();
            }
        }, "config-update").start();
    }
    
    public final void selectConnection(int p0) {
        this.localConfig.select(p0);
        loadSelection();
        androidx.datastore.preferences.protobuf.d_2.postEvent(null, this.configLiveData);
    }

    public static List list(JSONArray array) {
        List items = new ArrayList();
        for (int n = 0; n < array.length(); n++) {
            items.add(array.opt(n));
        }
        return items;
    }
}
