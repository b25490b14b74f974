package app.viewmodel;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * One update for CategoryViewModel, run off the main thread: kind 0 the categories and their
 * configs when the backend's version is newer, kind 1 the CDN list. name is the user id.
 */
public final class NativeTask implements functions.Supplier {

        public final int kind;
        public final String name;
        public final CategoryViewModel owner;

        public NativeTask ( CategoryViewModel owner, String name, int kind) {
                this.owner = owner;
                this.name = name;
                this.kind = kind;
        }

        @Override
        public final Object b () {
                CategoryViewModel vm = this.owner;
                vm.loadingLiveData.postValue(Boolean.TRUE);
                try {
                        if (this.kind == 0) {
                                // As BackgroundTask 0: only a strictly newer version is fetched.
                                int remoteVersion = (int) vm.remoteConfig.fetchVersion(this.name).getVersion();
                                if (remoteVersion > vm.localCategories.version()) {
                                        vm.localCategories.save(vm.remoteCategories.fetchCategories(this.name));
                                        vm.localCategories.saveVersion(remoteVersion);
                                        vm.categoriesLiveData.postValue(CategoryViewModel.list(vm.localCategories.load()));
                                        vm.configsLiveData.postValue(CategoryViewModel.list(vm.localCategories.configs()));
                                }
                        } else {
                                ArrayList items = vm.remoteCdn.fetchItems(this.name);
                                vm.localCdn.c(items);
                                vm.cdnLiveData.postValue(items);
                        }
                } catch (Exception e) {
                        // The stored data stays in use; the failure is only reported.
                        e.printStackTrace();
                        vm.errorLiveData.postValue(new ConsumableValue(String.valueOf(e.getMessage())));
                } finally {
                        vm.loadingLiveData.postValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
}
