/*
 * Keeps a dashboard screen in step with five view models by watching twelve LiveData values and
 * five view-model slots, and writes text, colors, visibility and enabled state onto about three
 * dozen views. A change only sets a bit in dirtyFlags3 under the object lock, through
 * onFieldChange for a LiveData or one of the five setters for a view model, and the setters and
 * constructor then call requestRebind. executeBindings takes and clears the bits, recomputes only
 * the values whose masks overlap them, and writes only the views those values feed. Clicks and
 * text edits flow the other way: listeners built with numeric ids land in handleCallback and
 * handleTextCallback, which post view-model events or call account setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.adapters.TextBindings;
import app.ui.ViewUtils;
import app.util3.ColorParser;
import app.util3.SupportViewBinder;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;
import com.v2master.pro.R;
import binding.ViewDataBinding;
import watcher.TextChangeHandler;
import listener.BindingCallback;
import listener.ClickListener;
import callback.StateChangeListener;
import model.AppConfig;
import model.ConfigValue;
import model.ConnectionInfo;
import model.LocalizedText;
import model.Localizer;
import text.StringUtils;

/**
 * Layout of dirtyFlags3: bits 0 to 11 are the LiveData field ids that onFieldChange receives, bits
 * 12 to 16 belong to the five setters, and bit 17 is the constructor's first pass. Bits from 18
 * upward are set only inside executeBindings, to record which side of a condition was taken so
 * that a later step fetches only the values that side needs.
 */
