/*
 * Forwards view model state into a WebView. The page layout named by the config entry
 * APP_LAYOUT_WEBVIEW is rendered with all five view models, and each event or status LiveData
 * value is handed to its own WebViewHelper dispatch method. The five setters and onFieldChange
 * only set bits in mDirtyFlags: bits 0 to 12 for LiveData changes and 13 to 17 for setters.
 * executeBindings takes and clears those bits, re-reads only the LiveData whose masks are hit and
 * calls the matching dispatchers, with render last. Registration ids equal bit positions, so
 * localFieldId n with fieldId 0 sets bit 1 << n.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import binding.ViewDataBinding;
import model.AppConfig;
import model.ConfigValue;
import app.util3.WebViewHelper;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public final class WebViewBinding extends ViewDataBinding {

    public static final int sDefaultCount;

    static {
        sDefaultCount = 0;
    }

    /**
     * Written by the setters below; executeBindings copies each one into a local before use.
     */
    public TextViewModel mTextViewModel;

    public AppConfigViewModel mAppConfigViewModel;

    public MainViewModel mMainViewModel;

    public CategoryViewModel mCategoryViewModel;

    public AccountViewModel mAccountViewModel;

    /**
     * Starts at 0, so nothing is pending until a setter or a LiveData change sets a bit.
     */
    public long mDirtyFlags;

    public final WebView mWebView;

    /**
     * Keeps the WebView that every dispatch and render call writes to; no flags are set here.
     */
    public WebViewBinding(final View root, WebView webView) {
        // 13 equals the number of registration ids, 0 to 12, used below.
        super(root, 13);
        mWebView = webView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and reset under the lock, so a bit set during the pass waits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // localize variables for thread safety
        AppConfigViewModel appConfigViewModel = mAppConfigViewModel;
        CategoryViewModel categoryViewModel = mCategoryViewModel;
        TextViewModel textViewModel = mTextViewModel;
        AccountViewModel accountViewModel = mAccountViewModel;
        MainViewModel mainViewModel = mMainViewModel;

        // 0x7e800 = config data (bit 11) plus bits 13-18. A change to any view model rebinds the
        // layout, since all of them are passed to render.
        long layoutDirty = dirtyFlags & 0x7e800L;
        // layoutDirty is kept so that render at the end reuses the same test.
        String layout = null;
        if (layoutDirty != 0L) {
            LiveData<?> appConfigLiveData = appConfigViewModel != null ? appConfigViewModel.appConfigLiveData : null;
            // Registered as id 11, so a new AppConfig value comes back through onFieldChange as
            // bit 11 (0x800), which is inside the layout mask.
            updateLiveDataRegistration(11, appConfigLiveData);
            AppConfig appConfig = appConfigLiveData != null ? (AppConfig) appConfigLiveData.getValue() : null;
            // No config or no APP_LAYOUT_WEBVIEW entry leaves layout null, and render still runs
            // with that null.
            ConfigValue layoutValue = appConfig != null ? appConfig.get("APP_LAYOUT_WEBVIEW") : null;
            if (layoutValue != null) {
                layout = (String) layoutValue.value;
            }
        }

        // Left null when no category model or LiveData exists. The dispatch below shares the
        // 0x44002 test, so it never sees a null merely because this fetch was skipped.
        ConsumableValue defaultConfig = null;
        // Effective test is 0x44002: default config data (bit 1), bit 14 and bit 18. 0x7e802
        // contains all of these.
        if ((dirtyFlags & 0x7e802L) != 0L && (dirtyFlags & 0x44002L) != 0L) {
            LiveData<?> configLiveData = categoryViewModel != null ? categoryViewModel.configLiveData : null;
            // A null category model still reaches updateLiveDataRegistration with id 1, and
            // defaultConfig stays null.
            updateLiveDataRegistration(1, configLiveData);
            if (configLiveData != null) {
                defaultConfig = (ConsumableValue) configLiveData.getValue();
            }
        }

        // One local per event LiveData; each stays null unless its mask hits and both the main
        // view model and its LiveData exist.
        ConsumableValue checkUserStarted = null;
        String connectionStatus = null;
        ConsumableValue checkUserResult = null;
        ConsumableValue vpnStopped = null;
        ConsumableValue notificationEvent = null;
        ConsumableValue newLog = null;
        ConsumableValue errorToast = null;
        ConsumableValue checkUserError = null;
        ConsumableValue notice = null;
        ConsumableValue vpnStarted = null;
        ConsumableValue successToast = null;
        // 0x7fffd is every bit except 1. Each inner test is narrower: one data bit plus bits 17
        // and 18. For example, 0x60001 is check-user start (bit 0) + 0x20000 + 0x40000.
        if ((dirtyFlags & 0x7fffdL) != 0L) {
            // Every inner mask lies inside 0x7fffd, so a hit on an inner mask always passes the
            // outer test. Each dispatch below uses the same mask as its fetch, so it gets either
            // the value read in this pass or null.
            if ((dirtyFlags & 0x60001L) != 0L) {
                // Each fetch follows one pattern: register under the slot that matches the bit,
                // then read getValue only when the LiveData exists.
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.checkUserStartEvent : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    checkUserStarted = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                // Example: a new status value calls onFieldChange(2, 0, ...), which sets bit 4.
                // With dirtyFlags 0x4 the layout and default-config tests fail and 0x60004
                // matches, so the string is read here and dispatchVpnState alone runs.
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.connectionStatus : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // The status is cast to String, unlike the other ten event values, which are
                    // ConsumableValue.
                    connectionStatus = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.checkUserResultEvent : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    checkUserResult = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.vpnStoppedEvent : null;
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    vpnStopped = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.notificationEvent : null;
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    notificationEvent = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.newLogEvent : null;
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    newLog = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.errorToastEvent : null;
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    errorToast = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.checkUserErrorEvent : null;
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    checkUserError = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.noticeEvent : null;
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    notice = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.vpnStartedEvent : null;
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    vpnStarted = (ConsumableValue) liveData.getValue();
                }
            }
            // The success toast uses id 12 and bit 0x1000, skipping 11, which the config LiveData
            // holds.
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData<?> liveData = mainViewModel != null ? mainViewModel.successToastEvent : null;
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    successToast = (ConsumableValue) liveData.getValue();
                }
            }
        }

        // Dispatch order differs from fetch order. Each call fires only for its own mask, and gets
        // null when the model or LiveData is missing.
        if ((dirtyFlags & 0x60100L) != 0L) {
            WebViewHelper.dispatchCheckUserError(mWebView, checkUserError);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            WebViewHelper.dispatchCheckUserModel(mWebView, checkUserResult);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            WebViewHelper.dispatchCheckUserStarted(mWebView, checkUserStarted);
        }
        // Runs on category data, category model set or bit 18, and passes null when no category
        // model is bound.
        if ((dirtyFlags & 0x44002L) != 0L) {
            WebViewHelper.dispatchDefaultConfig(mWebView, defaultConfig);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            WebViewHelper.dispatchErrorToast(mWebView, errorToast);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            WebViewHelper.dispatchMessageError(mWebView, notice);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            WebViewHelper.dispatchNotification(mWebView, notificationEvent);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            WebViewHelper.dispatchNewLog(mWebView, newLog);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            WebViewHelper.dispatchSuccessToast(mWebView, successToast);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            WebViewHelper.dispatchVpnStartedSuccess(mWebView, vpnStarted);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            WebViewHelper.dispatchVpnState(mWebView, connectionStatus);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            WebViewHelper.dispatchVpnStoppedSuccess(mWebView, vpnStopped);
        }
        // render goes last, after every dispatch in the same pass. Example: setMainViewModel sets
        // 0x20000, which is in all eleven event masks and in 0x7e800 but not in 0x44002. Every
        // event is re-read and dispatched and then the page renders, while the default config is
        // left alone.
        if (layoutDirty != 0L) {
            WebViewHelper.render(mWebView, layout, mainViewModel, categoryViewModel, appConfigViewModel, textViewModel, accountViewModel);
        }
    }

    // Setters under the names MainActivityAction calls; each stores the model in the field of
    // its type and marks that field's bit (13-17) so the next pass rebinds what reads it.
    public final void setTextViewModel(TextViewModel textViewModel) {
        mTextViewModel = textViewModel;
        markDirty(0x2000L);
    }

    /**
     * Bit 14 is in both the layout mask and 0x44002, so a new category model re-renders the page
     * and re-dispatches the default config.
     */
    public final void setCategoryViewModel(CategoryViewModel categoryViewModel) {
        mCategoryViewModel = categoryViewModel;
        markDirty(0x4000L);
    }

    /**
     * Bit 15 reaches only the layout test, which re-reads appConfigLiveData from the new model and
     * registers it as id 11.
     */
    public final void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        mAppConfigViewModel = appConfigViewModel;
        markDirty(0x8000L);
    }

    /**
     * Bit 16 appears only in the layout mask, so a new account model just re-renders; a new text
     * model (bit 13) behaves the same way.
     */
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        mAccountViewModel = accountViewModel;
        markDirty(0x10000L);
    }

    public final void setMainViewModel(MainViewModel mainViewModel) {
        // Bit 17 is in every event mask and in the layout mask, so every main-model LiveData is
        // registered again on the next pass.
        mMainViewModel = mainViewModel;
        markDirty(0x20000L);
    }

    /**
     * Sets the bit under the lock and calls requestRebind after releasing it.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each case casts the LiveData and, when fieldId is 0, ORs in 1 << localFieldId: case 5 sets
     * 32 and case 11 sets 2048. Any other fieldId or localFieldId returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData<ConsumableValue> localMainViewModelCheckUserStartEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            break;
            case 1: {
                LiveData<ConsumableValue> localCategoryViewModelConfigLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            break;
            case 2: {
                LiveData<String> localConnectionStatusLiveData = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
            }
            break;
            case 3: {
                LiveData<ConsumableValue> localMainViewModelCheckUserResultEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
            }
            break;
            case 4: {
                LiveData<ConsumableValue> localMainViewModelVpnStoppedEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
            }
            break;
            case 5: {
                LiveData<ConsumableValue> localSettingsnotificationEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
            }
            break;
            case 6: {
                LiveData<ConsumableValue> localMainViewModelNewLogEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
            }
            break;
            case 7: {
                LiveData<ConsumableValue> localMainViewModelErrorToastEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
            }
            break;
            case 8: {
                LiveData<ConsumableValue> localMainViewModelCheckUserErrorEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
            }
            break;
            case 9: {
                LiveData<ConsumableValue> localMainViewModelNoticeEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
            }
            break;
            case 10: {
                LiveData<ConsumableValue> localMainViewModelVpnStartedEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                    }
                    return true;
                }
            }
            break;
            case 11: {
                LiveData<AppConfig> localAppConfigLiveData = (LiveData<AppConfig>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2048L;
                    }
                    return true;
                }
            }
            break;
            case 12: {
                LiveData<ConsumableValue> localMainViewModelSuccessToastEventLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4096L;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
