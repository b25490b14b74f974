/*
 * Binds the main connection screen's views to five view models: it observes twelve LiveData values
 * and turns them into texts, colours, radii, visibilities and enabled states. Click and text-edit
 * callbacks go back to the same view models. Shared state is one long of dirty bits. onFieldChange
 * and the view-model setters set bits under the object lock; the setters then call requestRebind.
 * executeBindings takes and clears the bits, then runs only the blocks whose masks overlap them.
 * Inside that pass, bits above 17 are ORed into a local copy to choose which dependent values,
 * such as the start or stop label or the state key, are computed later in the same pass.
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

import com.v2master.pro.R;

import java.util.List;

import app.ui.ViewUtils;
import listener.BindingCallback;
import listener.ClickListener;
import callback.StateChangeListener;
import binding.ViewDataBinding;
import app.util3.ColorParser;
import app.util3.WebViewHelper;
import model.AppConfig;
import model.ConfigValue;
import model.ConnectionInfo;
import model.LocalizedText;
import model.Localizer;
import text.StringUtils;
import app.adapters.TextBindings;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;
import watcher.TextChangeHandler;

/**
 * onClick and onTextChanged are the targets of the ClickListener and TextChangeHandler objects
 * built in the constructor. Each listener carries an integer id that selects the case to run.
 */
public final class ConnectionCardBinding extends MainContentBinding implements BindingCallback, StateChangeListener {

    /**
     * Registers R.id.cardArea and R.id.container at slots 39 and 40 of the 41-slot views array
     * that mapBindings fills.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    // Bits 0-11 track the observed LiveData fields, bits 12-16 the bound view models, bit 17 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Read straight from slot 0 rather than through the base constructor; the configured
     * background colour is applied to it together with containerFrame.
     */
    public final LinearLayout mainLayout;
    /**
     * Read straight from slot 1; it gets the same background colour as mainLayout.
     */
    public final FrameLayout containerFrame;
    /**
     * The click listener ids select the onClick case: 9 menu, 8 page, 7 logger, 6 update, 5
     * connect and 1 choose-config.
     */
    public final ClickListener menuClickListener;
    public final ClickListener pageClickListener;
    public final ClickListener loggerClickListener;
    /**
     * The text handler ids select the onTextChanged case: 2 writes the username, 3 the password
     * and 4 the uuid into the account view model.
     */
    public final TextChangeHandler usernameChangeHandler;
    public final ClickListener chooseConfigClickListener;
    public final ClickListener updateClickListener;
    public final ClickListener connectClickListener;
    public final TextChangeHandler uuidChangeHandler;
    public final TextChangeHandler passwordChangeHandler;
    // This layout's names for the views MainContentBinding holds under generic names (same slots);
    // menuIcon and passwordInput hide base fields that hold other slots of this layout.
    public final ImageView backgroundImage;
    public final ImageView loggerIcon;
    public final LinearLayout loggerButton;
    /**
     * This holds the view the base calls avatarView. The base's own menuIcon view is stored here
     * as uuidIcon, reached through super.menuIcon.
     */
    public final ImageView menuIcon;
    public final LinearLayout menuButton;
    public final ImageView pageIcon;
    public final LinearLayout pageButton;
    public final LinearLayout updateButton;
    public final ImageView updateIcon;
    /**
     * Its label switches between the localized start and stop texts with the connected flag. Its
     * click posts the stop event while connected and the start event otherwise.
     */
    public final AppCompatButton connectButton;
    /**
     * The cdn, local-IP and ping cards each have their own config switch for visibility. Those
     * three and statusCard all take the status card colour and status radius, while mainCard uses
     * the plain card colour and card radius.
     */
    public final CardView cdnCountCard;
    public final CardView mainCard;
    public final CardView localIpCard;
    public final CardView pingCard;
    public final CardView statusCard;
    public final TextView cdnCountText;
    /**
     * Unlike the other buttons, this one is wired with a plain setOnClickListener instead of
     * ViewUtils.setClickAction.
     */
    public final LinearLayout chooseConfigButton;
    public final ImageView chooseConfigIcon;
    public final ImageView chooseConfigArrow;
    public final TextView connectionModeText;
    /**
     * Shows the connection title from the category view model, or the localized choose-config text
     * when no title exists.
     */
    public final TextView chooseConfigText;
    /**
     * This holds the view the base calls nameInput. The base's own passwordInput slot becomes
     * usernameInput, read through super.passwordInput in the constructor.
     */
    public final EditText passwordInput;
    public final EditText uuidInput;
    public final EditText usernameInput;
    public final TextView localIpText;
    public final ImageView logoImage;
    /**
     * Visible when the connection info requires a password, and also when there is no connection
     * info at all.
     */
    public final LinearLayout passwordRow;
    public final ImageView passwordIcon;
    public final ImageView passwordEndIcon;
    public final TextView pingText;
    public final LinearLayout usernameRow;
    public final ImageView usernameIcon;
    /**
     * Visible only when connection info exists and reports isUuidRequired; with no info it is
     * GONE.
     */
    public final LinearLayout uuidRow;
    public final ImageView uuidIcon;
    public final ImageView uuidEndIcon;
    /**
     * Shows the localized state text. Its colour comes from the status string: one fixed value for
     * CONNECTED, one for DISCONNECTED, another for any other state.
     */
    public final TextView statusText;
    // The bound view models, kept apart from the base fields the setters below also fill.
    public AppConfigViewModel appConfigViewModel;
    public CategoryViewModel categoryViewModel;
    public MainViewModel mainViewModel;
    public TextViewModel textViewModel;
    public AccountViewModel accountViewModel;

    static {
        // Slots 39 and 40 are filled by id lookup through this map; the constructor reads slots 0
        // through 38.
        ID_INDEX_MAP.put(R.id.cardArea, 39);
        ID_INDEX_MAP.put(R.id.container, 40);
    }

