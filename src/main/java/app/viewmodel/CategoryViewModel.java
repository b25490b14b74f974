package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.t0;

import d5.LocalCategoryRepository;
import d5.RemoteCategoryRepository;

import app.cdn.CdnAssetsCache;
import app.cdn.RemoteCdnRepository;

import app.nativebridge.ConfigRepository;
import app.nativebridge.UserIdChannel;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Repository references are kept for the native methods, which are registered when the class
 * loads.
 */
public final class CategoryViewModel extends t0 {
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

    static {
        // The index passed here differs from the one NativeTask uses.
        Protect.registerNativesForClass(1, CategoryViewModel.class);
        Hidden0.special_clinit_1_60(CategoryViewModel.class);
    }
    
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
    }
    
    /**
     * Implemented natively; the Java side holds only the signatures.
     */
    public final native void d();
    
    public final native void e();
    
    public final native void f();
    
    public final native void g();
    
    public final native void h(int p0);
}
