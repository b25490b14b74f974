/*
 * Binds a menu screen's views to two LiveData sources: a localized-text map that supplies thirteen
 * labels and an app configuration that supplies four colors. Both constructors go through a
 * private one that takes 28 views from the array returned by mapBindings. It keeps the ten views
 * passed to the public view constructor as final fields, assigns the other eighteen afterwards,
 * then marks bit 0x10 and starts a first binding pass. Later passes are driven by dirtyFlags:
 * onFieldChange sets bit 0x1 when the config LiveData reports a change and bit 0x2 for the text
 * LiveData. executeBindings snapshots and clears those flags, recomputes only the sections whose
 * mask matches, and registers the LiveData it reads again. layoutId picks between two pass bodies
 * that differ only in a focus highlight on menuIcon during the initial pass of non-zero layouts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.adapters.TextBindings;
import binding.ViewDataBinding;
import model.AppConfig;
import model.ConfigValue;
import model.LocalizedText;
import model.Localizer;
import app.ui.ViewUtils;
import app.util3.ColorParser;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.TextViewModel;

public final class MenuBinding extends ViewDataBinding {

    public static final int NO_ID;
    /**
     * The final view fields are the ones taken by the public ten-view constructor; the row views
     * further down are assigned in the private constructor after that call returns.
     */
    public final CardView cardTop;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final ImageView menuIcon;
    public final CardView cardFourth;
    public final CardView cardFifth;
    public final CardView cardSixth;
    /**
     * Null when variant is 1, because that variant's root at index 0 is a ConstraintLayout rather
     * than a LinearLayout.
     */
    public final LinearLayout contentLayout;
    public final CardView cardBottom;
    public final TextView menuTitle;
    /**
     * Read once at the start of each pass; when null, the color section passes null to
     * registration id 0 and ColorParser receives null values together with their defaults.
     */
    public AppConfigViewModel colorModel;
    /**
     * When null, the text section passes null to registration id 1 and hands null text to every
     * label.
     */
    public TextViewModel textModel;
    public TextView airplaneTitle;
    public TextView airplaneDescription;
    public ImageView airplaneIcon;
    public TextView apnTitle;
    public TextView apnDescription;
    public ImageView apnIcon;
    public TextView networkTitle;
    public TextView networkDescription;
    public ImageView networkIcon;
    public TextView batteryTitle;
    public TextView batteryDescription;
    public ImageView batteryIcon;
    public TextView cleanAppTitle;
    public TextView cleanAppDescription;
    public ImageView cleanAppIcon;
    public TextView hotspotTitle;
    public TextView hotspotDescription;
    public ImageView hotspotIcon;
    /**
     * Pending-change bits, guarded by synchronizing on this binding: 0x1 means the config LiveData
     * changed, 0x2 means the text LiveData changed, and 0x10 marks the initial pass. The text
     * section runs for any bit of mask 0x16 and the color section for mask 0x19, so 0x10 triggers
     * both while 0x1 and 0x2 each trigger only one.
     */
    public long dirtyFlags;
    /**
     * Copied from the constructor's variant; 0 selects the first pass body and any other value the
     * second, which includes the variant 1 ConstraintLayout root.
     */
    public int layoutId;

    static {
        NO_ID = 0;
    }

    /**
     * Requests exactly 28 views from mapBindings; the private constructor reads each of indices 0
     * through 27 once, with index 0 holding the root layout.
     */
    public MenuBinding(View root, int variant) {
        this(root, variant, mapBindings(root, 28, null));
    }

    // Variant 1 has a ConstraintLayout root, every other variant a LinearLayout root
    private MenuBinding(View root, int variant, Object[] bindings) {
        // Array positions are fixed per view and do not follow field order, for example cardTop
        // comes from index 8 and menuTitle from index 2. If a layout shifts these positions, a
        // cast can fail with ClassCastException or the wrong view gets bound.
        this(
            root,
            (CardView) bindings[8],    // cardTop
            (CardView) bindings[12],   // cardSecond
            (CardView) bindings[20],   // cardThird
            (ImageView) bindings[3],   // menuIcon
            (CardView) bindings[1],    // cardFourth
            (CardView) bindings[24],   // cardFifth
            (CardView) bindings[4],    // cardSixth
            (variant == 1) ? null : (LinearLayout) bindings[0],  // contentLayout
            (CardView) bindings[16],   // cardBottom
            (TextView) bindings[2]     // menuTitle
        );
        // layoutId has to be set before executePendingBindings runs below, since executeBindings
        // branches on it.
        this.layoutId = variant;
        this.dirtyFlags = -1L;
        
        // Each bound view's tag is cleared once the view has been taken from the array.
        cardTop.setTag(null);
        cardSecond.setTag(null);
        cardThird.setTag(null);
        menuIcon.setTag(null);
        cardFourth.setTag(null);
        cardFifth.setTag(null);
        cardSixth.setTag(null);
        
        // Index 0 is cast according to the root's type; the ConstraintLayout is not stored in a
        // field, so its tag is cleared straight from the array element.
        if (variant == 1) {
            ((ConstraintLayout) bindings[0]).setTag(null);
        } else {
            contentLayout.setTag(null);
        }
        
        // The airplane, apn, network, battery, cleanApp and hotspot rows each get a title,
        // description and icon. Most come from indices 10 to 27, but the cleanApp icon and the
        // three hotspot views come from 5, 6, 7 and 9.
        airplaneTitle = (TextView) bindings[10];
        this.airplaneTitle.setTag(null);
        
        airplaneDescription = (TextView) bindings[11];
        this.airplaneDescription.setTag(null);
        
        airplaneIcon = (ImageView) bindings[13];
        this.airplaneIcon.setTag(null);
        
        apnTitle = (TextView) bindings[14];
        this.apnTitle.setTag(null);
        
        apnDescription = (TextView) bindings[15];
        this.apnDescription.setTag(null);
        
        apnIcon = (ImageView) bindings[17];
        this.apnIcon.setTag(null);
        
        networkTitle = (TextView) bindings[18];
        this.networkTitle.setTag(null);
        
        networkDescription = (TextView) bindings[19];
        this.networkDescription.setTag(null);
        
        networkIcon = (ImageView) bindings[21];
        this.networkIcon.setTag(null);
        
        batteryTitle = (TextView) bindings[22];
        this.batteryTitle.setTag(null);
        
        batteryDescription = (TextView) bindings[23];
        this.batteryDescription.setTag(null);
        
        batteryIcon = (ImageView) bindings[25];
        this.batteryIcon.setTag(null);
        
        cleanAppTitle = (TextView) bindings[26];
        this.cleanAppTitle.setTag(null);
        
        cleanAppDescription = (TextView) bindings[27];
        this.cleanAppDescription.setTag(null);
        
        cleanAppIcon = (ImageView) bindings[5];
        this.cleanAppIcon.setTag(null);
        
        hotspotTitle = (TextView) bindings[6];
        this.hotspotTitle.setTag(null);
        
        hotspotDescription = (TextView) bindings[7];
        this.hotspotDescription.setTag(null);
        
        hotspotIcon = (ImageView) bindings[9];
        this.hotspotIcon.setTag(null);
        
        cardBottom.setTag(null);
        menuTitle.setTag(null);
        setRootTag(root);

        // Leaving only bit 0x10 set makes the first pass run the text section (0x10 & 0x16 = 0x10)
        // and the color section (0x10 & 0x19 = 0x10), and for layouts other than 0 also the
        // menuIcon focus highlight.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Starts the first pass from the constructor, once layoutId and every view field above are
        // in place.
        executePendingBindings();
    }

    /**
     * Only stores the ten views. It does not clear tags, assign the eighteen row views or mark a
     * pass; the private constructor does all of that after calling it.
     */
    public MenuBinding(View root, CardView cardTop, CardView cardSecond, CardView cardThird, ImageView menuIcon,
            CardView cardFourth, CardView cardFifth, CardView cardSixth, LinearLayout contentLayout,
            CardView cardBottom, TextView menuTitle) {
        // The count passed here lines up with the two LiveData registration ids the passes use: 0
        // for config and 1 for text.
        super(root, 2);
        this.cardTop = cardTop;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.menuIcon = menuIcon;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
        this.contentLayout = contentLayout;
        this.cardBottom = cardBottom;
        this.menuTitle = menuTitle;
    }

    @Override
    public final void executeBindings() {
        // Layout 0 uses the first body and every other layoutId uses the second; both read the
        // same model fields and the same dirtyFlags.
        switch (layoutId) {
            case 0:
                executeBindingsLayout0();
                break;
            default:
                executeBindingsLayout1();
                break;
        }
    }

    /**
     * Recomputes texts and colors for layout 0 from a snapshot of dirtyFlags. The two sections are
     * independent, so a text change alone never re-parses colors, and a config change alone never
     * looks up texts again.
     */
    private void executeBindingsLayout0() {
        long currentDirtyFlags;
        // The snapshot and clear happen under the same lock onFieldChange uses, so a change that
        // arrives mid-pass sets a fresh bit for the next pass instead of being wiped here.
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        TextViewModel textViewModel = this.textModel;
        AppConfigViewModel colorViewModel = this.colorModel;
        // Mask 0x16 covers bits 0x2, 0x4 and 0x10. Example: after a text LiveData change
        // dirtyFlags is 0x2, so 0x2 & 0x16 = 0x2 runs this section while 0x2 & 0x19 = 0 skips the
        // color one.
        long textDirtyFlags = currentDirtyFlags & 0x16L;
        boolean hasTextDirty = textDirtyFlags != 0L;
        
        // These stay null if textMap is null or a lookup returns null, and are then handed as null
        // to TextBindings in the final block.
        CharSequence hotspotDescriptionText = null;
        CharSequence apnTitleText = null;
        CharSequence hotspotTitleText = null;
        CharSequence menuTitleText = null;
        CharSequence batteryDescriptionText = null;
        CharSequence cleanAppTitleText = null;
        CharSequence airplaneDescriptionText = null;
        CharSequence batteryTitleText = null;
        CharSequence cleanAppDescriptionText = null;
        CharSequence networkTitleText = null;
        CharSequence apnDescriptionText = null;
        CharSequence airplaneTitleText = null;
        CharSequence networkDescriptionText = null;

        if (hasTextDirty) {
            // Passes the current textModel's LiveData, or null, to registration id 1; changes on
            // it come back through onFieldChange as id 1 and set bit 0x2.
            var textDataLiveData = textViewModel != null ? textViewModel.textLiveData : null;
            updateLiveDataRegistration(1, textDataLiveData);

            // The LiveData's value must be a Localizer or the cast throws ClassCastException; a
            // null value skips all thirteen lookups.
            Localizer textMap = (textDataLiveData != null) ? (Localizer) textDataLiveData.getValue() : null;
            
            // Each label has a lookup key and a fallback string, and the two are passed together
            // to getLocalizedText.
            String hotspotTitleKey = "LBL_MENU_HOTSPOT_TITLE";
            String hotspotTitleFallback = "LIGAR/DESLIGAR HOTSPOT";
            String airplaneDescKey = "LBL_MENU_AIRPLANE_DESCRIPTION";
            String airplaneDescFallback = "Ao clicar nessa opção, o modo avião do dispositivo será ativado ou desativado.";
            String menuTitleKey = "LBL_MENU";
            String menuTitleFallback = "MENU";
            String cleanAppTitleKey = "LBL_MENU_CLEAN_APP_TITLE";
            String cleanAppTitleFallback = "LIMPAR DADOS";
            String networkTitleKey = "LBL_MENU_NETWORK_TITLE";
            String networkTitleFallback = "ABRIR CONFIGURAÇÃO DE REDE";
            String batteryDescKey = "LBL_MENU_BATTERY_DESCRIPTION";
            String batteryDescFallback = "Ao clicar nessa opção, a otimização de bateria será desativada";
            String apnTitleKey = "LBL_MENU_APN_TITLE";
            String apnTitleFallback = "ABRIR CONFIGURAÇÃO DE APN";
            String cleanAppDescKey = "LBL_MENU_CLEAN_APP_DESCRIPTION";
            String cleanAppDescFallback = "Ao clicar nessa opção, todos os dados do app serão apagados.";
            String hotspotDescKey = "LBL_MENU_HOTSPOT_DESCRIPTION";
            String hotspotDescFallback = "Ao clicar nessa opção, o hotspot do dispositivo será ligado ou desligado.";
            String apnDescKey = "LBL_MENU_APN_DESCRIPTION";
            String apnDescFallback = "Ao clicar nessa opção, a configuração de apn do dispositivo será aberta.";
            String networkDescKey = "LBL_MENU_NETWORK_DESCRIPTION";
            String networkDescFallback = "Ao clicar nessa opção, a configuração de rede do dispositivo será aberta.";
            String airplaneTitleKey = "LBL_MENU_AIRPLANE_TITLE";
            String airplaneTitleFallback = "ATIVAR/DESTIVAR MODO AVIAO";
            String batteryTitleKey = "LBL_MENU_BATTERY_TITLE";
            String batteryTitleFallback = "DESATIVAR OTIMIZAÇÃO DE BATERIA";

            String hotspotTitleText_temp = hotspotTitleKey;
            String airplaneDescriptionText_temp = airplaneDescKey;
            String menuTitleText_temp = menuTitleKey;
            String cleanAppTitleText_temp = cleanAppTitleKey;
            String networkTitleText_temp = networkTitleKey;
            String batteryDescriptionText_temp = batteryDescKey;
            String apnTitleText_temp = apnTitleKey;
            String cleanAppDescriptionText_temp = cleanAppDescKey;
            String hotspotDescriptionText_temp = hotspotDescKey;
            String apnDescriptionText_temp = apnDescKey;
            String networkDescriptionText_temp = networkDescKey;
            String airplaneTitleText_temp = airplaneTitleKey;
            String batteryTitleText_temp = batteryTitleKey;

            // Thirteen lookups, one per label; if a lookup returns a null LocalizedText, that
            // label's text stays null.
            if (textMap != null) {
                LocalizedText hotspotTitle = textMap.getLocalizedText(hotspotTitleText_temp, hotspotTitleFallback);
                LocalizedText airplaneDescription = textMap.getLocalizedText(airplaneDescriptionText_temp, airplaneDescFallback);
                LocalizedText menuTitle = textMap.getLocalizedText(menuTitleText_temp, menuTitleFallback);
                LocalizedText cleanAppTitle = textMap.getLocalizedText(cleanAppTitleText_temp, cleanAppTitleFallback);
                LocalizedText networkTitle = textMap.getLocalizedText(networkTitleText_temp, networkTitleFallback);
                LocalizedText batteryDescription = textMap.getLocalizedText(batteryDescriptionText_temp, batteryDescFallback);
                LocalizedText apnTitle = textMap.getLocalizedText(apnTitleText_temp, apnTitleFallback);
                LocalizedText cleanAppDescription = textMap.getLocalizedText(cleanAppDescriptionText_temp, cleanAppDescFallback);
                LocalizedText hotspotDescription = textMap.getLocalizedText(hotspotDescriptionText_temp, hotspotDescFallback);
                LocalizedText apnDescription = textMap.getLocalizedText(apnDescriptionText_temp, apnDescFallback);
                LocalizedText networkDescription = textMap.getLocalizedText(networkDescriptionText_temp, networkDescFallback);
                LocalizedText airplaneTitle = textMap.getLocalizedText(airplaneTitleText_temp, airplaneTitleFallback);
                LocalizedText batteryTitle = textMap.getLocalizedText(batteryTitleText_temp, batteryTitleFallback);

                hotspotTitleText = hotspotTitle != null ? hotspotTitle.getText() : null;
                airplaneDescriptionText = airplaneDescription != null ? airplaneDescription.getText() : null;
                menuTitleText = menuTitle != null ? menuTitle.getText() : null;
                cleanAppTitleText = cleanAppTitle != null ? cleanAppTitle.getText() : null;
                networkTitleText = networkTitle != null ? networkTitle.getText() : null;
                batteryDescriptionText = batteryDescription != null ? batteryDescription.getText() : null;
                apnTitleText = apnTitle != null ? apnTitle.getText() : null;
                cleanAppDescriptionText = cleanAppDescription != null ? cleanAppDescription.getText() : null;
                hotspotDescriptionText = hotspotDescription != null ? hotspotDescription.getText() : null;
                apnDescriptionText = apnDescription != null ? apnDescription.getText() : null;
                networkDescriptionText = networkDescription != null ? networkDescription.getText() : null;
                airplaneTitleText = airplaneTitle != null ? airplaneTitle.getText() : null;
                batteryTitleText = batteryTitle != null ? batteryTitle.getText() : null;
            }
        }

        // Mask 0x19 covers bits 0x1, 0x8 and 0x10; of these, only 0x1 (config change) and 0x10
        // (initial pass) are set within this class.
        long colorDirtyFlags = currentDirtyFlags & 0x19L;
        boolean hasColorDirty = colorDirtyFlags != 0L;
        
        // These stay zero only when the color section is skipped, and in that case none of them is
        // applied to a view.
        int iconColor = 0;
        int backgroundColor = 0;
        int buttonColor = 0;
        int textColor = 0;

        if (hasColorDirty) {
            // Registration id 0 tracks the config LiveData; its changes come back through
            // onFieldChange as id 0 and set bit 0x1.
            var configDataLiveData = colorViewModel != null ? colorViewModel.configLiveData : null;
            updateLiveDataRegistration(0, configDataLiveData);

            // A null LiveData or a null value leaves all four ConfigValues null, so every color
            // comes from the strings handed to ColorParser with a null input.
            AppConfig appConfig = (configDataLiveData != null) ? (AppConfig) configDataLiveData.getValue() : null;
            
            ConfigValue appIconColor = null;
            ConfigValue appBackgroundColor = null;
            ConfigValue appButtonColor = null;
            ConfigValue appTextColor = null;

            String appIconColorKey;
            String appBackgroundColorKey;
            String appButtonColorKey;
            String appTextColorKey;

            if (appConfig != null) {
                appIconColorKey = "APP_ICON_COLOR";
                appIconColor = appConfig.getConfigValue(appIconColorKey);
                
                appBackgroundColorKey = "APP_DIALOG_BACKGROUND_COLOR";
                appBackgroundColor = appConfig.getConfigValue(appBackgroundColorKey);
                
                appButtonColorKey = "APP_BUTTON_COLOR";
                appButtonColor = appConfig.getConfigValue(appButtonColorKey);
                
                appTextColorKey = "APP_TEXT_COLOR";
                appTextColor = appConfig.getConfigValue(appTextColorKey);
            }

            // Each ConfigValue.value must be a String or the cast throws ClassCastException; a
            // missing key or a missing config gives null here.
            String iconColorValue = (appIconColor != null) ? (String) appIconColor.value : null;
            String backgroundColorValue = (appBackgroundColor != null) ? (String) appBackgroundColor.value : null;
            String buttonColorValue = (appButtonColor != null) ? (String) appButtonColor.value : null;
            String textColorValue = (appTextColor != null) ? (String) appTextColor.value : null;

            // Defaults handed to ColorParser alongside each configured value; the icon and text
            // colors share the same default string.
            String iconColorDefault = "#FFFFFF";
            String backgroundColorDefault = "#080e16c7";
            String buttonColorDefault = "#1d242e73";
            String textColorDefault = "#FFFFFF";

            // ColorParser decides between the configured string and the default, and returns the
            // int color applied in the block below.
            iconColor = ColorParser.parseColor(iconColorValue, iconColorDefault);
            backgroundColor = ColorParser.parseColor(backgroundColorValue, backgroundColorDefault);
            buttonColor = ColorParser.parseColor(buttonColorValue, buttonColorDefault);
            textColor = ColorParser.parseColor(textColorValue, textColorDefault);
        }

        // The button color fills six cards and the background color only cardFourth. The icon
        // color tints all seven images, and the text color covers all thirteen labels.
        if (hasColorDirty) {
            cardTop.setCardBackgroundColor(buttonColor);
            cardSecond.setCardBackgroundColor(buttonColor);
            cardThird.setCardBackgroundColor(buttonColor);
            ViewUtils.setTintColor(menuIcon, iconColor);
            cardFourth.setCardBackgroundColor(backgroundColor);
            cardFifth.setCardBackgroundColor(buttonColor);
            cardSixth.setCardBackgroundColor(buttonColor);
            airplaneTitle.setTextColor(textColor);
            airplaneDescription.setTextColor(textColor);
            ViewUtils.setTintColor(airplaneIcon, iconColor);
            apnTitle.setTextColor(textColor);
            apnDescription.setTextColor(textColor);
            ViewUtils.setTintColor(apnIcon, iconColor);
            networkTitle.setTextColor(textColor);
            networkDescription.setTextColor(textColor);
            ViewUtils.setTintColor(networkIcon, iconColor);
            batteryTitle.setTextColor(textColor);
            batteryDescription.setTextColor(textColor);
            ViewUtils.setTintColor(batteryIcon, iconColor);
            cleanAppTitle.setTextColor(textColor);
            cleanAppDescription.setTextColor(textColor);
            ViewUtils.setTintColor(cleanAppIcon, iconColor);
            hotspotTitle.setTextColor(textColor);
            hotspotDescription.setTextColor(textColor);
            ViewUtils.setTintColor(hotspotIcon, iconColor);
            cardBottom.setCardBackgroundColor(buttonColor);
            menuTitle.setTextColor(textColor);
        }

        // Written only when the text mask matched, so a config-only pass with 0x1 leaves the
        // current label texts as they are.
        if (hasTextDirty) {
            TextBindings.setText(airplaneTitle, airplaneTitleText);
            TextBindings.setText(airplaneDescription, airplaneDescriptionText);
            TextBindings.setText(apnTitle, apnTitleText);
            TextBindings.setText(apnDescription, apnDescriptionText);
            TextBindings.setText(networkTitle, networkTitleText);
            TextBindings.setText(networkDescription, networkDescriptionText);
            TextBindings.setText(batteryTitle, batteryTitleText);
            TextBindings.setText(batteryDescription, batteryDescriptionText);
            TextBindings.setText(cleanAppTitle, cleanAppTitleText);
            TextBindings.setText(cleanAppDescription, cleanAppDescriptionText);
            TextBindings.setText(hotspotTitle, hotspotTitleText);
            TextBindings.setText(hotspotDescription, hotspotDescriptionText);
            TextBindings.setText(menuTitle, menuTitleText);
        }
    }

    /**
     * Same steps as the layout 0 body, plus a focus highlight on menuIcon that runs only when the
     * snapshot includes bit 0x10.
     */
    private void executeBindingsLayout1() {
        long currentDirtyFlags;
        // The snapshot is taken once, and every mask test below checks this copy rather than the
        // live field, which onFieldChange may change during the pass.
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        TextViewModel textViewModel = this.textModel;
        AppConfigViewModel colorViewModel = this.colorModel;
        // Same masks as in layout 0: the constructor's 0x10 passes both, while 0x2 alone passes
        // only this text check.
        long textDirtyFlags = currentDirtyFlags & 0x16L;
        boolean hasTextDirty = textDirtyFlags != 0L;
        
        CharSequence hotspotDescriptionText = null;
        CharSequence apnTitleText = null;
        CharSequence hotspotTitleText = null;
        CharSequence menuTitleText = null;
        CharSequence batteryDescriptionText = null;
        CharSequence cleanAppTitleText = null;
        CharSequence airplaneDescriptionText = null;
        CharSequence batteryTitleText = null;
        CharSequence cleanAppDescriptionText = null;
        CharSequence networkTitleText = null;
        CharSequence apnDescriptionText = null;
        CharSequence airplaneTitleText = null;
        CharSequence networkDescriptionText = null;

        if (hasTextDirty) {
            // Registration id 1 here pairs with onFieldChangeLayout1Text, which sets 0x2 when this
            // LiveData reports field 0.
            var textDataLiveData = textViewModel != null ? textViewModel.textLiveData : null;
            updateLiveDataRegistration(1, textDataLiveData);

            Localizer textMap = (textDataLiveData != null) ? (Localizer) textDataLiveData.getValue() : null;
            
            String hotspotTitleKey = "LBL_MENU_HOTSPOT_TITLE";
            String hotspotTitleFallback = "LIGAR/DESLIGAR HOTSPOT";
            String airplaneDescKey = "LBL_MENU_AIRPLANE_DESCRIPTION";
            String airplaneDescFallback = "Ao clicar nessa opção, o modo avião do dispositivo será ativado ou desativado.";
            String menuTitleKey = "LBL_MENU";
            String menuTitleFallback = "MENU";
            String cleanAppTitleKey = "LBL_MENU_CLEAN_APP_TITLE";
            String cleanAppTitleFallback = "LIMPAR DADOS";
            String networkTitleKey = "LBL_MENU_NETWORK_TITLE";
            String networkTitleFallback = "ABRIR CONFIGURAÇÃO DE REDE";
            String batteryDescKey = "LBL_MENU_BATTERY_DESCRIPTION";
            String batteryDescFallback = "Ao clicar nessa opção, a otimização de bateria será desativada";
            String apnTitleKey = "LBL_MENU_APN_TITLE";
            String apnTitleFallback = "ABRIR CONFIGURAÇÃO DE APN";
            String cleanAppDescKey = "LBL_MENU_CLEAN_APP_DESCRIPTION";
            String cleanAppDescFallback = "Ao clicar nessa opção, todos os dados do app serão apagados.";
            String hotspotDescKey = "LBL_MENU_HOTSPOT_DESCRIPTION";
            String hotspotDescFallback = "Ao clicar nessa opção, o hotspot do dispositivo será ligado ou desligado.";
            String apnDescKey = "LBL_MENU_APN_DESCRIPTION";
            String apnDescFallback = "Ao clicar nessa opção, a configuração de apn do dispositivo será aberta.";
            String networkDescKey = "LBL_MENU_NETWORK_DESCRIPTION";
            String networkDescFallback = "Ao clicar nessa opção, a configuração de rede do dispositivo será aberta.";
            String airplaneTitleKey = "LBL_MENU_AIRPLANE_TITLE";
            String airplaneTitleFallback = "ATIVAR/DESTIVAR MODO AVIAO";
            String batteryTitleKey = "LBL_MENU_BATTERY_TITLE";
            String batteryTitleFallback = "DESATIVAR OTIMIZAÇÃO DE BATERIA";

            String hotspotTitleText_temp = hotspotTitleKey;
            String airplaneDescriptionText_temp = airplaneDescKey;
            String menuTitleText_temp = menuTitleKey;
            String cleanAppTitleText_temp = cleanAppTitleKey;
            String networkTitleText_temp = networkTitleKey;
            String batteryDescriptionText_temp = batteryDescKey;
            String apnTitleText_temp = apnTitleKey;
            String cleanAppDescriptionText_temp = cleanAppDescKey;
            String hotspotDescriptionText_temp = hotspotDescKey;
            String apnDescriptionText_temp = apnDescKey;
            String networkDescriptionText_temp = networkDescKey;
            String airplaneTitleText_temp = airplaneTitleKey;
            String batteryTitleText_temp = batteryTitleKey;

            // With a null textMap all thirteen texts stay null, and they are still written below
            // because hasTextDirty is true.
            if (textMap != null) {
                LocalizedText hotspotTitle = textMap.getLocalizedText(hotspotTitleText_temp, hotspotTitleFallback);
                LocalizedText airplaneDescription = textMap.getLocalizedText(airplaneDescriptionText_temp, airplaneDescFallback);
                LocalizedText menuTitle = textMap.getLocalizedText(menuTitleText_temp, menuTitleFallback);
                LocalizedText cleanAppTitle = textMap.getLocalizedText(cleanAppTitleText_temp, cleanAppTitleFallback);
                LocalizedText networkTitle = textMap.getLocalizedText(networkTitleText_temp, networkTitleFallback);
                LocalizedText batteryDescription = textMap.getLocalizedText(batteryDescriptionText_temp, batteryDescFallback);
                LocalizedText apnTitle = textMap.getLocalizedText(apnTitleText_temp, apnTitleFallback);
                LocalizedText cleanAppDescription = textMap.getLocalizedText(cleanAppDescriptionText_temp, cleanAppDescFallback);
                LocalizedText hotspotDescription = textMap.getLocalizedText(hotspotDescriptionText_temp, hotspotDescFallback);
                LocalizedText apnDescription = textMap.getLocalizedText(apnDescriptionText_temp, apnDescFallback);
                LocalizedText networkDescription = textMap.getLocalizedText(networkDescriptionText_temp, networkDescFallback);
                LocalizedText airplaneTitle = textMap.getLocalizedText(airplaneTitleText_temp, airplaneTitleFallback);
                LocalizedText batteryTitle = textMap.getLocalizedText(batteryTitleText_temp, batteryTitleFallback);

                hotspotTitleText = hotspotTitle != null ? hotspotTitle.getText() : null;
                airplaneDescriptionText = airplaneDescription != null ? airplaneDescription.getText() : null;
                menuTitleText = menuTitle != null ? menuTitle.getText() : null;
                cleanAppTitleText = cleanAppTitle != null ? cleanAppTitle.getText() : null;
                networkTitleText = networkTitle != null ? networkTitle.getText() : null;
                batteryDescriptionText = batteryDescription != null ? batteryDescription.getText() : null;
                apnTitleText = apnTitle != null ? apnTitle.getText() : null;
                cleanAppDescriptionText = cleanAppDescription != null ? cleanAppDescription.getText() : null;
                hotspotDescriptionText = hotspotDescription != null ? hotspotDescription.getText() : null;
                apnDescriptionText = apnDescription != null ? apnDescription.getText() : null;
                networkDescriptionText = networkDescription != null ? networkDescription.getText() : null;
                airplaneTitleText = airplaneTitle != null ? airplaneTitle.getText() : null;
                batteryTitleText = batteryTitle != null ? batteryTitle.getText() : null;
            }
        }

        // 0x1 from onFieldChangeLayout1Color or 0x10 from the constructor runs this section; a
        // text-only pass with 0x2 does not, because 0x2 & 0x19 = 0.
        long colorDirtyFlags = currentDirtyFlags & 0x19L;
        boolean hasColorDirty = colorDirtyFlags != 0L;
        
        int iconColor = 0;
        int backgroundColor = 0;
        int buttonColor = 0;
        int textColor = 0;

        if (hasColorDirty) {
            // Registration id 0 here pairs with onFieldChangeLayout1Color, which marks 0x1 when
            // this LiveData reports field 0.
            var configDataLiveData = colorViewModel != null ? colorViewModel.configLiveData : null;
            updateLiveDataRegistration(0, configDataLiveData);

            AppConfig appConfig = (configDataLiveData != null) ? (AppConfig) configDataLiveData.getValue() : null;
            
            ConfigValue appIconColor = null;
            ConfigValue appBackgroundColor = null;
            ConfigValue appButtonColor = null;
            ConfigValue appTextColor = null;

            String appIconColorKey;
            String appBackgroundColorKey;
            String appButtonColorKey;
            String appTextColorKey;

            if (appConfig != null) {
                appIconColorKey = "APP_ICON_COLOR";
                appIconColor = appConfig.getConfigValue(appIconColorKey);
                
                appBackgroundColorKey = "APP_DIALOG_BACKGROUND_COLOR";
                appBackgroundColor = appConfig.getConfigValue(appBackgroundColorKey);
                
                appButtonColorKey = "APP_BUTTON_COLOR";
                appButtonColor = appConfig.getConfigValue(appButtonColorKey);
                
                appTextColorKey = "APP_TEXT_COLOR";
                appTextColor = appConfig.getConfigValue(appTextColorKey);
            }

            // As in layout 0, a missing config or key yields a null string for ColorParser, and a
            // non-String value fails the cast.
            String iconColorValue = (appIconColor != null) ? (String) appIconColor.value : null;
            String backgroundColorValue = (appBackgroundColor != null) ? (String) appBackgroundColor.value : null;
            String buttonColorValue = (appButtonColor != null) ? (String) appButtonColor.value : null;
            String textColorValue = (appTextColor != null) ? (String) appTextColor.value : null;

            String iconColorDefault = "#FFFFFF";
            String backgroundColorDefault = "#080e16c7";
            String buttonColorDefault = "#1d242e73";
            String textColorDefault = "#FFFFFF";

            iconColor = ColorParser.parseColor(iconColorValue, iconColorDefault);
            backgroundColor = ColorParser.parseColor(backgroundColorValue, backgroundColorDefault);
            buttonColor = ColorParser.parseColor(buttonColorValue, buttonColorDefault);
            textColor = ColorParser.parseColor(textColorValue, textColorDefault);
        }

        // Colors go to the same views as in layout 0, with cardFourth the only card that takes the
        // background color.
        if (hasColorDirty) {
            cardTop.setCardBackgroundColor(buttonColor);
            cardSecond.setCardBackgroundColor(buttonColor);
            cardThird.setCardBackgroundColor(buttonColor);
            ViewUtils.setTintColor(menuIcon, iconColor);
            cardFourth.setCardBackgroundColor(backgroundColor);
            cardFifth.setCardBackgroundColor(buttonColor);
            cardSixth.setCardBackgroundColor(buttonColor);
            airplaneTitle.setTextColor(textColor);
            airplaneDescription.setTextColor(textColor);
            ViewUtils.setTintColor(airplaneIcon, iconColor);
            apnTitle.setTextColor(textColor);
            apnDescription.setTextColor(textColor);
            ViewUtils.setTintColor(apnIcon, iconColor);
            networkTitle.setTextColor(textColor);
            networkDescription.setTextColor(textColor);
            ViewUtils.setTintColor(networkIcon, iconColor);
            batteryTitle.setTextColor(textColor);
            batteryDescription.setTextColor(textColor);
            ViewUtils.setTintColor(batteryIcon, iconColor);
            cleanAppTitle.setTextColor(textColor);
            cleanAppDescription.setTextColor(textColor);
            ViewUtils.setTintColor(cleanAppIcon, iconColor);
            hotspotTitle.setTextColor(textColor);
            hotspotDescription.setTextColor(textColor);
            ViewUtils.setTintColor(hotspotIcon, iconColor);
            cardBottom.setCardBackgroundColor(buttonColor);
            menuTitle.setTextColor(textColor);
        }

        // Within this class, bit 0x10 is set only by the constructor, so the highlight is applied
        // on the first pass; later passes driven by 0x1 or 0x2 skip it.
        if ((currentDirtyFlags & 0x10L) != 0L) {
            ViewUtils.setFocusHighlight(menuIcon);
        }

        // A pass where hasTextDirty is false, such as a config-only 0x1 pass, keeps the existing
        // label texts.
        if (hasTextDirty) {
            TextBindings.setText(airplaneTitle, airplaneTitleText);
            TextBindings.setText(airplaneDescription, airplaneDescriptionText);
            TextBindings.setText(apnTitle, apnTitleText);
            TextBindings.setText(apnDescription, apnDescriptionText);
            TextBindings.setText(networkTitle, networkTitleText);
            TextBindings.setText(networkDescription, networkDescriptionText);
            TextBindings.setText(batteryTitle, batteryTitleText);
            TextBindings.setText(batteryDescription, batteryDescriptionText);
            TextBindings.setText(cleanAppTitle, cleanAppTitleText);
            TextBindings.setText(cleanAppDescription, cleanAppDescriptionText);
            TextBindings.setText(hotspotTitle, hotspotTitleText);
            TextBindings.setText(hotspotDescription, hotspotDescriptionText);
            TextBindings.setText(menuTitle, menuTitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Dispatches on layoutId the same way executeBindings does; both checks below report on
        // the same dirtyFlags field.
        switch (layoutId) {
            case 0:
                return checkPendingBindingsLayout0();
            default:
                return checkPendingBindingsLayout1();
        }
    }

    /**
     * True whenever any dirty bit is set, even a bit that neither mask would act on. The read is
     * under the lock, so it sees a consistent value against onFieldChange and against the pass
     * that clears the flags.
     */
    private boolean checkPendingBindingsLayout0() {
        boolean hasPending = false;
        synchronized (this) {
            if (dirtyFlags != 0L) {
                hasPending = true;
            }
        }
        return hasPending;
    }

    private boolean checkPendingBindingsLayout1() {
        boolean hasPending = false;
        synchronized (this) {
            if (dirtyFlags != 0L) {
                hasPending = true;
            }
        }
        return hasPending;
    }

    @Override
    public final boolean onFieldChange(int id, int flag, Object liveData) {
        boolean wasHandled = false;
        switch (layoutId) {
            case 0:
                switch (id) {
                    case 0:
                        wasHandled = onFieldChangeLayout0Color((MutableLiveData) liveData, flag);
                        break;
                    case 1:
                        wasHandled = onFieldChangeLayout0Text((MutableLiveData) liveData, flag);
                        break;
                }
                break;
            default:
                switch (id) {
                    case 0:
                        wasHandled = onFieldChangeLayout1Color((MutableLiveData) liveData, flag);
                        break;
                    case 1:
                        wasHandled = onFieldChangeLayout1Text((MutableLiveData) liveData, flag);
                        break;
                }
                break;
        }
        return wasHandled;
    }

    /**
     * Only field 0 counts as a config change and sets bit 0x1; any other field returns false
     * without marking anything.
     */
    private boolean onFieldChangeLayout0Color(final MutableLiveData observable, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Field 0 sets bit 0x2, which the next pass matches with mask 0x16 to redo only the texts.
     */
    private boolean onFieldChangeLayout0Text(final MutableLiveData observable, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The layout 1 counterpart of the config handler; it marks the same bit 0x1, so both bodies
     * react to config changes in the same way.
     */
    private boolean onFieldChangeLayout1Color(final MutableLiveData observable, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Marks bit 0x2 for layout 1. Because 0x10 is not set here, the menuIcon highlight does not
     * run again on a text change.
     */
    private boolean onFieldChangeLayout1Text(final MutableLiveData observable, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
