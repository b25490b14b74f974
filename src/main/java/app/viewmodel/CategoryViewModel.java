package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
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
    public final MutableLiveData categoriesLiveData;
    public final MutableLiveData configsLiveData;
    public final MutableLiveData cdnLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData messageLiveData;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData eventLiveData;
    // One-shot event of a new selection, pushed to the HTML layout (DtNewDefaultConfigEvent).
    public final MutableLiveData configLiveData = new MutableLiveData();
    // The choose-config dialog's events: the choose button posts show (the bindings call it
    // versionLiveData / chooseConfigEvent), the dialog's close icon posts hide (clickEvent).
    public final MutableLiveData showDialogEvent = new MutableLiveData();
    public final MutableLiveData versionLiveData = showDialogEvent;
    public final MutableLiveData chooseConfigEvent = showDialogEvent;
    // Raised by the page's DtExecuteDialogConfig bridge: show the config chooser.
    public final MutableLiveData executeDialogConfigEvent = showDialogEvent;
    public final MutableLiveData hideDialogEvent = new MutableLiveData();
    public final MutableLiveData clickEvent = hideDialogEvent;
    // The bindings' names for the lists above: categories, the chosen config (a
    // model.ConnectionInfo) and the CDN list.
    public final MutableLiveData categories;
    public final MutableLiveData connectionInfo;
    public final MutableLiveData connectionInfoLiveData;
    public final MutableLiveData selectedConfig;
    public final MutableLiveData connectionLiveData;
    public final MutableLiveData cdnList;

    public CategoryViewModel(LocalCategoryRepository localCategoryRepository, RemoteCategoryRepository remoteCategoryRepository, ConfigRepository localConfigRepository, UserIdChannel remoteConfigRepository, CdnAssetsCache localCDNRepository, RemoteCdnRepository remoteCDNRepository) {
        super();
        this.localCategories = localCategoryRepository;
        this.remoteCategories = remoteCategoryRepository;
        this.localConfig = localConfigRepository;
        this.remoteConfig = remoteConfigRepository;
        this.localCdn = localCDNRepository;
        this.remoteCdn = remoteCDNRepository;
        this.categoriesLiveData = new MutableLiveData();
        this.configsLiveData = new MutableLiveData();
        this.cdnLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        this.progressLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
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
        this.categoriesLiveData.setValue(list(this.localCategories.load()));
        this.configsLiveData.setValue(list(this.localCategories.configs()));
        this.cdnLiveData.setValue(this.localCdn.b());
    }
    
    // The chosen config (model.ConnectionInfo, null while none is chosen).
    public final void loadSelection() {
        this.statusLiveData.setValue(model.ConnectionInfo.of(this.localConfig.getSelectedConfig()));
    }
    
    // Sets the lists and the selection again, so every observer redraws.
    public final void notifyChanged() {
        this.categoriesLiveData.setValue(this.categoriesLiveData.getValue());
        this.configsLiveData.setValue(this.configsLiveData.getValue());
        this.statusLiveData.setValue(this.statusLiveData.getValue());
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
