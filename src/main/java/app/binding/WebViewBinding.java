package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import databinding.BindingUtils;
import model.AppConfig;
import model.ConfigValue;
import app.util3.WebViewHelper;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

/**
 * Pushes values from several view models into one WebView through WebViewHelper. Bits 0-12 are the
 * 13 observed data slots (bit = 1 << slot id). Bits 13-18 cover the view-model fields.
 */
public final class WebViewBinding extends BindingUtils {

    public static final int sDefaultCount;

    static {
        sDefaultCount = 0;
    }

    public TextViewModel mLogger;

    public AppConfigViewModel mMainViewModel;

    public MainViewModel mSettings;

    public CategoryViewModel mBrowser;

    public AccountViewModel mExtras;

    /**
     * Starts at zero, so nothing is bound until a flag is set.
     */
    public long mDirtyFlags;

    public final WebView mWebView;

    public WebViewBinding(final View root, WebView webView) {
        // 13 is the number of data slots, ids 0 to 12, that onFieldChange handles.
        super(root, 13);
        mWebView = webView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // localize variables for thread safety
        AppConfigViewModel mainViewModel = mMainViewModel;
        CategoryViewModel browser = mBrowser;
        TextViewModel logger = mLogger;
        AccountViewModel extras = mExtras;
        MainViewModel settings = mSettings;

        // 0x7e800 = config data (bit 11) plus bits 13-18. A change to any view model rebinds the
        // layout, since all of them are passed to bindLayout.
        long layoutDirty = dirtyFlags & 0x7e800L;
        String layout = null;
        if (layoutDirty != 0L) {
            LiveData<?> appConfigLiveData = mainViewModel != null ? mainViewModel.appConfigLiveData : null;
            // Slot 11 re-registers every pass, so it follows the current view model's config data.
            updateLiveDataRegistration(11, appConfigLiveData);
            AppConfig appConfig = appConfigLiveData != null ? (AppConfig) appConfigLiveData.getValue() : null;
            ConfigValue layoutValue = appConfig != null ? appConfig.get("APP_LAYOUT_WEBVIEW") : null;
            if (layoutValue != null) {
                layout = (String) layoutValue.value;
            }
        }

        ConsumableValue browserConfig = null;
        // Effective test is 0x44002: browser config data (bit 1), bit 14 and bit 18. 0x7e802
        // contains all of these.
        if ((dirtyFlags & 0x7e802L) != 0L && (dirtyFlags & 0x44002L) != 0L) {
            LiveData<?> configLiveData = browser != null ? browser.configLiveData : null;
            updateLiveDataRegistration(1, configLiveData);
            if (configLiveData != null) {
                browserConfig = (ConsumableValue) configLiveData.getValue();
            }
        }

        ConsumableValue deviceIp = null;
        String connectionStatus = null;
        ConsumableValue appVersion = null;
        ConsumableValue pendingMessage = null;
        ConsumableValue notificationEvent = null;
        ConsumableValue localeName = null;
        ConsumableValue deviceInfo = null;
        ConsumableValue deviceModel = null;
        ConsumableValue reconnectAttempt = null;
        ConsumableValue retryCount = null;
        ConsumableValue configVersion = null;
        // 0x7fffd is every bit except 1. Each inner test is narrower: one data bit plus bits 17
        // and 18. For example, 0x60001 is device IP (bit 0) + 0x20000 + 0x40000.
        if ((dirtyFlags & 0x7fffdL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.deviceIp : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    deviceIp = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.connectionStatus : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    // Connection status is a plain String. The other entries are ConsumableValue.
                    connectionStatus = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.appVersion : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    appVersion = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.pendingMessage : null;
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    pendingMessage = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.notificationEvent : null;
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    notificationEvent = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.localeName : null;
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    localeName = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.deviceInfo : null;
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    deviceInfo = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.deviceModel : null;
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    deviceModel = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.reconnectAttempt : null;
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    reconnectAttempt = (ConsumableValue) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.retryCount : null;
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    retryCount = (ConsumableValue) liveData.getValue();
                }
            }
            // Slot 12 uses bit 0x1000, and bit 11 belongs to the config data. So this mask is
            // 0x61000, not 0x60800.
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData<?> liveData = settings != null ? settings.configVersion : null;
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    configVersion = (ConsumableValue) liveData.getValue();
                }
            }
        }

        // Each helper call uses the same mask that loaded its value. A value left null because it
        // was not loaded is never pushed.
        if ((dirtyFlags & 0x60100L) != 0L) {
            WebViewHelper.bindDeviceModel(mWebView, deviceModel);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            WebViewHelper.bindAppVersion(mWebView, appVersion);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            WebViewHelper.bindDeviceIp(mWebView, deviceIp);
        }
        if ((dirtyFlags & 0x44002L) != 0L) {
            WebViewHelper.bindBrowserConfig(mWebView, browserConfig);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            WebViewHelper.bindDeviceInfo(mWebView, deviceInfo);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            WebViewHelper.bindReconnectAttempt(mWebView, reconnectAttempt);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            WebViewHelper.bindNotificationEvent(mWebView, notificationEvent);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            WebViewHelper.bindLocaleName(mWebView, localeName);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            WebViewHelper.bindConfigVersion(mWebView, configVersion);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            WebViewHelper.bindRetryCount(mWebView, retryCount);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            WebViewHelper.bindConnectionStatus(mWebView, connectionStatus);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            WebViewHelper.bindPendingMessage(mWebView, pendingMessage);
        }
        // Runs last, after all the individual values have been pushed.
        if (layoutDirty != 0L) {
            WebViewHelper.bindLayout(mWebView, layout, settings, browser, mainViewModel, logger, extras);
        }
    }

    // Setters under the names MainActivityAction calls; each stores the model in the field of
    // its type and marks that field's bit (13-17) so the next pass rebinds what reads it.
    public final void setBrowser(TextViewModel textViewModel) {
        mLogger = textViewModel;
        markDirty(0x2000L);
    }

    public final void setExtras(CategoryViewModel categoryViewModel) {
        mBrowser = categoryViewModel;
        markDirty(0x4000L);
    }

    public final void setMainViewModel(AppConfigViewModel appConfigViewModel) {
        mMainViewModel = appConfigViewModel;
        markDirty(0x8000L);
    }

    public final void setSession(AccountViewModel accountViewModel) {
        mExtras = accountViewModel;
        markDirty(0x10000L);
    }

    public final void setSettings(MainViewModel mainViewModel) {
        mSettings = mainViewModel;
        markDirty(0x20000L);
    }

    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData<ConsumableValue> localSettingsdeviceIpLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            break;
            case 1: {
                LiveData<ConsumableValue> localBrowserconfigLiveData = (LiveData<ConsumableValue>) object;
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
                LiveData<ConsumableValue> localSettingsappVersionLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
            }
            break;
            case 4: {
                LiveData<ConsumableValue> localSettingspendingMessageLiveData = (LiveData<ConsumableValue>) object;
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
                LiveData<ConsumableValue> localSettingslocaleNameLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
            }
            break;
            case 7: {
                LiveData<ConsumableValue> localSettingsdeviceInfoLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
            }
            break;
            case 8: {
                LiveData<ConsumableValue> localSettingsdeviceModelLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
            }
            break;
            case 9: {
                LiveData<ConsumableValue> localSettingsreconnectAttemptLiveData = (LiveData<ConsumableValue>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
            }
            break;
            case 10: {
                LiveData<ConsumableValue> localSettingsretryCountLiveData = (LiveData<ConsumableValue>) object;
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
                LiveData<ConsumableValue> localSettingsconfigVersionLiveData = (LiveData<ConsumableValue>) object;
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