    /**
     * Fills a 41-slot array from the view tree of root, using ID_INDEX_MAP for the two id-mapped
     * slots, and hands it to the private constructor.
     */
    public ConnectionCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 41, ID_INDEX_MAP));
    }

    /**
     * The base constructor receives the views first. Then the layout-specific aliases are
     * assigned, tags are cleared, listeners are built, and a full rebind is requested. The aliases
     * must exist before the setTag calls that use them. The listeners must exist before
     * requestRebind, because the first pass wires them in.
     */
    private ConnectionCardBinding(View root, Object[] views) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. The argument order follows the base constructor's parameter list,
        // not the slot order, so index 3 comes first because the first parameter is a WebView.
        super(root, (WebView) views[3], (ImageView) views[2], (ImageView) views[32], (LinearLayout) views[31],
                (ImageView) views[36], (LinearLayout) views[35], (ImageView) views[34], (LinearLayout) views[33],
                (LinearLayout) views[29], (ImageView) views[30], (AppCompatButton) views[28], (CardView) views[9],
                (CardView) views[11], (CardView) views[5], (CardView) views[7], (CardView) views[37],
                (TextView) views[10], (LinearLayout) views[12], (ImageView) views[13], (ImageView) views[16],
                (TextView) views[15], (TextView) views[14], (EditText) views[22], (EditText) views[26],
                (EditText) views[19], (TextView) views[6], (ImageView) views[4], (LinearLayout) views[20],
                (ImageView) views[21], (ImageView) views[23], (TextView) views[8], (LinearLayout) views[17],
                (ImageView) views[18], (LinearLayout) views[24], (ImageView) views[25], (ImageView) views[27],
                (TextView) views[38]);
        // These aliases read base fields that the super call has just set, so they point at the
        // same view objects under names for this screen.
        backgroundImage = iconView;
        loggerIcon = logoView;
        loggerButton = headerLayout;
        menuIcon = avatarView;
        menuButton = contentLayout;
        pageIcon = bannerView;
        pageButton = footerLayout;
        updateButton = actionsLayout;
        updateIcon = closeIcon;
        connectButton = confirmView;
        cdnCountCard = topCard;
        mainCard = middleCard;
        localIpCard = bottomCard;
        pingCard = sideCard;
        statusCard = extraCard;
        cdnCountText = titleText;
        chooseConfigButton = bodyLayout;
        chooseConfigIcon = leftIcon;
        chooseConfigArrow = rightIcon;
        connectionModeText = subtitleText;
        chooseConfigText = captionText;
        passwordInput = nameInput;
        uuidInput = emailInput;
        // The super qualifier is needed because this class declares its own passwordInput field,
        // which would otherwise be read instead of the base slot.
        usernameInput = super.passwordInput;
        localIpText = hintText;
        logoImage = checkIcon;
        passwordRow = rowLayout;
        passwordIcon = starIcon;
        passwordEndIcon = shareIcon;
        pingText = dateText;
        usernameRow = sectionLayout;
        usernameIcon = arrowIcon;
        uuidRow = toolbarLayout;
        // The super qualifier reaches the base menuIcon, since this class's menuIcon field already
        // holds a different view.
        uuidIcon = super.menuIcon;
        uuidEndIcon = searchIcon;
        statusText = countText;
        // Every bound view, the WebView included, has its tag reset to null once the views have
        // been taken from the mapped array.
        webView.setTag(null);
        backgroundImage.setTag(null);
        loggerIcon.setTag(null);
        loggerButton.setTag(null);
        menuIcon.setTag(null);
        menuButton.setTag(null);
        pageIcon.setTag(null);
        pageButton.setTag(null);
        updateButton.setTag(null);
        updateIcon.setTag(null);
        connectButton.setTag(null);
        cdnCountCard.setTag(null);
        mainCard.setTag(null);
        localIpCard.setTag(null);
        pingCard.setTag(null);
        statusCard.setTag(null);
        cdnCountText.setTag(null);
        chooseConfigButton.setTag(null);
        chooseConfigIcon.setTag(null);
        chooseConfigArrow.setTag(null);
        connectionModeText.setTag(null);
        chooseConfigText.setTag(null);
        passwordInput.setTag(null);
        uuidInput.setTag(null);
        usernameInput.setTag(null);
        localIpText.setTag(null);
        logoImage.setTag(null);
        // These two are not passed to the base constructor, so they are cast and kept here
        // directly from slots 0 and 1.
        mainLayout = (LinearLayout) views[0];
        mainLayout.setTag(null);
        containerFrame = (FrameLayout) views[1];
        containerFrame.setTag(null);
        passwordRow.setTag(null);
        passwordIcon.setTag(null);
        passwordEndIcon.setTag(null);
        pingText.setTag(null);
        usernameRow.setTag(null);
        usernameIcon.setTag(null);
        uuidRow.setTag(null);
        uuidIcon.setTag(null);
        uuidEndIcon.setTag(null);
        statusText.setTag(null);
        // setRootTag receives the root view after the child tags are cleared.
        setRootTag(root);
        // Each listener keeps this binding and an id, so a click or edit calls back into onClick
        // or onTextChanged with that id.
        menuClickListener = new ClickListener(this, 9);
        pageClickListener = new ClickListener(this, 8);
        loggerClickListener = new ClickListener(this, 7);
        usernameChangeHandler = new TextChangeHandler(this, 2);
        chooseConfigClickListener = new ClickListener(this, 1);
        updateClickListener = new ClickListener(this, 6);
        connectClickListener = new ClickListener(this, 5);
        uuidChangeHandler = new TextChangeHandler(this, 4);
        passwordChangeHandler = new TextChangeHandler(this, 3);

        // Writing bit 17 alone under the lock is enough for a full first pass, because every
        // view-updating mask in executeBindings includes bit 17.
        synchronized (this) {
            dirtyFlags = 0x20000L;
        }
        // Called last, so all fields, aliases and listeners are set before any binding pass can
        // run.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are taken and reset in one locked step. A change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view models are copied into locals so the whole pass works against one consistent
        // set, even if a setter runs at the same time.
        CategoryViewModel categoryViewModel = this.categoryViewModel;
        MainViewModel mainViewModel = this.mainViewModel;
        AccountViewModel accountViewModel = this.accountViewModel;
        TextViewModel textViewModel = this.textViewModel;
        AppConfigViewModel appConfigViewModel = this.appConfigViewModel;
        ConnectionInfo connectionInfo;
        boolean noConnectionInfo;
        boolean hasTitle;
        int cdnCount;
        int uuidRowVisibility;
        MutableLiveData connectionInfoLiveData;
        CharSequence title;
        // Mask 0x3f0d1 covers bits 0, 4, 6, 7 and 12-17: connection info, app config, text, cdn
        // list, every view model and a full rebind.
        if ((dirty & 0x3f0d1L) != 0L) {
            // Mask 0x29041 is bits 0, 6, 12, 15 and 17. The title also depends on the text view
            // model, because a missing title falls back to a localized label.
            if ((dirty & 0x29041L) != 0L) {
                if (categoryViewModel != null) {
                    connectionInfoLiveData = categoryViewModel.connectionInfoLiveData;
                } else {
                    connectionInfoLiveData = null;
                }
                // Registration slot 0 is reassigned on every run of this block. A new category
                // view model therefore swaps which LiveData drives bit 0, and a null model gives a
                // null registration.
                updateLiveDataRegistration(0, connectionInfoLiveData);
                if (connectionInfoLiveData != null) {
                    connectionInfo = (ConnectionInfo) connectionInfoLiveData.getValue();
                } else {
                    connectionInfo = null;
                }
                // Bits 0, 12 and 17: the connection info value, the category view model, or a full
                // rebind.
                long infoDirty = dirty & 0x21001L;
                if (infoDirty != 0L) {
                    noConnectionInfo = connectionInfo == null;
                    if (infoDirty != 0L) {
                        // With no info it sets bits 55 and 29; with info it sets bits 54 and 28.
                        // Bits 54 and 28 later allow isUsernameRequired and isPasswordRequired to
                        // be read.
                        dirty |= noConnectionInfo ? 36028797555834880L : 18014398777917440L;
                    }
                    // A null connection info counts as not requiring a uuid, so the uuid row is
                    // GONE in that case.
                    boolean uuidRequired = connectionInfo != null && connectionInfo.isUuidRequired();
                    if ((dirty & 0x21001L) != 0L) {
                        dirty |= uuidRequired ? 8796093022208L : 4398046511104L;
                    }
                    uuidRowVisibility = uuidRequired ? View.VISIBLE : View.GONE;
                } else {
                    uuidRowVisibility = 0;
                    noConnectionInfo = false;
                }
                // Title is null when either the info or its title is null. hasTitle then picks bit
                // 41 or bit 40.
                title = connectionInfo != null ? connectionInfo.getTitle() : null;
                hasTitle = title != null;
                if ((dirty & 0x29041L) != 0L) {
                    // Bit 40, meaning no title, is later one of the triggers for loading the
                    // localized choose-config label that stands in for the title.
                    dirty |= hasTitle ? 0x20000000000L : 0x10000000000L;
                }
            } else {
                uuidRowVisibility = 0;
                noConnectionInfo = false;
                hasTitle = false;
                connectionInfoLiveData = null;
                connectionInfo = null;
                title = null;
            }
            // Mask 0x290c0 is bits 6, 7, 12, 15 and 17, the cdn list together with the text inputs
            // of its label.
            if ((dirty & 0x290c0L) != 0L) {
                MutableLiveData cdnLiveData = categoryViewModel != null ? categoryViewModel.cdnLiveData : null;
                updateLiveDataRegistration(7, cdnLiveData);
                List cdnList = cdnLiveData != null ? (List) cdnLiveData.getValue() : null;
                // A missing view model, LiveData or list all give a count of 0, so the label still
                // renders with zero.
                cdnCount = cdnList != null ? cdnList.size() : 0;
            } else {
                cdnCount = 0;
            }
        } else {
            cdnCount = 0;
            uuidRowVisibility = 0;
            noConnectionInfo = false;
            hasTitle = false;
            connectionInfoLiveData = null;
            connectionInfo = null;
            title = null;
        }

        boolean notConnected;
        String localIp;
        String networkName;
        String pingValue;
        boolean isConnected;
        String connectionStatus;
        boolean inputsEnabled;
        // Mask 0x3fe56 gathers every bit that reads from the main view model's LiveData or feeds
        // labels built from it.
        if ((dirty & 0x3fe56L) != 0L) {
            // Bits 1, 6, 13, 15 and 17. The text bits are included because the connect button's
            // label needs both the connected flag and the localizer.
            long connectedDirty = dirty & 0x2a042L;
            if (connectedDirty != 0L) {
                MutableLiveData connectedLiveData = mainViewModel != null ? mainViewModel.connected : null;
                updateLiveDataRegistration(1, connectedLiveData);
                // The value goes to unboxBoolean as a nullable Boolean rather than being unboxed
                // directly.
                boolean connected = ViewDataBinding.unboxBoolean(connectedLiveData != null ? (Boolean) connectedLiveData.getValue() : null);
                notConnected = !connected;
                if (connectedDirty != 0L) {
                    if (!connected) {
                        // Bit 25 leads to the start label being loaded; bit 24 leads to the stop
                        // label being loaded.
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
                // The credential inputs are editable only while not connected, and only when bits
                // 1, 13 or 17 are set. Example: connected is true, so notConnected is false and
                // all three EditTexts get setEnabled(false).
                inputsEnabled = (dirty & 0x22002L) != 0L && notConnected;
            } else {
                inputsEnabled = false;
                notConnected = false;
            }

            // Bits 2, 6, 10, 13, 15 and 17. The IP, the network name, the localizer and the main
            // view model all feed the one local-IP label.
            if ((dirty & 0x2a444L) != 0L) {
                MutableLiveData localIpLiveData;
                MutableLiveData networkNameLiveData;
                if (mainViewModel != null) {
                    localIpLiveData = mainViewModel.localIp;
                    networkNameLiveData = mainViewModel.networkName;
                } else {
                    localIpLiveData = null;
                    networkNameLiveData = null;
                }
                updateLiveDataRegistration(2, localIpLiveData);
                // localIp and networkName share a block because both feed the local-IP label.
                updateLiveDataRegistration(10, networkNameLiveData);
                localIp = localIpLiveData != null ? (String) localIpLiveData.getValue() : null;
                networkName = networkNameLiveData != null ? (String) networkNameLiveData.getValue() : null;
            } else {
                localIp = null;
                networkName = null;
            }

            // Bits 6, 9, 13, 15 and 17, the ping text and the localizer that formats its label.
            if ((dirty & 0x2a240L) != 0L) {
                MutableLiveData pingLiveData = mainViewModel != null ? mainViewModel.ping : null;
                updateLiveDataRegistration(9, pingLiveData);
                pingValue = pingLiveData != null ? (String) pingLiveData.getValue() : null;
            } else {
                pingValue = null;
            }

            // Bits 6, 11, 13, 15 and 17. The status string drives both the status text and,
            // through bits 11, 13 and 17, its colour.
            if ((dirty & 0x2a840L) != 0L) {
                MutableLiveData connectionStatusLiveData = mainViewModel != null ? mainViewModel.connectionStatus : null;
                updateLiveDataRegistration(11, connectionStatusLiveData);
                connectionStatus = connectionStatusLiveData != null ? (String) connectionStatusLiveData.getValue() : null;
                // Only the exact string CONNECTED counts as connected; null or any other value is
                // treated as not connected.
                isConnected = connectionStatus != null && connectionStatus.equals("CONNECTED");

                if ((dirty & 0x22800L) != 0L) {
                    if (isConnected) {
                        // Bit 39 marks connected. Bit 38 marks not connected and later allows the
                        // DISCONNECTED comparison.
                        dirty |= 0x8000000000L;
                    } else {
                        dirty |= 0x4000000000L;
                    }
                }

                if ((dirty & 0x2a840L) != 0L) {
                    if (isConnected) {
                        // Bit 52 marks not connected and later allows the LBL_STATE_ key to be
                        // built from the status string. Bit 53 marks connected, and that path uses
                        // the fixed established key.
                        dirty |= 0x20000000000000L;
                    } else {
                        dirty |= 0x10000000000000L;
                    }
                }
            } else {
                connectionStatus = null;
                isConnected = false;
            }
        } else {
            connectionStatus = null;
            pingValue = null;
            localIp = null;
            networkName = null;
            inputsEnabled = false;
            isConnected = false;
            notConnected = false;
        }

        String username;
        String uuid;
        String password;
        // Mask 0x3f138 covers the three credential LiveData bits 3, 5 and 8 along with the
        // view-model bits.
        if ((dirty & 0x3f138L) != 0L) {
            if ((dirty & 0x24008L) != 0L) {
                MutableLiveData usernameLiveData = accountViewModel != null ? accountViewModel.username : null;
                updateLiveDataRegistration(3, usernameLiveData);
                // Each credential is read only when its own bit, the account view model bit 14, or
                // bit 17 is set. This keeps an edit to one field from rewriting the others.
                username = usernameLiveData != null ? (String) usernameLiveData.getValue() : null;
            } else {
                username = null;
            }

            if ((dirty & 0x24020L) != 0L) {
                MutableLiveData uuidLiveData = accountViewModel != null ? accountViewModel.uuid : null;
                updateLiveDataRegistration(5, uuidLiveData);
                uuid = uuidLiveData != null ? (String) uuidLiveData.getValue() : null;
            } else {
                uuid = null;
            }

            if ((dirty & 0x24100L) != 0L) {
                MutableLiveData passwordLiveData = accountViewModel != null ? accountViewModel.password : null;
                updateLiveDataRegistration(8, passwordLiveData);
                password = passwordLiveData != null ? (String) passwordLiveData.getValue() : null;
            } else {
                password = null;
            }
        } else {
            username = null;
            uuid = null;
            password = null;
        }

        CharSequence cdnLabel;
        CharSequence pingLabel;
        CharSequence localIpLabel;
        MutableLiveData textLiveData;
        Localizer localizer;
        CharSequence usernameHint;
        CharSequence uuidHint;
        CharSequence passwordHint;
        // The second mask, 0x2bec4, keeps only bits whose outputs use the localizer: the data bits
        // 2, 6, 7, 9, 10 and 11 and the view-model bits 12, 13, 15 and 17. Config bits 4 and 16
        // alone do not enter this block.
        if ((dirty & 0x3fed4L) != 0L && (dirty & 0x2bec4L) != 0L) {
            textLiveData = textViewModel != null ? textViewModel.textLiveData : null;
            updateLiveDataRegistration(6, textLiveData);
            localizer = textLiveData != null ? (Localizer) textLiveData.getValue() : null;

            if ((dirty & 0x28040L) != 0L) {
                LocalizedText uuidText;
                LocalizedText usernameText;
                LocalizedText passwordText;
                if (localizer != null) {
                    // Each lookup passes a key and a fallback string read from the EditText's
                    // resources; the localizer's handling of the fallback is not shown here.
                    uuidText = localizer.get("LBL_UUID", uuidInput.getResources().getString(R.string.auth_uuid));
                    usernameText = localizer.get("LBL_USERNAME", usernameInput.getResources().getString(R.string.auth_username));
                    passwordText = localizer.get("LBL_PASSWORD", passwordInput.getResources().getString(R.string.auth_password));
                } else {
                    uuidText = null;
                    usernameText = null;
                    passwordText = null;
                }
                // A missing localizer or a missing entry leaves the hint null, and setHint then
                // receives null.
                uuidHint = uuidText != null ? uuidText.toText() : null;
                usernameHint = usernameText != null ? usernameText.toText() : null;
                passwordHint = passwordText != null ? passwordText.toText() : null;
            } else {
                uuidHint = null;
                passwordHint = null;
                usernameHint = null;
            }

            if ((dirty & 0x2a444L) != 0L) {
                // The fallback template holds both placeholders. networkName is substituted for
                // {NETWORK} first, then localIp for {IP}, each on the result of the previous step.
                LocalizedText localIpText = localizer != null
                        ? localizer.get("LBL_LOCAL_NETWORK_IP", "{NETWORK}: {IP}")
                        : null;

                LocalizedText replacedLabel = localIpText != null
                        ? localIpText.replace("{NETWORK}", networkName)
                        : null;

                replacedLabel = replacedLabel != null
                        ? replacedLabel.replace("{IP}", localIp)
                        : null;

                localIpLabel = replacedLabel != null ? replacedLabel.toText() : null;
            } else {
                localIpLabel = null;
            }

            if ((dirty & 0x290c0L) != 0L) {
                // The fallback template uses Java's %02d pattern, a zero-padded two-digit integer,
                // and format is given the cdn count computed earlier.
                LocalizedText cdnText = localizer != null
                        ? localizer.get("LBL_CDN_MESSAGE", "CDNs: %02d")
                        : null;

                LocalizedText formattedCdn = cdnText != null
                        ? cdnText.format(cdnCount)
                        : null;

                cdnLabel = formattedCdn != null ? formattedCdn.toText() : null;
            } else {
                cdnLabel = null;
            }

            if ((dirty & 0x2a240L) != 0L) {
                // The ping template's %s is swapped through replace with the raw ping string, not
                // through a format call.
                LocalizedText pingTemplate = localizer != null
                        ? localizer.get("LBL_PING_MESSAGE", "PING: %s")
                        : null;

                LocalizedText replacedPing = pingTemplate != null
                        ? pingTemplate.replace("%s", pingValue)
                        : null;

                pingLabel = replacedPing != null ? replacedPing.toText() : null;
            } else {
                pingLabel = null;
            }
        } else {
            pingLabel = null;
            localIpLabel = null;
            usernameHint = null;
            textLiveData = null;
            localizer = null;
            passwordHint = null;
            cdnLabel = null;
            uuidHint = null;
        }

        String backgroundImageUrl;
        int inputRadius;
        int buttonColor;
        String logo;
        int textColor;
        int updateVisibility;
        int loggerVisibility;
        boolean showConnectionMode;
        int menuVisibility;
        int localIpVisibility;
        int backgroundImageVisibility;
        int pageVisibility;
        int buttonRadius;
        String supportButton;
        int cardRadius;
        int pingVisibility;
        int cardColor;
        int cdnCountVisibility;
        int statusCardRadius;
        int statusCardColor;
        int inputColor;
        int borderColor;
        int iconColor;
        int backgroundColor;
        // Mask 0x3f011 covers bits 0, 4 and 12-17. The styling, support-button and connection-mode
        // values all read the same AppConfig, fetched once here.
        if ((dirty & 0x3f011L) != 0L) {
            MutableLiveData appConfigLiveData = appConfigViewModel != null ? appConfigViewModel.appConfigLiveData : null;
            updateLiveDataRegistration(4, appConfigLiveData);
            AppConfig appConfig = appConfigLiveData != null ? (AppConfig) appConfigLiveData.getValue() : null;
            // Bits 4, 16 and 17. Styling values are recomputed only when the config LiveData, its
            // view model, or a full rebind changes.
            long configDirty = dirty & 0x30010L;
            if (configDirty != 0L) {
                ConfigValue textColorConfig;
                ConfigValue loggerEnabledConfig;
                ConfigValue cdnCountEnabledConfig;
                ConfigValue pingEnabledConfig;
                ConfigValue localIpEnabledConfig;
                ConfigValue buttonRadiusConfig;
                ConfigValue buttonColorConfig;
                ConfigValue statusColorConfig;
                ConfigValue logoConfig;
                ConfigValue cardRadiusConfig;
                ConfigValue pageEnabledConfig;
                ConfigValue backgroundColorConfig;
                ConfigValue inputRadiusConfig;
                ConfigValue inputColorConfig;
                ConfigValue backgroundImageConfig;
                ConfigValue updateEnabledConfig;
                ConfigValue borderColorConfig;
                ConfigValue iconColorConfig;
                ConfigValue menuEnabledConfig;
                ConfigValue cardColorConfig;
                ConfigValue backgroundTypeConfig;
                ConfigValue statusRadiusConfig;
                // Boolean keys carry defaults: the update, logger and menu buttons default to
                // true, and the cdn, page, ping and local-IP switches default to false. String and
                // int keys are read without a default argument.
                if (appConfig != null) {
                    updateEnabledConfig = appConfig.getBoolean("APP_BTN_UPDATE_ENABLED", true);
                    cdnCountEnabledConfig = appConfig.getBoolean("APP_CDN_COUNT_ENABLED", false);
                    pageEnabledConfig = appConfig.getBoolean("APP_BTN_PAGE_ENABLED", false);
                    statusColorConfig = appConfig.getString("APP_CARD_STATUS_COLOR");
                    borderColorConfig = appConfig.getString("APP_BORDER_COLOR");
                    pingEnabledConfig = appConfig.getBoolean("APP_PING_SERVICE_ENABLED", false);
                    textColorConfig = appConfig.getString("APP_TEXT_COLOR");
                    logoConfig = appConfig.getString("APP_LOGO");
                    iconColorConfig = appConfig.getString("APP_ICON_COLOR");
                    buttonRadiusConfig = appConfig.getInt("APP_BUTTON_RADIUS");
                    localIpEnabledConfig = appConfig.getBoolean("APP_LOCAL_IP_ENABLED", false);
                    loggerEnabledConfig = appConfig.getBoolean("APP_BTN_LOGGER_ENABLED", true);
                    cardRadiusConfig = appConfig.getInt("APP_CARD_RADIUS");
                    menuEnabledConfig = appConfig.getBoolean("APP_BTN_MENU_ENABLED", true);
                    buttonColorConfig = appConfig.getString("APP_BUTTON_COLOR");
                    backgroundColorConfig = appConfig.getString("APP_BACKGROUND_COLOR");
                    inputColorConfig = appConfig.getString("APP_INPUT_COLOR");
                    backgroundImageConfig = appConfig.getString("APP_BACKGROUND_IMAGE");
                    inputRadiusConfig = appConfig.getInt("APP_INPUT_RADIUS");
                    cardColorConfig = appConfig.getString("APP_CARD_COLOR");
                    backgroundTypeConfig = appConfig.getString("APP_BACKGROUND_TYPE");
                    statusRadiusConfig = appConfig.getInt("APP_CARD_STATUS_RADIUS");
                } else {
                    textColorConfig = null;
                    buttonRadiusConfig = null;
                    localIpEnabledConfig = null;
                    logoConfig = null;
                    iconColorConfig = null;
                    cdnCountEnabledConfig = null;
                    updateEnabledConfig = null;
                    statusColorConfig = null;
                    pageEnabledConfig = null;
                    borderColorConfig = null;
                    loggerEnabledConfig = null;
                    pingEnabledConfig = null;
                    buttonColorConfig = null;
                    menuEnabledConfig = null;
                    cardRadiusConfig = null;
                    cardColorConfig = null;
                    inputRadiusConfig = null;
                    backgroundImageConfig = null;
                    inputColorConfig = null;
                    backgroundColorConfig = null;
                    backgroundTypeConfig = null;
                    statusRadiusConfig = null;
                }

                // Each ConfigValue's value is cast to the type its key holds. A missing config
                // gives null, which is handed to the unbox and parse helpers below.
                Boolean updateEnabled = updateEnabledConfig != null ? (Boolean) updateEnabledConfig.value : null;
                Boolean cdnCountEnabled = cdnCountEnabledConfig != null ? (Boolean) cdnCountEnabledConfig.value : null;
                Boolean pageEnabled = pageEnabledConfig != null ? (Boolean) pageEnabledConfig.value : null;
                String statusColorValue = statusColorConfig != null ? (String) statusColorConfig.value : null;
                String borderColorValue = borderColorConfig != null ? (String) borderColorConfig.value : null;
                Boolean pingEnabled = pingEnabledConfig != null ? (Boolean) pingEnabledConfig.value : null;
                String textColorValue = textColorConfig != null ? (String) textColorConfig.value : null;
                logo = logoConfig != null ? (String) logoConfig.value : null;
                String iconColorValue = iconColorConfig != null ? (String) iconColorConfig.value : null;
                Integer buttonRadiusValue = buttonRadiusConfig != null ? (Integer) buttonRadiusConfig.value : null;
                Boolean localIpEnabled = localIpEnabledConfig != null ? (Boolean) localIpEnabledConfig.value : null;
                Boolean loggerEnabled = loggerEnabledConfig != null ? (Boolean) loggerEnabledConfig.value : null;
                Integer cardRadiusValue = cardRadiusConfig != null ? (Integer) cardRadiusConfig.value : null;
                Boolean menuEnabled = menuEnabledConfig != null ? (Boolean) menuEnabledConfig.value : null;
                String buttonColorValue = buttonColorConfig != null ? (String) buttonColorConfig.value : null;
                String backgroundColorValue = backgroundColorConfig != null ? (String) backgroundColorConfig.value : null;
                String inputColorValue = inputColorConfig != null ? (String) inputColorConfig.value : null;
                backgroundImageUrl = backgroundImageConfig != null ? (String) backgroundImageConfig.value : null;
                Integer inputRadiusValue = inputRadiusConfig != null ? (Integer) inputRadiusConfig.value : null;
                String cardColorValue = cardColorConfig != null ? (String) cardColorConfig.value : null;
                String backgroundType = backgroundTypeConfig != null ? (String) backgroundTypeConfig.value : null;
                Integer statusRadiusValue = statusRadiusConfig != null ? (Integer) statusRadiusConfig.value : null;

                // unboxBoolean and unboxInt turn the nullable wrappers into primitives for the
                // visibility and radius choices.
                boolean showUpdate = ViewDataBinding.unboxBoolean(updateEnabled);
                boolean showCdnCount = ViewDataBinding.unboxBoolean(cdnCountEnabled);
                boolean showPage = ViewDataBinding.unboxBoolean(pageEnabled);
                // ColorParser.parse receives the config string with a fallback colour string. The
                // status, button, input and card colours share the same fallback, while border,
                // text, icon and background each have their own.
                statusCardColor = ColorParser.parse(statusColorValue, "#1d242e73");
                borderColor = ColorParser.parse(borderColorValue, "#00000000");
                boolean showPing = ViewDataBinding.unboxBoolean(pingEnabled);
                textColor = ColorParser.parse(textColorValue, "#FFFFFF");
                iconColor = ColorParser.parse(iconColorValue, "#FFFFFF");
                buttonRadius = ViewDataBinding.unboxInt(buttonRadiusValue);
                boolean showLocalIp = ViewDataBinding.unboxBoolean(localIpEnabled);
                boolean showLogger = ViewDataBinding.unboxBoolean(loggerEnabled);
                cardRadius = ViewDataBinding.unboxInt(cardRadiusValue);
                boolean showMenu = ViewDataBinding.unboxBoolean(menuEnabled);
                buttonColor = ColorParser.parse(buttonColorValue, "#1d242e73");
                backgroundColor = ColorParser.parse(backgroundColorValue, "#080e16c7");
                inputColor = ColorParser.parse(inputColorValue, "#1d242e73");
                inputRadius = ViewDataBinding.unboxInt(inputRadiusValue);
                cardColor = ColorParser.parse(cardColorValue, "#1d242e73");
                statusCardRadius = ViewDataBinding.unboxInt(statusRadiusValue);

                if (configDirty != 0L) {
                    dirty |= showUpdate ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirty & 0x30010L) != 0L) {
                    dirty |= showCdnCount ? 34359738368L : 17179869184L;
                }
                if ((dirty & 0x30010L) != 0L) {
                    dirty |= showPage ? 137438953472L : 68719476736L;
                }
                if ((dirty & 0x30010L) != 0L) {
                    dirty |= showPing ? 8388608L : 4194304L;
                }
                if ((dirty & 0x30010L) != 0L) {
                    dirty |= showLocalIp ? 524288L : 262144L;
                }
                if ((dirty & 0x30010L) != 0L) {
                    dirty |= showLogger ? 2147483648L : 1073741824L;
                }
                if ((dirty & 0x30010L) != 0L) {
                    dirty |= showMenu ? 8589934592L : 4294967296L;
                }

                // Only the exact string IMAGE shows the background ImageView; any other type or
                // null leaves it GONE.
                boolean imageBackground = backgroundType != null && backgroundType.equals("IMAGE");

                if ((dirty & 0x30010L) != 0L) {
                    dirty |= imageBackground ? 562949953421312L : 281474976710656L;
                }

                // GONE, unlike INVISIBLE, also removes the view from layout, so hidden buttons and
                // cards take no space.
                updateVisibility = showUpdate ? View.VISIBLE : View.GONE;
                cdnCountVisibility = showCdnCount ? View.VISIBLE : View.GONE;
                pageVisibility = showPage ? View.VISIBLE : View.GONE;
                pingVisibility = showPing ? View.VISIBLE : View.GONE;
                localIpVisibility = showLocalIp ? View.VISIBLE : View.GONE;
                backgroundImageVisibility = imageBackground ? View.VISIBLE : View.GONE;
                loggerVisibility = showLogger ? View.VISIBLE : View.GONE;
                menuVisibility = showMenu ? View.VISIBLE : View.GONE;
            } else {
                // These zeros never reach the views. The block that applies them tests the same
                // bits 4, 16 and 17 that configDirty checked here.
                statusCardRadius = 0;
                backgroundImageUrl = null;
                inputColor = 0;
                updateVisibility = 0;
                menuVisibility = 0;
                statusCardColor = 0;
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
                logo = null;
                localIpVisibility = 0;
                textColor = 0;
            }

            // Mask 0x3f010 includes every view-model bit because WebViewHelper.render receives all
            // five view models along with the support-button string.
            if ((dirty & 0x3f010L) != 0L) {
                ConfigValue supportButtonConfig = appConfig != null ? appConfig.getString("APP_SUPPORT_BUTTON") : null;
                supportButton = supportButtonConfig != null ? (String) supportButtonConfig.value : null;
            } else {
                supportButton = null;
            }

            // Bits 0, 4, 12, 16 and 17. Whether the mode is shown comes from config, and the mode
            // text comes from connection info.
            long modeDirty = dirty & 0x31011L;
            if (modeDirty != 0L) {
                ConfigValue connectionModeConfig = appConfig != null
                        ? appConfig.getBoolean("APP_SHOW_CONNECTION_MODE", false)
                        : null;
                showConnectionMode = ViewDataBinding.unboxBoolean(connectionModeConfig != null ? (Boolean) connectionModeConfig.value : null);
                if (modeDirty != 0L) {
                    // Bit 47 marks the mode as shown and later allows
                    // connectionInfo.getConnectionMode to be read.
                    dirty = showConnectionMode ? dirty | 0x800000000000L : dirty | 0x400000000000L;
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
            statusCardColor = 0;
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
            updateVisibility = 0;
            statusCardRadius = 0;
            iconColor = 0;
            backgroundColor = 0;
            inputRadius = 0;
            logo = null;
        }

        boolean passwordRequired;
        boolean usernameRequired;
        String connectionMode;
        // Mask 0x40800010000000 is bits 28, 47 and 54, all set earlier in this pass. This block
        // reads connection info only for values those branches asked for, and registers slot 0
        // again for that case.
        if ((dirty & 0x40800010000000L) != 0L) {
            if (categoryViewModel != null) {
                connectionInfoLiveData = categoryViewModel.connectionInfoLiveData;
            }
            updateLiveDataRegistration(0, connectionInfoLiveData);
            if (connectionInfoLiveData != null) {
                connectionInfo = (ConnectionInfo) connectionInfoLiveData.getValue();
            }
            // Bit 54 is set only when connection info was present, so usernameRequired comes from
            // the info only in that case.
            if ((dirty & 0x40000000000000L) != 0L && connectionInfo != null) {
                usernameRequired = connectionInfo.isUsernameRequired();
            } else {
                usernameRequired = false;
            }
            if ((dirty & 0x800000000000L) != 0L && connectionInfo != null) {
                connectionMode = connectionInfo.getConnectionMode();
            } else {
                connectionMode = null;
            }
            if ((dirty & 0x10000000L) != 0L && connectionInfo != null) {
                passwordRequired = connectionInfo.isPasswordRequired();
            } else {
                passwordRequired = false;
            }
        } else {
            usernameRequired = false;
            passwordRequired = false;
            connectionMode = null;
        }

        long disconnectedDirty = dirty & 0x4000000000L;
        int statusColor;
        // The DISCONNECTED comparison runs only when bit 38 says the status was not CONNECTED.
        if (disconnectedDirty != 0L) {
            boolean disconnected = connectionStatus != null && connectionStatus.equals("DISCONNECTED");
            if (disconnectedDirty != 0L) {
                dirty |= disconnected ? 35184372088832L : 17592186044416L;
            }
            // statusColor holds one fixed ARGB int for DISCONNECTED and another for every other
            // non-connected state. The connected value is assigned further down.
            statusColor = disconnected ? -65536 : -256;
        } else {
            statusColor = 0;
        }

        String stateKey;
        if ((dirty & 0x10000000000000L) != 0L) {
            // Bit 52 is set only when not connected, so the key is built from the LBL_STATE_
            // prefix and the raw status. A status of DISCONNECTED therefore looks up a key ending
            // in DISCONNECTED.
            stateKey = StringUtils.concat("LBL_STATE_", connectionStatus);
        } else {
            stateKey = null;
        }

        CharSequence chooseConfigLabel;
        CharSequence startLabel;
        CharSequence stopLabel;
        // Bits 24, 25 and 40: the stop label, the start label, and the choose-config label that
        // stands in for a missing title.
        if ((dirty & 0x10003000000L) != 0L) {
            if (textViewModel != null) {
                // The text LiveData and localizer are read again here, because the earlier text
                // block may not have run in this pass.
                textLiveData = textViewModel.textLiveData;
            }
            updateLiveDataRegistration(6, textLiveData);
            if (textLiveData != null) {
                localizer = (Localizer) textLiveData.getValue();
            }

            if ((dirty & 0x10000000000L) != 0L) {
                // The choose-config label is loaded only under bit 40, meaning the connection had
                // no title.
                LocalizedText localizedText = localizer != null
                        ? localizer.get("LBL_CHOOSE_CONFIG", chooseConfigText.getResources().getString(R.string.choose_config))
                        : null;
                chooseConfigLabel = localizedText != null ? localizedText.toText() : null;
            } else {
                chooseConfigLabel = null;
            }

            if ((dirty & 0x2000000L) != 0L) {
                LocalizedText localizedText = localizer != null
                        ? localizer.get("LBL_BTN_START", connectButton.getResources().getString(R.string.btn_start_vpn))
                        : null;
                startLabel = localizedText != null ? localizedText.toText() : null;
            } else {
                startLabel = null;
            }

            if ((dirty & 0x1000000L) != 0L) {
                LocalizedText localizedText = localizer != null
                        ? localizer.get("LBL_BTN_STOP", connectButton.getResources().getString(R.string.btn_stop_vpn))
                        : null;
                stopLabel = localizedText != null ? localizedText.toText() : null;
            } else {
                stopLabel = null;
            }
        } else {
            stopLabel = null;
            chooseConfigLabel = null;
            startLabel = null;
        }

        CharSequence connectButtonText;
        if ((dirty & 0x2a042L) != 0L) {
            // Example: notConnected is true, so bit 25 was set and startLabel loaded, and the
            // button shows the start text. Once connected, bit 24 loads the stop text instead.
            connectButtonText = notConnected ? startLabel : stopLabel;
        } else {
            connectButtonText = null;
        }

        long rowsDirty = dirty & 0x21001L;
        int passwordRowVisibility;
        int usernameRowVisibility;
        if (rowsDirty != 0L) {
            // Without connection info both credential rows stay visible.
            if (noConnectionInfo) {
                passwordRequired = true;
                usernameRequired = true;
            }
            if (rowsDirty != 0L) {
                // Once noConnectionInfo has forced both flags true, they fall through to VISIBLE
                // below; with info present they follow the info's own answers.
                dirty |= passwordRequired ? 2097152L : 1048576L;
            }
            if ((dirty & 0x21001L) != 0L) {
                dirty |= usernameRequired ? 134217728L : 67108864L;
            }
            // Example: info present with isPasswordRequired false, so passwordRowVisibility is
            // GONE while the username row follows its own flag.
            passwordRowVisibility = passwordRequired ? View.VISIBLE : View.GONE;
            usernameRowVisibility = usernameRequired ? View.VISIBLE : View.GONE;
        } else {
            passwordRowVisibility = 0;
            usernameRowVisibility = 0;
        }

        long statusColorDirty = dirty & 0x22800L;
        // A connected status overrides the colour with the fixed connected value. Otherwise
        // statusColor keeps what the disconnected check assigned above.
        if (statusColorDirty != 0L) {
            if (isConnected) {
                statusColor = -16711936;
            }
        } else {
            statusColor = 0;
        }

        long titleDirty = dirty & 0x29041L;
        // Example: connection info has no title, so hasTitle is false and title becomes
        // chooseConfigLabel, which bit 40 caused to be loaded.
        if (titleDirty != 0L) {
            if (!hasTitle) {
                title = chooseConfigLabel;
            }
        } else {
            title = null;
        }

        long connectionModeDirty = dirty & 0x31011L;
        if (connectionModeDirty != 0L) {
            // A hidden mode writes an empty string, so earlier text is cleared rather than left on
            // screen. A shown mode writes the info's mode, which may be null.
            if (!showConnectionMode) {
                connectionMode = "";
            }
        } else {
            connectionMode = null;
        }

        long statusDirty = dirty & 0x2a840L;
        CharSequence statusLabel;
        // Connected uses the LBL_VPN_ESTABLISHED key; every other state uses the LBL_STATE_ key
        // built above. UNKNOWN is passed as the fallback text.
        if (statusDirty != 0L) {
            String statusKey = isConnected ? "LBL_VPN_ESTABLISHED" : stateKey;
            LocalizedText statusLocalized = localizer != null ? localizer.get(statusKey, "UNKNOWN") : null;
            statusLabel = statusLocalized != null ? statusLocalized.toText() : null;
        } else {
            statusLabel = null;
        }

        // The WebView is re-rendered whenever the config LiveData or any view model changes, or on
        // a full rebind.
        if ((dirty & 0x3f010L) != 0L) {
            WebViewHelper.render(webView, supportButton, mainViewModel, categoryViewModel, appConfigViewModel,
                    textViewModel, accountViewModel);
        }
        // This applies every config-derived style. Bits 4, 16 and 17 match configDirty, so the
        // values computed above are always fresh when this runs.
        if ((dirty & 0x30010L) != 0L) {
            backgroundImage.setVisibility(backgroundImageVisibility);
            ViewUtils.loadImage(backgroundImage, backgroundImageUrl);
            ViewUtils.setTint(loggerIcon, textColor);
            loggerButton.setVisibility(loggerVisibility);
            ViewUtils.setBackgroundColor(loggerButton, buttonColor);
            // The int radii from config are widened to float once and reused for all views that
            // share them.
            float buttonCornerRadius = buttonRadius;
            ViewUtils.setCornerRadius(loggerButton, buttonCornerRadius);
            ViewUtils.setTint(menuIcon, textColor);
            menuButton.setVisibility(menuVisibility);
            ViewUtils.setBackgroundColor(menuButton, buttonColor);
            ViewUtils.setCornerRadius(menuButton, buttonCornerRadius);
            ViewUtils.setTint(pageIcon, textColor);
            pageButton.setVisibility(pageVisibility);
            ViewUtils.setBackgroundColor(pageButton, buttonColor);
            ViewUtils.setCornerRadius(pageButton, buttonCornerRadius);
            updateButton.setVisibility(updateVisibility);
            ViewUtils.setBackgroundColor(updateButton, buttonColor);
            ViewUtils.setCornerRadius(updateButton, buttonCornerRadius);
            ViewUtils.setTint(updateIcon, textColor);
            connectButton.setTextColor(textColor);
            ViewUtils.setBackgroundColor(connectButton, buttonColor);
            ViewUtils.setCornerRadius(connectButton, buttonCornerRadius);
            cdnCountCard.setVisibility(cdnCountVisibility);
            cdnCountCard.setCardBackgroundColor(statusCardColor);
            float statusCornerRadius = statusCardRadius;
            ViewUtils.setCornerRadius(cdnCountCard, statusCornerRadius);
            mainCard.setCardBackgroundColor(cardColor);
            ViewUtils.setCornerRadius(mainCard, cardRadius);
            localIpCard.setVisibility(localIpVisibility);
            localIpCard.setCardBackgroundColor(statusCardColor);
            ViewUtils.setCornerRadius(localIpCard, statusCornerRadius);
            pingCard.setVisibility(pingVisibility);
            pingCard.setCardBackgroundColor(statusCardColor);
            ViewUtils.setCornerRadius(pingCard, statusCornerRadius);
            statusCard.setCardBackgroundColor(statusCardColor);
            ViewUtils.setCornerRadius(statusCard, statusCornerRadius);
            cdnCountText.setTextColor(textColor);
            ViewUtils.setBackgroundColor(chooseConfigButton, inputColor);
            ViewUtils.setBorderColor(chooseConfigButton, borderColor);
            float inputCornerRadius = inputRadius;
            ViewUtils.setCornerRadius(chooseConfigButton, inputCornerRadius);
            ViewUtils.setTint(chooseConfigIcon, iconColor);
            ViewUtils.setTint(chooseConfigArrow, iconColor);
            connectionModeText.setTextColor(textColor);
            chooseConfigText.setTextColor(textColor);
            passwordInput.setTextColor(textColor);
            passwordInput.setHintTextColor(textColor);
            uuidInput.setTextColor(textColor);
            uuidInput.setHintTextColor(textColor);
            usernameInput.setTextColor(textColor);
            usernameInput.setHintTextColor(textColor);
            localIpText.setTextColor(textColor);
            ViewUtils.loadImage(logoImage, logo);
            ViewUtils.setBackgroundColor(mainLayout, backgroundColor);
            ViewUtils.setBackgroundColor(containerFrame, backgroundColor);
            ViewUtils.setBackgroundColor(passwordRow, inputColor);
            ViewUtils.setBorderColor(passwordRow, borderColor);
            ViewUtils.setCornerRadius(passwordRow, inputCornerRadius);
            ViewUtils.setTint(passwordIcon, iconColor);
            ViewUtils.setTint(passwordEndIcon, iconColor);
            pingText.setTextColor(textColor);
            ViewUtils.setBackgroundColor(usernameRow, inputColor);
            ViewUtils.setBorderColor(usernameRow, borderColor);
            ViewUtils.setCornerRadius(usernameRow, inputCornerRadius);
            ViewUtils.setTint(usernameIcon, iconColor);
            ViewUtils.setBackgroundColor(uuidRow, inputColor);
            ViewUtils.setBorderColor(uuidRow, borderColor);
            ViewUtils.setCornerRadius(uuidRow, inputCornerRadius);
            ViewUtils.setTint(uuidIcon, iconColor);
            ViewUtils.setTint(uuidEndIcon, iconColor);
        }
        // Only a full rebind sets bit 17, so listeners and text view setup are attached once and
        // not on every data change.
        if ((dirty & 0x20000L) != 0L) {
            ViewUtils.setClickAction(loggerButton, loggerClickListener);
            ViewUtils.setClickAction(menuButton, menuClickListener);
            ViewUtils.setClickAction(pageButton, pageClickListener);
            ViewUtils.setClickAction(updateButton, updateClickListener);
            ViewUtils.setClickAction(connectButton, connectClickListener);
            ViewUtils.setupTextView(cdnCountText);
            chooseConfigButton.setOnClickListener(chooseConfigClickListener);
            ViewUtils.setTextChangeHandler(passwordInput, passwordChangeHandler);
            ViewUtils.setTextChangeHandler(uuidInput, uuidChangeHandler);
            ViewUtils.setTextChangeHandler(usernameInput, usernameChangeHandler);
            ViewUtils.setupTextView(localIpText);
            ViewUtils.setupTextView(pingText);
            ViewUtils.setupTextView(statusText);
        }
        // The same mask as the connected block, so the label follows both the connected flag and
        // the localizer.
        if ((dirty & 0x2a042L) != 0L) {
            TextBindings.setText(connectButton, connectButtonText);
        }
        if ((dirty & 0x290c0L) != 0L) {
            TextBindings.setText(cdnCountText, cdnLabel);
        }
        if (connectionModeDirty != 0L) {
            TextBindings.setText(connectionModeText, connectionMode);
        }
        if (titleDirty != 0L) {
            TextBindings.setText(chooseConfigText, title);
        }
        // All three inputs share one enabled state, so they lock and unlock together as the
        // connection changes.
        if ((dirty & 0x22002L) != 0L) {
            passwordInput.setEnabled(inputsEnabled);
            uuidInput.setEnabled(inputsEnabled);
            usernameInput.setEnabled(inputsEnabled);
        }
        if ((dirty & 0x28040L) != 0L) {
            passwordInput.setHint(passwordHint);
            uuidInput.setHint(uuidHint);
            usernameInput.setHint(usernameHint);
        }
        // Writes the view model's password into the field; the text change handlers send user
        // edits back through onTextChanged.
        if ((dirty & 0x24100L) != 0L) {
            TextBindings.setText(passwordInput, password);
        }
        if ((dirty & 0x24020L) != 0L) {
            TextBindings.setText(uuidInput, uuid);
        }
        if ((dirty & 0x24008L) != 0L) {
            TextBindings.setText(usernameInput, username);
        }
        if ((dirty & 0x2a444L) != 0L) {
            TextBindings.setText(localIpText, localIpLabel);
        }
        // The three credential rows update together whenever the connection info or the category
        // view model changes.
        if ((dirty & 0x21001L) != 0L) {
            passwordRow.setVisibility(passwordRowVisibility);
            usernameRow.setVisibility(usernameRowVisibility);
            uuidRow.setVisibility(uuidRowVisibility);
        }
        if ((dirty & 0x2a240L) != 0L) {
            TextBindings.setText(pingText, pingLabel);
        }
        if (statusDirty != 0L) {
            TextBindings.setText(statusText, statusLabel);
        }
        // statusColor is 0 outside this mask, and this guard keeps that 0 off the view.
        if (statusColorDirty != 0L) {
            statusText.setTextColor(statusColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, int field, Object value) {
        switch (variableId) {
            case 0:
                MutableLiveData observable = (MutableLiveData) value;
                // A field id other than 0 is not tracked and returns false, so no bit is set.
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 0;
                }
                return true;
            case 1:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 1;
                }
                return true;
            case 2:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 2;
                }
                return true;
            case 3:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 3;
                }
                return true;
            case 4:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 4;
                }
                return true;
            case 5:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 5;
                }
                return true;
            case 6:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 6;
                }
                return true;
            case 7:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 7;
                }
                return true;
            case 8:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 8;
                }
                return true;
            case 9:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 9;
                }
                return true;
            case 10:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 10;
                }
                return true;
            case 11:
                observable = (MutableLiveData) value;
                if (field != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1L << 11;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        synchronized (this) {
            dirtyFlags |= 1L << 16;
        }
        // The ids passed to notifyPropertyChanged are 1 for app config, 3 for category, 6 for
        // main, 7 for text and 8 for account.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setCategoryViewModel(CategoryViewModel viewModel) {
        this.categoryViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L << 12;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setMainViewModel(MainViewModel connectionViewModelData) {
        this.mainViewModel = connectionViewModelData;
        synchronized (this) {
            dirtyFlags |= 1L << 13;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setTextViewModel(TextViewModel connectionText) {
        this.textViewModel = connectionText;
        synchronized (this) {
            dirtyFlags |= 1L << 15;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            dirtyFlags |= 1L << 14;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    // The base setters MainActivityAction calls: the base field plus this binding's own.
    @Override
    public final void setButtonViewModel(AppConfigViewModel appConfigViewModel) {
        buttonViewModel = appConfigViewModel;
        setAppConfigViewModel(appConfigViewModel);
    }

    @Override
    public final void setDialogViewModel(CategoryViewModel categoryViewModel) {
        dialogViewModel = categoryViewModel;
        setCategoryViewModel(categoryViewModel);
    }

    @Override
    public final void setListViewModel(MainViewModel mainViewModel) {
        listViewModel = mainViewModel;
        setMainViewModel(mainViewModel);
    }

    @Override
    public final void setCardViewModel(TextViewModel textViewModel) {
        cardViewModel = textViewModel;
        setTextViewModel(textViewModel);
    }

    @Override
    public final void setToolbarViewModel(AccountViewModel accountViewModel) {
        toolbarViewModel = accountViewModel;
        setAccountViewModel(accountViewModel);
    }

    @Override
    public final void onClick(int type) {
        MainViewModel mainViewModel;
        MutableLiveData sourceLiveData;

        switch (type) {
            case 1:
                CategoryViewModel categoryViewModel = this.categoryViewModel;
                if (categoryViewModel != null) {
                    // The choose-config click passes the category view model's versionLiveData.
                    sourceLiveData = categoryViewModel.versionLiveData;
                    androidx.datastore.preferences.protobuf.d_2.postEvent(null, sourceLiveData);
                }
                return;
            case 5:
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    MutableLiveData connectedLiveData = mainViewModel.connected;
                    if (connectedLiveData != null) {
                        // Picks vpnStopEvent while connected and vpnStartEvent otherwise, so the same
                        // button acts as stop or start.
                        sourceLiveData = ((Boolean) connectedLiveData.getValue()).booleanValue() ? mainViewModel.vpnStopEvent : mainViewModel.vpnStartEvent;
                        androidx.datastore.preferences.protobuf.d_2.postEvent(null, sourceLiveData);
                    }
                }
                return;
            case 6:
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    // Cases 6 to 9 follow the same pattern with the update, logger dialog, page
                    // and menu dialog event LiveData of the main view model.
                    sourceLiveData = mainViewModel.updateEvent;
                    androidx.datastore.preferences.protobuf.d_2.postEvent(null, sourceLiveData);
                }
                return;
            case 7:
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    sourceLiveData = mainViewModel.showLoggerDialogEvent;
                    androidx.datastore.preferences.protobuf.d_2.postEvent(null, sourceLiveData);
                }
                return;
            case 8:
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    sourceLiveData = mainViewModel.pageEvent;
                    androidx.datastore.preferences.protobuf.d_2.postEvent(null, sourceLiveData);
                }
                return;
            case 9:
                mainViewModel = this.mainViewModel;
                if (mainViewModel != null) {
                    sourceLiveData = mainViewModel.showMenuDialogEvent;
                    androidx.datastore.preferences.protobuf.d_2.postEvent(null, sourceLiveData);
                }
                return;
        }
    }

    @Override
    public final void onTextChanged(int type, String text) {
        AccountViewModel accountViewModel;
        switch (type) {
            case 2:
                accountViewModel = this.accountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.setUsername(text);
                }
                return;
            case 3:
                accountViewModel = this.accountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.setPassword(text);
                }
                return;
            case 4:
                accountViewModel = this.accountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.setUuid(text);
                }
                return;
        }
    }
}