public final class DashboardBinding extends MainContentBinding implements StateChangeListener, BindingCallback {
    /**
     * Gives mapBindings the array slots 35 and 36 for two layout ids. With 37 slots in all, slot 0
     * is the root FrameLayout and slots 1 to 34 go to the superclass constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, but the constructor overwrites it with bit 17 alone before the
     * first rebind is requested.
     */
    public long dirtyFlags3 = -1L;
    /**
     * Root view taken from slot 0; the styling block paints it with the APP_BACKGROUND_COLOR
     * value.
     */
    public final FrameLayout containerLayout;
    /**
     * The id each listener is built with, not its field name, decides what it does. Text ids 2, 3
     * and 4 go to handleTextCallback and set username, password and uuid. Click id 1 posts
     * chooseConfigEvent, id 5 start or stop, id 6 update, id 7 logger, id 8 page and id 9 menu.
     */
    public final TextChangeHandler mBackClickListener;
    public final TextChangeHandler mPingClickListener;
    public final ClickListener mCardClickListener;
    public final ClickListener mIpClickListener;
    public final ClickListener mPortClickListener;
    public final ClickListener mNameClickListener;
    public final ClickListener mKeyClickListener;
    public final TextChangeHandler mStartClickListener;
    public final ClickListener mLogClickListener;
    // The main view model as this binding keeps it (setListViewModel).
    public MainViewModel serviceViewModel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.cardArea, 35);
        sparseIntArray.put(R.id.container, 36);
    }

    /**
     * Collects the 37 views under the given root, with VIEW_IDS supplying slots 35 and 36, and
     * hands the array to the private constructor.
     */
    public DashboardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 37, VIEW_IDS));
    }

    private DashboardBinding(View root, Object[] bindings) {
        // Slots 1 to 34 are passed in the superclass's parameter order, each cast to the view type
        // it expects. Null is passed for three of the parameters, so those superclass fields stay
        // empty for this layout.
        super(root, (WebView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[25], (LinearLayout) bindings[24], (ImageView) bindings[29], (LinearLayout) bindings[28], (ImageView) bindings[27], (LinearLayout) bindings[26], (LinearLayout) bindings[22], (ImageView) bindings[23], (AppCompatButton) bindings[21], null, (CardView) bindings[4], null, null, (CardView) bindings[30], (TextView) bindings[34], (LinearLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (EditText) bindings[15], (EditText) bindings[19], (EditText) bindings[12], (TextView) bindings[32], (ImageView) bindings[3], (LinearLayout) bindings[13], (ImageView) bindings[14], (ImageView) bindings[16], (TextView) bindings[33], (LinearLayout) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[17], (ImageView) bindings[18], (ImageView) bindings[20], (TextView) bindings[31]);
        LinearLayout linearLayout = (LinearLayout) bindings[35];
        LinearLayout linearLayout2 = (LinearLayout) bindings[36];
        this.webView.setTag(null);
        this.iconView.setTag(null);
        this.logoView.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.bannerView.setTag(null);
        this.footerLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.middleCard.setTag(null);
        this.extraCard.setTag(null);
        this.titleText.setTag(null);
        this.bodyLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.hintText.setTag(null);
        this.checkIcon.setTag(null);
        // The root FrameLayout is kept here rather than in the superclass because only this
        // binding uses it, as the target for the background color.
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rowLayout.setTag(null);
        this.starIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.dateText.setTag(null);
        this.sectionLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.toolbarLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The listeners are created after the views exist but before the first rebind, because the
        // one-time step at the end of executeBindings installs them on the bit-17 pass.
        this.mBackClickListener = new TextChangeHandler(this, 2);
        this.mPingClickListener = new TextChangeHandler(this, 3);
        this.mCardClickListener = new ClickListener(this, 1);
        this.mIpClickListener = new ClickListener(this, 8);
        this.mPortClickListener = new ClickListener(this, 7);
        this.mNameClickListener = new ClickListener(this, 9);
        this.mKeyClickListener = new ClickListener(this, 6);
        this.mStartClickListener = new TextChangeHandler(this, 4);
        this.mLogClickListener = new ClickListener(this, 5);
        // Only bit 17 is set, and no other path sets it. The first executeBindings pass therefore
        // runs every section and the one-time listener and styleText step, and requestRebind is
        // called only after the lock is released.
        synchronized (this) {
            this.dirtyFlags3 = 131072L;
        }
        requestRebind();
    }

    /**
     * Works in stages. It first derives values from the selected config and CDN list, then from
     * the running, network, ping and connection-state LiveData, then the account fields, the
     * localized labels and the app config. Next it settles the choices whose branches were
     * recorded in high bits, and last it writes the views. Each mask built from the low 18 bits
     * includes bit 17, and each view write is gated by the same mask as the value it writes.
     */
    @Override
    public final void executeBindings() {
        // Each bit of the dirty flags marks a variable or derived expression that has to be rebound.
        long dirtyFlags;
        // Copy and clear under one lock, so a bit set by onFieldChange or a setter while this pass
        // runs stays in dirtyFlags3 for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = dirtyFlags3;
            dirtyFlags3 = 0L;
        }
        // The view-model fields are read once into locals, so the whole pass works from one set of
        // view models even if a setter replaces one midway.
        CategoryViewModel dialogViewModel = this.dialogViewModel;
        MainViewModel listViewModel = this.serviceViewModel;
        AccountViewModel toolbarViewModel = this.toolbarViewModel;
        TextViewModel cardViewModel = this.cardViewModel;
        AppConfigViewModel buttonViewModel = this.buttonViewModel;
        ConnectionInfo selectedConfig;
        int noConfigSelected;
        int hasConfigName;
        int cdnCount;
        int toolbarInputVisibility;
        MutableLiveData selectedConfigData;
        CharSequence configName;
        if ((0x3f0d1L & dirtyFlags) != 0L) {
            // This block reruns for bit 0 (selectedConfig changed), bit 12 (setDialogViewModel),
            // bit 17, or bits 6 and 15 (localizer and its view model). The localizer bits are
            // included because a missing name falls back to a localized label.
            if ((dirtyFlags & 0x29041L) != 0L) {
                if (dialogViewModel != null) {
                    selectedConfigData = dialogViewModel.selectedConfig;
                } else {
                    selectedConfigData = null;
                }
                // Registers the LiveData under field id 0, the id onFieldChange later receives for
                // it. The later selected-config block registers it again under the same id.
                updateLiveDataRegistration(0, selectedConfigData);
                if (selectedConfigData != null) {
                    selectedConfig = (ConnectionInfo) selectedConfigData.getValue();
                } else {
                    selectedConfig = null;
                }
                // 0x21001 narrows the mask to bits 0, 12 and 17, because input visibility depends
                // only on the config and not on the localizer.
                long configFlags = dirtyFlags & 0x21001L;
                if (configFlags != 0L) {
                    if (selectedConfig == null) {
                        noConfigSelected = 1;
                    } else {
                        noConfigSelected = 0;
                    }
                    if (configFlags != 0L) {
                        // Records which branch the later row and section visibility need. With no
                        // config, bits 55 and 29 are set. With a config, bits 54 and 28 are set,
                        // and those make the block after the app-config section read
                        // isSectionInputVisible and isRowInputVisible from the config.
                        dirtyFlags |= noConfigSelected != 0 ? 36028797555834880L : 18014398777917440L;
                    }
                    boolean toolbarInputVisible;
                    if (selectedConfig != null) {
                        toolbarInputVisible = selectedConfig.isToolbarInputVisible();
                    } else {
                        toolbarInputVisible = false;
                    }
                    if ((dirtyFlags & 0x21001L) != 0L) {
                        dirtyFlags |= toolbarInputVisible ? 8796093022208L : 4398046511104L;
                    }
                    // Here and in every visibility below, 0 is View.VISIBLE and 8 is View.GONE.
                    // With no selected config the toolbar input is therefore GONE.
                    toolbarInputVisibility = toolbarInputVisible ? 0 : 8;
                } else {
                    toolbarInputVisibility = 0;
                    noConfigSelected = 0;
                }
                if (selectedConfig != null) {
                    configName = selectedConfig.getDisplayName();
                } else {
                    configName = null;
                }
                // hasConfigName is 1 only when a config exists and its display name is non-null.
                if (configName != null) {
                    hasConfigName = 1;
                } else {
                    hasConfigName = 0;
                }
                // Bit 41 marks that a name is present and bit 40 marks that none is. Only bit 40
                // makes the second localizer read load the LBL_CHOOSE_CONFIG text that serves as
                // the fallback caption.
                if ((dirtyFlags & 0x29041L) != 0L) {
                    if (hasConfigName != 0) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                toolbarInputVisibility = 0;
                noConfigSelected = 0;
                hasConfigName = 0;
                selectedConfigData = null;
                selectedConfig = null;
                configName = null;
            }
            // The CDN count is the list size, or 0 when the view model, LiveData or list is null.
            // Bits 6 and 15 are in the mask because the count only reaches a view through a
            // localized label.
            if ((dirtyFlags & 0x290c0L) != 0L) {
                MutableLiveData cdnListData;
                if (dialogViewModel != null) {
                    cdnListData = dialogViewModel.cdnList;
                } else {
                    cdnListData = null;
                }
                updateLiveDataRegistration(7, cdnListData);
                List cdnList;
                if (cdnListData != null) {
                    cdnList = (List) cdnListData.getValue();
                } else {
                    cdnList = null;
                }
                if (cdnList != null) {
                    cdnCount = cdnList.size();
                } else {
                    cdnCount = 0;
                }
            } else {
                cdnCount = 0;
            }
        } else {
            cdnCount = 0;
            toolbarInputVisibility = 0;
            noConfigSelected = 0;
            hasConfigName = 0;
            selectedConfigData = null;
            selectedConfig = null;
            configName = null;
        }
        boolean notRunning;
        String localIp;
        String networkName;
        String ping;
        boolean connected;
        String connectionState;
        boolean inputsEnabled;
        // The running, network, ping and connection-state values all come from the list view
        // model, so its setter bit 13 appears in every mask inside this block.
        if ((dirtyFlags & 0x3fe56L) != 0L) {
            long runningFlags = dirtyFlags & 0x2a042L;
            if (runningFlags != 0L) {
                MutableLiveData isRunningData;
                if (listViewModel != null) {
                    isRunningData = listViewModel.isRunning;
                } else {
                    isRunningData = null;
                }
                updateLiveDataRegistration(1, isRunningData);
                // Field id 1. When the LiveData is missing, the value reaches safeUnboxBoolean as
                // null.
                boolean running = ViewDataBinding.safeUnboxBoolean(isRunningData != null ? (Boolean) isRunningData.getValue() : null);
                notRunning = !running;
                if (runningFlags != 0L) {
                    if (!running) {
                        // Bit 25 (not running) later loads the LBL_BTN_START label and bit 24
                        // (running) loads LBL_BTN_STOP, so only the label that will be shown is
                        // looked up.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The three EditText inputs are enabled only while isRunning is false. This value
                // needs only bits 1, 13 and 17, not the localizer.
                if ((dirtyFlags & 0x22002L) != 0L) {
                    inputsEnabled = notRunning;
                } else {
                    inputsEnabled = false;
                }
            } else {
                inputsEnabled = false;
                notRunning = false;
            }
            // Local IP (id 2) and network name (id 10) are read together because a single label
            // template takes both values.
            if ((dirtyFlags & 0x2a444L) != 0L) {
                MutableLiveData localIpData;
                MutableLiveData networkNameData;
                if (listViewModel != null) {
                    localIpData = listViewModel.localIp;
                    networkNameData = listViewModel.networkName;
                } else {
                    networkNameData = null;
                    localIpData = null;
                }
                updateLiveDataRegistration(2, localIpData);
                updateLiveDataRegistration(10, networkNameData);
                localIp = localIpData != null ? (String) localIpData.getValue() : null;
                if (networkNameData != null) {
                    networkName = (String) networkNameData.getValue();
                } else {
                    networkName = null;
                }
            } else {
                localIp = null;
                networkName = null;
            }
            if ((dirtyFlags & 0x2a240L) != 0L) {
                MutableLiveData pingData;
                if (listViewModel != null) {
                    pingData = listViewModel.ping;
                } else {
                    pingData = null;
                }
                updateLiveDataRegistration(9, pingData);
                if (pingData != null) {
                    ping = (String) pingData.getValue();
                } else {
                    ping = null;
                }
            } else {
                ping = null;
            }
            if ((dirtyFlags & 0x2a840L) != 0L) {
                MutableLiveData connectionStateData;
                if (listViewModel != null) {
                    connectionStateData = listViewModel.connectionState;
                } else {
                    connectionStateData = null;
                }
                updateLiveDataRegistration(11, connectionStateData);
                if (connectionStateData != null) {
                    connectionState = (String) connectionStateData.getValue();
                } else {
                    connectionState = null;
                }
                if (connectionState != null) {
                    // An exact, case-sensitive match; a null state counts as not connected.
                    connected = connectionState.equals("CONNECTED");
                } else {
                    connected = false;
                }
                // Bit 38 marks "not connected" so the disconnected-color check further down runs;
                // bit 39 marks "connected".
                if ((dirtyFlags & 0x22800L) != 0L) {
                    if (connected) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Bit 52 marks "not connected" so the LBL_STATE_ lookup key is built. When
                // connected, bit 53 is set instead and the fixed LBL_VPN_ESTABLISHED key is used.
                if ((dirtyFlags & 0x2a840L) != 0L) {
                    if (connected) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                connectionState = null;
                connected = false;
            }
        } else {
            connectionState = null;
            ping = null;
            localIp = null;
            networkName = null;
            inputsEnabled = false;
            connected = false;
            notRunning = false;
        }
        String uuidText;
        String usernameText;
        String passwordText;
        // Each account value comes from the toolbar view model with its own LiveData id (3
        // username, 5 uuid, 8 password) and its own mask that includes setter bit 14. Editing one
        // field therefore rebinds only that field.
        if ((dirtyFlags & 0x3f138L) != 0L) {
            if ((dirtyFlags & 0x24008L) != 0L) {
                MutableLiveData usernameData;
                if (toolbarViewModel != null) {
                    usernameData = toolbarViewModel.username;
                } else {
                    usernameData = null;
                }
                updateLiveDataRegistration(3, usernameData);
                if (usernameData != null) {
                    usernameText = (String) usernameData.getValue();
                } else {
                    usernameText = null;
                }
            } else {
                usernameText = null;
            }
            if ((dirtyFlags & 0x24020L) != 0L) {
                MutableLiveData uuidData;
                if (toolbarViewModel != null) {
                    uuidData = toolbarViewModel.uuid;
                } else {
                    uuidData = null;
                }
                updateLiveDataRegistration(5, uuidData);
                if (uuidData != null) {
                    uuidText = (String) uuidData.getValue();
                } else {
                    uuidText = null;
                }
            } else {
                uuidText = null;
            }
            if ((dirtyFlags & 0x24100L) != 0L) {
                MutableLiveData passwordData;
                if (toolbarViewModel != null) {
                    passwordData = toolbarViewModel.password;
                } else {
                    passwordData = null;
                }
                updateLiveDataRegistration(8, passwordData);
                if (passwordData != null) {
                    passwordText = (String) passwordData.getValue();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
        } else {
            usernameText = null;
            uuidText = null;
            passwordText = null;
        }
        CharSequence cdnText;
        CharSequence pingText;
        CharSequence localIpText;
        MutableLiveData localizerData;
        Localizer localizer;
        CharSequence usernameHint;
        CharSequence uuidHint;
        CharSequence passwordHint;
        // The localizer read here also serves the status text further down. Every mask that later
        // uses it lies inside 0x2bec4, except the choose-config and start/stop labels, which get
        // their own second read.
        if ((dirtyFlags & 0x3fed4L) != 0L && (dirtyFlags & 0x2bec4L) != 0L) {
            if (cardViewModel != null) {
                localizerData = cardViewModel.localizer;
            } else {
                localizerData = null;
            }
            updateLiveDataRegistration(6, localizerData);
            if (localizerData != null) {
                localizer = (Localizer) localizerData.getValue();
            } else {
                localizer = null;
            }
            // The hints need only the localizer (bit 6) and its view model (bit 15). Each key
            // falls back to a string resource fetched through one input's Resources.
            if ((dirtyFlags & 0x28040L) != 0L) {
                LocalizedText usernameLabel;
                LocalizedText passwordLabel;
                LocalizedText uuidLabel;
                if (localizer != null) {
                    // Keys and inputs pair up as follows: the uuid hint ends up on emailInput, the
                    // username hint on passwordInput and the password hint on nameInput, the same
                    // inputs that hold those values.
                    uuidLabel = localizer.get("LBL_UUID", emailInput.getResources().getString(R.string.auth_uuid));
                    usernameLabel = localizer.get("LBL_USERNAME", passwordInput.getResources().getString(R.string.auth_username));
                    passwordLabel = localizer.get("LBL_PASSWORD", nameInput.getResources().getString(R.string.auth_password));
                } else {
                    uuidLabel = null;
                    passwordLabel = null;
                    usernameLabel = null;
                }
                if (uuidLabel != null) {
                    uuidHint = uuidLabel.getText();
                } else {
                    uuidHint = null;
                }
                if (usernameLabel != null) {
                    usernameHint = usernameLabel.getText();
                } else {
                    usernameHint = null;
                }
                if (passwordLabel != null) {
                    passwordHint = passwordLabel.getText();
                } else {
                    passwordHint = null;
                }
            } else {
                uuidHint = null;
                passwordHint = null;
                usernameHint = null;
            }
            if ((dirtyFlags & 0x2a444L) != 0L) {
                LocalizedText localIpLabel;
                if (localizer != null) {
                    // The fallback template holds the {NETWORK} and {IP} placeholders. The network
                    // name is substituted first and the IP second, and a null at any step leaves
                    // localIpText null.
                    localIpLabel = localizer.get("LBL_LOCAL_NETWORK_IP", "{NETWORK}: {IP}");
                } else {
                    localIpLabel = null;
                }
                LocalizedText withNetwork;
                if (localIpLabel != null) {
                    withNetwork = localIpLabel.replace("{NETWORK}", networkName);
                } else {
                    withNetwork = null;
                }
                LocalizedText withIp;
                if (withNetwork != null) {
                    withIp = withNetwork.replace("{IP}", localIp);
                } else {
                    withIp = null;
                }
                if (withIp != null) {
                    localIpText = withIp.getText();
                } else {
                    localIpText = null;
                }
            } else {
                localIpText = null;
            }
            if ((dirtyFlags & 0x290c0L) != 0L) {
                LocalizedText cdnLabel;
                if (localizer != null) {
                    // cdnCount is passed to format even when it is 0 because the list or view
                    // model is missing, so the label is still produced.
                    cdnLabel = localizer.get("LBL_CDN_MESSAGE", "CDNs: %02d");
                } else {
                    cdnLabel = null;
                }
                LocalizedText cdnFormatted;
                if (cdnLabel != null) {
                    cdnFormatted = cdnLabel.format(cdnCount);
                } else {
                    cdnFormatted = null;
                }
                if (cdnFormatted != null) {
                    cdnText = cdnFormatted.getText();
                } else {
                    cdnText = null;
                }
            } else {
                cdnText = null;
            }
            if ((dirtyFlags & 0x2a240L) != 0L) {
                LocalizedText pingLabel;
                if (localizer != null) {
                    // Unlike the CDN label, the ping string is inserted with replace on the
                    // literal %s, not through format.
                    pingLabel = localizer.get("LBL_PING_MESSAGE", "PING: %s");
                } else {
                    pingLabel = null;
                }
                LocalizedText pingFormatted;
                if (pingLabel != null) {
                    pingFormatted = pingLabel.replace("%s", ping);
                } else {
                    pingFormatted = null;
                }
                if (pingFormatted != null) {
                    pingText = pingFormatted.getText();
                } else {
                    pingText = null;
                }
            } else {
                pingText = null;
            }
        } else {
            pingText = null;
            localIpText = null;
            usernameHint = null;
            localizerData = null;
            localizer = null;
            passwordHint = null;
            cdnText = null;
            uuidHint = null;
        }
        String backgroundImageUrl;
        int buttonColor;
        int backgroundColor;
        String logoUrl;
        int textColor;
        int updateVisibility;
        int loggerVisibility;
        int inputRadius;
        boolean showConnectionMode;
        int menuVisibility;
        int localIpVisibility;
        int backgroundImageVisibility;
        int pageVisibility;
        int buttonRadius;
        String supportButton;
        int cardRadius;
        int pingVisibility;
        int cardStatusColor;
        int cardColor;
        int cdnCountVisibility;
        int cardStatusRadius;
        int inputColor;
        int borderColor;
        int iconColor;
        // App-config section (field id 4, setter bit 16). Every color, radius and visibility used
        // by the styling block comes from it.
        if ((dirtyFlags & 0x3f011L) != 0L) {
            MutableLiveData appConfigData;
            if (buttonViewModel != null) {
                appConfigData = buttonViewModel.appConfig;
            } else {
                appConfigData = null;
            }
            updateLiveDataRegistration(4, appConfigData);
            AppConfig appConfig;
            if (appConfigData != null) {
                appConfig = (AppConfig) appConfigData.getValue();
            } else {
                appConfig = null;
            }
            // Styling depends only on bits 4, 16 and 17, so a change to the selected config,
            // running state or localizer never restyles the views.
            long styleFlags = dirtyFlags & 0x30010L;
            if (styleFlags != 0L) {
                ConfigValue textColorValue;
                ConfigValue loggerEnabledValue;
                ConfigValue cdnCountEnabledValue;
                ConfigValue pingEnabledValue;
                ConfigValue localIpEnabledValue;
                ConfigValue buttonRadiusValue;
                ConfigValue buttonColorValue;
                ConfigValue cardStatusColorValue;
                ConfigValue logoValue;
                ConfigValue cardRadiusValue;
                ConfigValue pageEnabledValue;
                ConfigValue backgroundColorValue;
                ConfigValue inputRadiusValue;
                ConfigValue inputColorValue;
                ConfigValue backgroundImageValue;
                ConfigValue updateEnabledValue;
                ConfigValue borderColorValue;
                ConfigValue iconColorValue;
                ConfigValue menuEnabledValue;
                ConfigValue cardColorValue;
                ConfigValue backgroundTypeValue;
                ConfigValue cardStatusRadiusValue;
                // Each key is looked up as its own ConfigValue. The second getBoolean argument is
                // true for APP_BTN_UPDATE_ENABLED, APP_BTN_LOGGER_ENABLED and
                // APP_BTN_MENU_ENABLED, and false for CDN count, page, ping service and local IP.
                if (appConfig != null) {
                    updateEnabledValue = appConfig.getBoolean("APP_BTN_UPDATE_ENABLED", true);
                    cdnCountEnabledValue = appConfig.getBoolean("APP_CDN_COUNT_ENABLED", false);
                    pageEnabledValue = appConfig.getBoolean("APP_BTN_PAGE_ENABLED", false);
                    cardStatusColorValue = appConfig.getString("APP_CARD_STATUS_COLOR");
                    borderColorValue = appConfig.getString("APP_BORDER_COLOR");
                    pingEnabledValue = appConfig.getBoolean("APP_PING_SERVICE_ENABLED", false);
                    textColorValue = appConfig.getString("APP_TEXT_COLOR");
                    logoValue = appConfig.getString("APP_LOGO");
                    iconColorValue = appConfig.getString("APP_ICON_COLOR");
                    buttonRadiusValue = appConfig.getInt("APP_BUTTON_RADIUS");
                    localIpEnabledValue = appConfig.getBoolean("APP_LOCAL_IP_ENABLED", false);
                    loggerEnabledValue = appConfig.getBoolean("APP_BTN_LOGGER_ENABLED", true);
                    cardRadiusValue = appConfig.getInt("APP_CARD_RADIUS");
                    menuEnabledValue = appConfig.getBoolean("APP_BTN_MENU_ENABLED", true);
                    buttonColorValue = appConfig.getString("APP_BUTTON_COLOR");
                    backgroundColorValue = appConfig.getString("APP_BACKGROUND_COLOR");
                    inputColorValue = appConfig.getString("APP_INPUT_COLOR");
                    backgroundImageValue = appConfig.getString("APP_BACKGROUND_IMAGE");
                    inputRadiusValue = appConfig.getInt("APP_INPUT_RADIUS");
                    cardColorValue = appConfig.getString("APP_CARD_COLOR");
                    backgroundTypeValue = appConfig.getString("APP_BACKGROUND_TYPE");
                    cardStatusRadiusValue = appConfig.getInt("APP_CARD_STATUS_RADIUS");
                } else {
                    // With no app config every value is null. Each color then comes from the
                    // fallback string given to ColorParser.parse, and each flag and radius from
                    // the safe-unbox helpers called with null.
                    textColorValue = null;
                    buttonRadiusValue = null;
                    localIpEnabledValue = null;
                    logoValue = null;
                    iconColorValue = null;
                    cdnCountEnabledValue = null;
                    updateEnabledValue = null;
                    cardStatusColorValue = null;
                    pageEnabledValue = null;
                    borderColorValue = null;
                    loggerEnabledValue = null;
                    pingEnabledValue = null;
                    buttonColorValue = null;
                    menuEnabledValue = null;
                    cardRadiusValue = null;
                    cardColorValue = null;
                    inputRadiusValue = null;
                    backgroundImageValue = null;
                    inputColorValue = null;
                    backgroundColorValue = null;
                    backgroundTypeValue = null;
                    cardStatusRadiusValue = null;
                }
                // Each value field is cast to the type its getter implies: Boolean for getBoolean,
                // String for getString and Integer for getInt. A value of another type throws
                // ClassCastException here.
                Boolean updateEnabledFlag = updateEnabledValue != null ? (Boolean) updateEnabledValue.value : null;
                Boolean cdnCountEnabledFlag = cdnCountEnabledValue != null ? (Boolean) cdnCountEnabledValue.value : null;
                Boolean pageEnabledFlag = pageEnabledValue != null ? (Boolean) pageEnabledValue.value : null;
                String cardStatusColorHex = cardStatusColorValue != null ? (String) cardStatusColorValue.value : null;
                String borderColorHex = borderColorValue != null ? (String) borderColorValue.value : null;
                Boolean pingEnabledFlag = pingEnabledValue != null ? (Boolean) pingEnabledValue.value : null;
                String textColorHex = textColorValue != null ? (String) textColorValue.value : null;
                logoUrl = logoValue != null ? (String) logoValue.value : null;
                String iconColorHex = iconColorValue != null ? (String) iconColorValue.value : null;
                Integer buttonRadiusRaw = buttonRadiusValue != null ? (Integer) buttonRadiusValue.value : null;
                Boolean localIpEnabledFlag = localIpEnabledValue != null ? (Boolean) localIpEnabledValue.value : null;
                Boolean loggerEnabledFlag = loggerEnabledValue != null ? (Boolean) loggerEnabledValue.value : null;
                Integer cardRadiusRaw = cardRadiusValue != null ? (Integer) cardRadiusValue.value : null;
                Boolean menuEnabledFlag = menuEnabledValue != null ? (Boolean) menuEnabledValue.value : null;
                String buttonColorHex = buttonColorValue != null ? (String) buttonColorValue.value : null;
                String backgroundColorHex = backgroundColorValue != null ? (String) backgroundColorValue.value : null;
                String inputColorHex = inputColorValue != null ? (String) inputColorValue.value : null;
                backgroundImageUrl = backgroundImageValue != null ? (String) backgroundImageValue.value : null;
                Integer inputRadiusRaw = inputRadiusValue != null ? (Integer) inputRadiusValue.value : null;
                String cardColorHex = cardColorValue != null ? (String) cardColorValue.value : null;
                String backgroundType;
                if (backgroundTypeValue != null) {
                    backgroundType = (String) backgroundTypeValue.value;
                } else {
                    backgroundType = null;
                }
                Integer cardStatusRadiusRaw = cardStatusRadiusValue != null ? (Integer) cardStatusRadiusValue.value : null;
                boolean updateEnabled = ViewDataBinding.safeUnboxBoolean(updateEnabledFlag);
                boolean cdnCountEnabled = ViewDataBinding.safeUnboxBoolean(cdnCountEnabledFlag);
                boolean pageEnabled = ViewDataBinding.safeUnboxBoolean(pageEnabledFlag);
                // Every color goes through ColorParser.parse with a fallback string for its key.
                // Button, input, card and card-status colors share one fallback, and text and icon
                // colors share another.
                cardStatusColor = ColorParser.parse(cardStatusColorHex, "#1d242e73");
                borderColor = ColorParser.parse(borderColorHex, "#00000000");
                boolean pingEnabled = ViewDataBinding.safeUnboxBoolean(pingEnabledFlag);
                textColor = ColorParser.parse(textColorHex, "#FFFFFF");
                iconColor = ColorParser.parse(iconColorHex, "#FFFFFF");
                buttonRadius = ViewDataBinding.safeUnboxInt(buttonRadiusRaw);
                boolean localIpEnabled = ViewDataBinding.safeUnboxBoolean(localIpEnabledFlag);
                boolean loggerEnabled = ViewDataBinding.safeUnboxBoolean(loggerEnabledFlag);
                cardRadius = ViewDataBinding.safeUnboxInt(cardRadiusRaw);
                boolean menuEnabled = ViewDataBinding.safeUnboxBoolean(menuEnabledFlag);
                buttonColor = ColorParser.parse(buttonColorHex, "#1d242e73");
                backgroundColor = ColorParser.parse(backgroundColorHex, "#080e16c7");
                inputColor = ColorParser.parse(inputColorHex, "#1d242e73");
                inputRadius = ViewDataBinding.safeUnboxInt(inputRadiusRaw);
                cardColor = ColorParser.parse(cardColorHex, "#1d242e73");
                cardStatusRadius = ViewDataBinding.safeUnboxInt(cardStatusRadiusRaw);
                // These lines record which side each switch took, in the same way as the derived
                // bits in the earlier sections.
                if (styleFlags != 0L) {
                    dirtyFlags |= updateEnabled ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= cdnCountEnabled ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= pageEnabled ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= pingEnabled ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= localIpEnabled ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= loggerEnabled ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= menuEnabled ? 8589934592L : 4294967296L;
                }
                boolean isImageBackground;
                if (backgroundType != null) {
                    // An exact match on "IMAGE" is required. Any other background type, or none,
                    // hides iconView.
                    isImageBackground = backgroundType.equals("IMAGE");
                } else {
                    isImageBackground = false;
                }
                if ((dirtyFlags & 0x30010L) != 0L) {
                    dirtyFlags |= isImageBackground ? 562949953421312L : 281474976710656L;
                }
                // Each switch becomes VISIBLE (0) or GONE (8) for its view in the styling block.
                // For example, APP_BTN_PAGE_ENABLED true gives pageVisibility 0, and footerLayout
                // is shown.
                if (updateEnabled) {
                    updateVisibility = 0;
                } else {
                    updateVisibility = 8;
                }
                if (cdnCountEnabled) {
                    cdnCountVisibility = 0;
                } else {
                    cdnCountVisibility = 8;
                }
                pageVisibility = pageEnabled ? 0 : 8;
                if (pingEnabled) {
                    pingVisibility = 0;
                } else {
                    pingVisibility = 8;
                }
                if (localIpEnabled) {
                    localIpVisibility = 0;
                } else {
                    localIpVisibility = 8;
                }
                backgroundImageVisibility = isImageBackground ? 0 : 8;
                loggerVisibility = loggerEnabled ? 0 : 8;
                menuVisibility = menuEnabled ? 0 : 8;
            } else {
                cardStatusRadius = 0;
                backgroundImageUrl = null;
                inputColor = 0;
                updateVisibility = 0;
                menuVisibility = 0;
                cardStatusColor = 0;
                borderColor = 0;
                pingVisibility = 0;
                pageVisibility = 0;
                buttonRadius = 0;
                iconColor = 0;
                backgroundColor = 0;
                cardRadius = 0;
                inputRadius = 0;
                backgroundImageVisibility = 0;
                cardColor = 0;
                cdnCountVisibility = 0;
                buttonColor = 0;
                loggerVisibility = 0;
                logoUrl = null;
                localIpVisibility = 0;
                textColor = 0;
            }
            // The support-button string is gated by 0x3f010, which contains every setter bit
            // because SupportViewBinder.bind receives all five view models along with it.
            if ((dirtyFlags & 0x3f010L) != 0L) {
                ConfigValue supportButtonValue;
                if (appConfig != null) {
                    supportButtonValue = appConfig.getString("APP_SUPPORT_BUTTON");
                } else {
                    supportButtonValue = null;
                }
                if (supportButtonValue != null) {
                    supportButton = (String) supportButtonValue.value;
                } else {
                    supportButton = null;
                }
            } else {
                supportButton = null;
            }
            // Connection-mode text depends on the app-config switch and, through bits 0 and 12, on
            // the selected config that the mode is read from.
            long modeFlags = dirtyFlags & 0x31011L;
            if (modeFlags != 0L) {
                ConfigValue showConnectionModeValue;
                if (appConfig != null) {
                    showConnectionModeValue = appConfig.getBoolean("APP_SHOW_CONNECTION_MODE", false);
                } else {
                    showConnectionModeValue = null;
                }
                showConnectionMode = ViewDataBinding.safeUnboxBoolean(showConnectionModeValue != null ? (Boolean) showConnectionModeValue.value : null);
                if (modeFlags != 0L) {
                    // Bit 47 makes the next block fetch getConnectionMode. Bit 46 leaves it
                    // unread, because the subtitle becomes an empty string.
                    dirtyFlags = showConnectionMode ? dirtyFlags | 0x800000000000L : dirtyFlags | 0x400000000000L;
                }
            } else {
                showConnectionMode = false;
            }
        } else {
            menuVisibility = 0;
            pageVisibility = 0;
            buttonRadius = 0;
            backgroundImageUrl = null;
            loggerVisibility = 0;
            inputColor = 0;
            supportButton = null;
            cardStatusColor = 0;
            borderColor = 0;
            cardRadius = 0;
            pingVisibility = 0;
            showConnectionMode = false;
            buttonColor = 0;
            textColor = 0;
            backgroundImageVisibility = 0;
            cardColor = 0;
            localIpVisibility = 0;
            cdnCountVisibility = 0;
            iconColor = 0;
            inputRadius = 0;
            updateVisibility = 0;
            cardStatusRadius = 0;
            backgroundColor = 0;
            logoUrl = null;
        }
        boolean rowInputVisible;
        boolean sectionInputVisible;
        String connectionMode;
        // The selected config is read a second time, for values whose need became known only after
        // the switches above: bit 54 for the section input, bit 47 for the connection mode and bit
        // 28 for the row input. The registration again uses id 0.
        if ((dirtyFlags & 0x40800010000000L) != 0L) {
            if (dialogViewModel != null) {
                selectedConfigData = dialogViewModel.selectedConfig;
            }
            updateLiveDataRegistration(0, selectedConfigData);
            if (selectedConfigData != null) {
                selectedConfig = (ConnectionInfo) selectedConfigData.getValue();
            }
            // Each value is read only when its bit is set and a config exists; otherwise it stays
            // false or null.
            if ((dirtyFlags & 0x40000000000000L) != 0L && selectedConfig != null) {
                sectionInputVisible = selectedConfig.isSectionInputVisible();
            } else {
                sectionInputVisible = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L && selectedConfig != null) {
                connectionMode = selectedConfig.getConnectionMode();
            } else {
                connectionMode = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L && selectedConfig != null) {
                rowInputVisible = selectedConfig.isRowInputVisible();
            } else {
                rowInputVisible = false;
            }
        } else {
            sectionInputVisible = false;
            rowInputVisible = false;
            connectionMode = null;
        }
        // Bit 38 was set only when not connected. A state of "DISCONNECTED" gives the first fixed
        // color, and any other non-connected state, such as "CONNECTING", gives the second. The
        // connected color is chosen further down.
        long disconnectedFlags = dirtyFlags & 0x4000000000L;
        int statusColor;
        if (disconnectedFlags != 0L) {
            boolean disconnected;
            if (connectionState != null) {
                disconnected = connectionState.equals("DISCONNECTED");
            } else {
                disconnected = false;
            }
            if (disconnectedFlags != 0L) {
                dirtyFlags |= disconnected ? 35184372088832L : 17592186044416L;
            }
            if (disconnected) {
                statusColor = -65536;
            } else {
                statusColor = -256;
            }
        } else {
            statusColor = 0;
        }
        String stateKey;
        // Bit 52 is set only when not connected, so StringUtils.concat with the LBL_STATE_ prefix
        // and the current state runs only for states other than CONNECTED.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            stateKey = StringUtils.concat("LBL_STATE_", connectionState);
        } else {
            stateKey = null;
        }
        CharSequence chooseConfigText;
        CharSequence startText;
        CharSequence toggleText;
        // A second localizer read, for labels gated by derived bits 40 (no config name), 25 (not
        // running) and 24 (running). It is needed because the main label section may have been
        // skipped on this pass. Registration again uses id 6.
        if ((dirtyFlags & 0x10003000000L) != 0L) {
            if (cardViewModel != null) {
                localizerData = cardViewModel.localizer;
            }
            updateLiveDataRegistration(6, localizerData);
            if (localizerData != null) {
                localizer = (Localizer) localizerData.getValue();
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                LocalizedText chooseConfigLabel;
                if (localizer != null) {
                    chooseConfigLabel = localizer.get("LBL_CHOOSE_CONFIG", captionText.getResources().getString(R.string.choose_config));
                } else {
                    chooseConfigLabel = null;
                }
                if (chooseConfigLabel != null) {
                    chooseConfigText = chooseConfigLabel.getText();
                } else {
                    chooseConfigText = null;
                }
            } else {
                chooseConfigText = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LocalizedText startLabel;
                if (localizer != null) {
                    startLabel = localizer.get("LBL_BTN_START", confirmButton.getResources().getString(R.string.btn_start_vpn));
                } else {
                    startLabel = null;
                }
                if (startLabel != null) {
                    startText = startLabel.getText();
                } else {
                    startText = null;
                }
            } else {
                startText = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                LocalizedText stopLabel;
                if (localizer != null) {
                    stopLabel = localizer.get("LBL_BTN_STOP", confirmButton.getResources().getString(R.string.btn_stop_vpn));
                } else {
                    stopLabel = null;
                }
                if (stopLabel != null) {
                    toggleText = stopLabel.getText();
                } else {
                    toggleText = null;
                }
            } else {
                toggleText = null;
            }
        } else {
            toggleText = null;
            chooseConfigText = null;
            startText = null;
        }
        // Example: isRunning false sets bit 25, so startText was loaded and replaces toggleText.
        // toggleText holds the stop label only when bit 24 was set, that is, while running.
        if ((dirtyFlags & 0x2a042L) != 0L) {
            if (notRunning) {
                toggleText = startText;
            }
        } else {
            toggleText = null;
        }
        // With no selected config, the row and section inputs are both forced visible. With a
        // config, each follows the flag read from it above. Example: no config gives row 0 and
        // section 0, and toolbar 8 from the first section.
        long inputVisibilityFlags = dirtyFlags & 0x21001L;
        int rowInputVisibility;
        int sectionInputVisibility;
        if (inputVisibilityFlags != 0L) {
            if (noConfigSelected != 0) {
                rowInputVisible = true;
            }
            if (noConfigSelected != 0) {
                sectionInputVisible = true;
            }
            if (inputVisibilityFlags != 0L) {
                dirtyFlags |= rowInputVisible ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x21001L) != 0L) {
                dirtyFlags |= sectionInputVisible ? 134217728L : 67108864L;
            }
            if (rowInputVisible) {
                rowInputVisibility = 0;
            } else {
                rowInputVisibility = 8;
            }
            if (!sectionInputVisible) {
                sectionInputVisibility = 8;
            } else {
                sectionInputVisibility = 0;
            }
        } else {
            rowInputVisibility = 0;
            sectionInputVisibility = 0;
        }
        // When connected, the third fixed color replaces the 0 left by the skipped disconnected
        // check. Otherwise statusColor keeps the color chosen there.
        long statusColorFlags = dirtyFlags & 0x22800L;
        if (statusColorFlags != 0L) {
            if (connected) {
                statusColor = -16711936;
            }
        } else {
            statusColor = 0;
        }
        long configNameFlags = dirtyFlags & 0x29041L;
        // A config without a display name, or no config at all, shows the LBL_CHOOSE_CONFIG text
        // as the caption.
        if (configNameFlags != 0L) {
            if (hasConfigName == 0) {
                configName = chooseConfigText;
            }
        } else {
            configName = null;
        }
        long connectionModeFlags = dirtyFlags & 0x31011L;
        // With APP_SHOW_CONNECTION_MODE off, the subtitle is an empty string. With it on, the
        // subtitle shows getConnectionMode, which stays null when no config is selected.
        if (connectionModeFlags != 0L) {
            if (!showConnectionMode) {
                connectionMode = "";
            }
        } else {
            connectionMode = null;
        }
        long statusTextFlags = dirtyFlags & 0x2a840L;
        CharSequence statusText;
        if (statusTextFlags != 0L) {
            // CONNECTED uses the fixed key and every other state uses its LBL_STATE_ key; the
            // lookup falls back to "UNKNOWN". A null localizer leaves statusText null.
            String statusKey = connected ? "LBL_VPN_ESTABLISHED" : stateKey;
            LocalizedText statusLabel;
            if (localizer != null) {
                statusLabel = localizer.get(statusKey, "UNKNOWN");
            } else {
                statusLabel = null;
            }
            if (statusLabel != null) {
                statusText = statusLabel.getText();
            } else {
                statusText = null;
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x3f010L) != 0L) {
            // Reruns whenever any view model is replaced or the app config changes, since the
            // webView binding takes all of them.
            SupportViewBinder.bind(webView, supportButton, listViewModel, dialogViewModel, buttonViewModel, cardViewModel, toolbarViewModel);
        }
        // Styling block. The four button layouts and confirmButton share buttonColor and
        // buttonRadius, and the four input rows share inputColor, borderColor and inputRadius.
        // logoView, avatarView, bannerView and closeIcon are tinted with textColor, and the
        // remaining icons with iconColor.
        if ((dirtyFlags & 0x30010L) != 0L) {
            iconView.setVisibility(backgroundImageVisibility);
            ViewUtils.loadImage(iconView, backgroundImageUrl);
            ViewUtils.setTint(logoView, textColor);
            headerLayout.setVisibility(loggerVisibility);
            ViewUtils.setBackgroundColor(headerLayout, buttonColor);
            LinearLayout layout = headerLayout;
            // Radii are read as int and widened to float once; each widened value is reused for
            // every view in its group.
            float buttonRadiusPx = buttonRadius;
            ViewUtils.setCornerRadius(layout, buttonRadiusPx);
            ViewUtils.setTint(avatarView, textColor);
            contentLayout.setVisibility(menuVisibility);
            ViewUtils.setBackgroundColor(contentLayout, buttonColor);
            ViewUtils.setCornerRadius(contentLayout, buttonRadiusPx);
            ViewUtils.setTint(bannerView, textColor);
            footerLayout.setVisibility(pageVisibility);
            ViewUtils.setBackgroundColor(footerLayout, buttonColor);
            ViewUtils.setCornerRadius(footerLayout, buttonRadiusPx);
            actionsLayout.setVisibility(updateVisibility);
            ViewUtils.setBackgroundColor(actionsLayout, buttonColor);
            ViewUtils.setCornerRadius(actionsLayout, buttonRadiusPx);
            ViewUtils.setTint(closeIcon, textColor);
            confirmButton.setTextColor(textColor);
            ViewUtils.setBackgroundColor(confirmButton, buttonColor);
            ViewUtils.setCornerRadius(confirmButton, buttonRadiusPx);
            // The two cards take their own radii, cardRadius and cardStatusRadius, not the button
            // or input radius.
            middleCard.setCardBackgroundColor(cardColor);
            ViewUtils.setCornerRadius(middleCard, cardRadius);
            extraCard.setCardBackgroundColor(cardStatusColor);
            ViewUtils.setCornerRadius(extraCard, cardStatusRadius);
            titleText.setTextColor(textColor);
            titleText.setVisibility(cdnCountVisibility);
            ViewUtils.setBackgroundColor(bodyLayout, inputColor);
            ViewUtils.setBorderColor(bodyLayout, borderColor);
            LinearLayout layout1 = bodyLayout;
            float inputRadiusPx = inputRadius;
            ViewUtils.setCornerRadius(layout1, inputRadiusPx);
            ViewUtils.setTint(leftIcon, iconColor);
            ViewUtils.setTint(rightIcon, iconColor);
            subtitleText.setTextColor(textColor);
            captionText.setTextColor(textColor);
            nameInput.setTextColor(textColor);
            nameInput.setHintTextColor(textColor);
            emailInput.setTextColor(textColor);
            emailInput.setHintTextColor(textColor);
            passwordInput.setTextColor(textColor);
            passwordInput.setHintTextColor(textColor);
            hintText.setTextColor(textColor);
            hintText.setVisibility(localIpVisibility);
            // checkIcon loads the APP_LOGO value and iconView the background image. Both loads
            // repeat on every styling pass, whichever of bits 4, 16 or 17 triggered it.
            ViewUtils.loadImage(checkIcon, logoUrl);
            ViewUtils.setBackgroundColor(containerLayout, backgroundColor);
            ViewUtils.setBackgroundColor(rowLayout, inputColor);
            ViewUtils.setBorderColor(rowLayout, borderColor);
            ViewUtils.setCornerRadius(rowLayout, inputRadiusPx);
            ViewUtils.setTint(starIcon, iconColor);
            ViewUtils.setTint(shareIcon, iconColor);
            dateText.setTextColor(textColor);
            dateText.setVisibility(pingVisibility);
            ViewUtils.setBackgroundColor(sectionLayout, inputColor);
            ViewUtils.setBorderColor(sectionLayout, borderColor);
            ViewUtils.setCornerRadius(sectionLayout, inputRadiusPx);
            ViewUtils.setTint(arrowIcon, iconColor);
            ViewUtils.setBackgroundColor(toolbarLayout, inputColor);
            ViewUtils.setBorderColor(toolbarLayout, borderColor);
            ViewUtils.setCornerRadius(toolbarLayout, inputRadiusPx);
            ViewUtils.setTint(menuIcon, iconColor);
            ViewUtils.setTint(searchIcon, iconColor);
        }
        // Bit 17 is set only by the constructor, so click listeners, text listeners, touch effects
        // and styleText run once, on the first pass.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Click ids per view: headerLayout 7, contentLayout 9, footerLayout 8, actionsLayout
            // 6, confirmButton 5 and bodyLayout 1. Each layout's visibility comes from the switch
            // for the same action, for example headerLayout uses the logger switch.
            ViewUtils.setClickListener(headerLayout, mPortClickListener);
            ViewUtils.applyTouchEffect(headerLayout);
            ViewUtils.setClickListener(contentLayout, mNameClickListener);
            ViewUtils.applyTouchEffect(contentLayout);
            ViewUtils.setClickListener(footerLayout, mIpClickListener);
            ViewUtils.applyTouchEffect(footerLayout);
            ViewUtils.setClickListener(actionsLayout, mKeyClickListener);
            ViewUtils.applyTouchEffect(actionsLayout);
            ViewUtils.setClickListener(confirmButton, mLogClickListener);
            ViewUtils.applyTouchEffect(confirmButton);
            ViewUtils.styleText(titleText);
            bodyLayout.setOnClickListener(mCardClickListener);
            ViewUtils.applyTouchEffect(bodyLayout);
            // The text listener ids are 3 for nameInput, 4 for emailInput and 2 for passwordInput.
            // handleTextCallback turns them into setPassword, setUuid and setUsername.
            ViewUtils.setTextChangedListener(nameInput, mPingClickListener);
            ViewUtils.applyTouchEffect(nameInput);
            ViewUtils.setTextChangedListener(emailInput, mStartClickListener);
            ViewUtils.applyTouchEffect(emailInput);
            ViewUtils.setTextChangedListener(passwordInput, mBackClickListener);
            ViewUtils.applyTouchEffect(passwordInput);
            ViewUtils.styleText(hintText);
            ViewUtils.styleText(dateText);
            ViewUtils.styleText(countText);
        }
        // Shows the start or stop label chosen in the toggle step. It is rewritten when the
        // running state, the localizer or either of their view models changes.
        if ((dirtyFlags & 0x2a042L) != 0L) {
            TextBindings.setText(confirmButton, toggleText);
        }
        if ((dirtyFlags & 0x290c0L) != 0L) {
            TextBindings.setText(titleText, cdnText);
        }
        if (connectionModeFlags != 0L) {
            TextBindings.setText(subtitleText, connectionMode);
        }
        if (configNameFlags != 0L) {
            TextBindings.setText(captionText, configName);
        }
        if ((dirtyFlags & 0x22002L) != 0L) {
            // All three inputs share one enabled state, so while running none of them can be
            // edited.
            nameInput.setEnabled(inputsEnabled);
            emailInput.setEnabled(inputsEnabled);
            passwordInput.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x28040L) != 0L) {
            // Each hint matches the value its input holds: password on nameInput, uuid on
            // emailInput and username on passwordInput.
            nameInput.setHint(passwordHint);
            emailInput.setHint(uuidHint);
            passwordInput.setHint(usernameHint);
        }
        if ((dirtyFlags & 0x24100L) != 0L) {
            // Each input receives the same account value its own text listener writes back, so
            // text typed into nameInput returns here as passwordText after setPassword updates the
            // LiveData.
            TextBindings.setText(nameInput, passwordText);
        }
        if ((dirtyFlags & 0x24020L) != 0L) {
            TextBindings.setText(emailInput, uuidText);
        }
        if ((dirtyFlags & 0x24008L) != 0L) {
            TextBindings.setText(passwordInput, usernameText);
        }
        if ((dirtyFlags & 0x2a444L) != 0L) {
            TextBindings.setText(hintText, localIpText);
        }
        if ((dirtyFlags & 0x21001L) != 0L) {
            // toolbarLayout's visibility comes from the first section; rowLayout's and
            // sectionLayout's come from the input-visibility step.
            rowLayout.setVisibility(rowInputVisibility);
            sectionLayout.setVisibility(sectionInputVisibility);
            toolbarLayout.setVisibility(toolbarInputVisibility);
        }
        if ((dirtyFlags & 0x2a240L) != 0L) {
            TextBindings.setText(dateText, pingText);
        }
        if (statusTextFlags != 0L) {
            // countText gets the status text here and its color under the narrower 0x22800 mask. A
            // localizer change alone therefore updates the text but not the color.
            TextBindings.setText(countText, statusText);
        }
        if (statusColorFlags != 0L) {
            countText.setTextColor(statusColor);
        }
    }

    /**
     * Reads under the same lock that executeBindings uses. It returns true from construction until
     * the first pass, and again after any onFieldChange hit or setter call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags3 != 0;
        }
    }

    /**
     * The first argument is the id given to updateLiveDataRegistration and selects bit 1 << id;
     * the second must be 0 for any bit to be set. Example: ping is registered as id 9, so it
     * arrives as case 9, sets 0x200, and the next pass reruns the 0x2a240 mask that writes
     * dateText. Ids outside 0 to 11, or a non-zero second argument, return false. The method does
     * not call requestRebind itself.
     */
    @Override
    public final boolean onFieldChange(int localeId, int fallbackLocaleIndex, Object observable) {
        switch (localeId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            case 8:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x100L;
                            return true;
                        }
                    }
                    break;
                }
            case 9:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x200L;
                            return true;
                        }
                    }
                    break;
                }
            case 10:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x400L;
                            return true;
                        }
                    }
                    break;
                }
            case 11:
                {
                    MutableLiveData liveData = (MutableLiveData) observable;
                    if (fallbackLocaleIndex == 0) {
                        synchronized (this) {
                            dirtyFlags3 |= 0x800L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * Each setter stores its view model, sets its own bit under the lock, reports a property id
     * and asks for a rebind. Bit 16 is in the styling, support-button and connection-mode masks,
     * so replacing this view model restyles the whole screen.
     */
    @Override
    public final void setButtonViewModel(AppConfigViewModel appConfigViewModel) {
        this.buttonViewModel = appConfigViewModel;
        synchronized (this) {
            this.dirtyFlags3 |= 65536;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 12 reaches the config-name, CDN-label, input-visibility, connection-mode and
     * support-button masks.
     */
    @Override
    public final void setDialogViewModel(CategoryViewModel categoryViewModel) {
        this.dialogViewModel = categoryViewModel;
        synchronized (this) {
            this.dirtyFlags3 |= 4096;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Bit 13 reaches the toggle-label, input-enabled, local-IP, ping, status and support-button
     * masks. handleCallback reads this field at click time, not the copy used by the last binding
     * pass.
     */
    @Override
    public final void setListViewModel(MainViewModel mainViewModel) {
        this.serviceViewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags3 |= 8192;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Bit 15 reaches every mask that builds a localized label, because the localizer comes from
     * this view model.
     */
    @Override
    public final void setCardViewModel(TextViewModel textViewModel) {
        this.cardViewModel = textViewModel;
        synchronized (this) {
            this.dirtyFlags3 |= 32768;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Among the write masks, bit 14 reaches only the three account-value masks and the
     * support-button mask.
     */
    @Override
    public final void setToolbarViewModel(AccountViewModel accountViewModel) {
        this.toolbarViewModel = accountViewModel;
        synchronized (this) {
            this.dirtyFlags3 |= 16384;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Click ids: 1 sends the dialog's chooseConfigEvent, 5 picks vpnStopEvent or vpnStartEvent from
     * the running state, and 6 to 9 send the update, logger, page and menu events. A null view
     * model or unknown id returns without sending anything.
     */
    @Override
    public final void handleCallback(int callbackId) {
        MutableLiveData event;
        if (callbackId != 1) {
            switch (callbackId) {
                case 5:
                    {
                        MainViewModel listViewModel = this.serviceViewModel;
                        if (listViewModel != null) {
                            MutableLiveData isRunning = listViewModel.isRunning;
                            if (isRunning != null) {
                                // isRunning true posts vpnStopEvent and false posts vpnStartEvent.
                                // The value is read when the click happens, so it can differ from
                                // the label the last pass put on confirmButton.
                                event = ((Boolean) isRunning.getValue()).booleanValue() ? listViewModel.vpnStopEvent : listViewModel.vpnStartEvent;
                                break;
                            }
                        }
                        return;
                    }
                case 6:
                    {
                        MainViewModel listViewModel = this.serviceViewModel;
                        if (listViewModel != null) {
                            event = listViewModel.updateEvent;
                            break;
                        }
                        return;
                    }
                case 7:
                    {
                        MainViewModel listViewModel = this.serviceViewModel;
                        if (listViewModel != null) {
                            event = listViewModel.showLoggerDialogEvent;
                            break;
                        }
                        return;
                    }
                case 8:
                    {
                        MainViewModel listViewModel = this.serviceViewModel;
                        if (listViewModel != null) {
                            event = listViewModel.pageEvent;
                            break;
                        }
                        return;
                    }
                case 9:
                    {
                        MainViewModel listViewModel = this.serviceViewModel;
                        if (listViewModel != null) {
                            event = listViewModel.showMenuDialogEvent;
                            break;
                        }
                        return;
                    }
                default:
                    return;
            }
        } else {
            CategoryViewModel dialogViewModel = this.dialogViewModel;
            if (dialogViewModel == null) {
                return;
            }
            event = dialogViewModel.chooseConfigEvent;
        }
        // Each case that assigns event falls through to this single posting call with a null first
        // argument, so a new click id needs only a case that assigns event.
        androidx.datastore.preferences.protobuf.d_2.postEvent(null, event);
    }

    /**
     * The listeners built in the constructor fix the mapping: id 2 calls setUsername (from
     * passwordInput), 3 calls setPassword (from nameInput) and 4 calls setUuid (from emailInput).
     * Any other id, or a null toolbar view model, changes nothing.
     */
    @Override
    public final void handleTextCallback(int callbackId, String newText) {
        if (callbackId != 2) {
            if (callbackId != 3) {
                if (callbackId == 4) {
                    AccountViewModel toolbarViewModel = this.toolbarViewModel;
                    if (toolbarViewModel != null) {
                        toolbarViewModel.setUuid(newText);
                        return;
                    }
                }
            } else {
                AccountViewModel toolbarViewModel = this.toolbarViewModel;
                if (toolbarViewModel != null) {
                    toolbarViewModel.setPassword(newText);
                    return;
                }
            }
        } else {
            AccountViewModel toolbarViewModel = this.toolbarViewModel;
            if (toolbarViewModel != null) {
                toolbarViewModel.setUsername(newText);
            }
        }
    }
}
