/*
 * Holds every view of the main content layout (a WebView, three text inputs, several cards, icons
 * and row layouts) plus five view model slots: button, dialog, list, card and toolbar. Binding
 * logic sits behind five abstract setters. Five more public setters, under ConnectionCardBinding's
 * names, only forward to them, so either name sets the same slot. The constructor copies each
 * argument into its field and gives three views a second final field, so each alias always refers
 * to the same view as its original.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import binding.ViewDataBinding;

import app.viewmodel.AccountViewModel;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final ImageView avatarView;
    public final LinearLayout bodyLayout;
    public final ImageView bannerView;
    public final CardView bottomCard;
    public final LinearLayout actionsLayout;
    /**
     * The five view model fields are mutable and never assigned in this class; only the subclass
     * setters can fill them.
     */
    public TextViewModel cardViewModel;
    public final CardView middleCard;
    public final ImageView iconView;
    public final AppCompatButton confirmView;
    public AppConfigViewModel buttonViewModel;
    public final LinearLayout contentLayout;
    public final ImageView checkIcon;
    public final ImageView closeIcon;
    public final ImageView leftIcon;
    public final ImageView logoView;
    public MainViewModel listViewModel;
    public final TextView titleText;
    public final WebView webView;
    public final TextView subtitleText;
    public final ImageView starIcon;
    public final ImageView shareIcon;
    public final LinearLayout rowLayout;
    public final CardView topCard;
    public final TextView dateText;
    public CategoryViewModel dialogViewModel;
    public final TextView hintText;
    public final LinearLayout footerLayout;
    public final EditText passwordInput;
    public final EditText nameInput;
    public final EditText emailInput;
    public final LinearLayout headerLayout;
    public final ImageView menuIcon;
    public final TextView captionText;
    public final LinearLayout sectionLayout;
    public final ImageView searchIcon;
    public AccountViewModel toolbarViewModel;
    public final LinearLayout toolbarLayout;
    public final CardView extraCard;
    public final TextView countText;
    public final ImageView rightIcon;
    public final CardView sideCard;
    // DashboardBinding's name for confirmView.
    public final AppCompatButton confirmButton;
    // The visibility toggles at the end of the nameInput/emailInput rows (PasswordToggleListener).
    public final ImageView nameVisibilityIcon;
    public final ImageView emailVisibilityIcon;

    /**
     * Parameters come in an order that differs from the field declarations. Many share a type, so
     * a misplaced argument still compiles and silently binds the wrong view. A new view must be
     * added to both the parameter list and the assignments.
     */
    public MainContentBinding(View view, WebView webView, ImageView iconView, ImageView logoView, LinearLayout headerLayout, ImageView avatarView, LinearLayout contentLayout, ImageView bannerView, LinearLayout footerLayout, LinearLayout actionsLayout, ImageView closeIcon, AppCompatButton confirmView, CardView topCard, CardView middleCard, CardView bottomCard, CardView sideCard, CardView extraCard, TextView titleText, LinearLayout bodyLayout, ImageView leftIcon, ImageView rightIcon, TextView subtitleText, TextView captionText, EditText nameInput, EditText emailInput, EditText passwordInput, TextView hintText, ImageView checkIcon, LinearLayout rowLayout, ImageView starIcon, ImageView shareIcon, TextView dateText, LinearLayout sectionLayout, ImageView arrowIcon, LinearLayout toolbarLayout, ImageView menuIcon, ImageView searchIcon, TextView countText) {
        super(view, 12);
        this.webView = webView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.headerLayout = headerLayout;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.bannerView = bannerView;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.closeIcon = closeIcon;
        this.confirmView = confirmView;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.sideCard = sideCard;
        this.extraCard = extraCard;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.checkIcon = checkIcon;
        this.rowLayout = rowLayout;
        this.starIcon = starIcon;
        this.shareIcon = shareIcon;
        this.dateText = dateText;
        this.sectionLayout = sectionLayout;
        this.arrowIcon = arrowIcon;
        this.toolbarLayout = toolbarLayout;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.countText = countText;
        // confirmButton is confirmView, and the two visibility icons are shareIcon and searchIcon,
        // so code acting on shareIcon or searchIcon also acts on those toggles.
        this.confirmButton = confirmView;
        this.nameVisibilityIcon = shareIcon;
        this.emailVisibilityIcon = searchIcon;
    }

    /**
     * Subclasses implement these five setters, and each forwarding method below depends on one of
     * them.
     */
    public abstract void setButtonViewModel(AppConfigViewModel appConfigViewModel);

    public abstract void setDialogViewModel(CategoryViewModel categoryViewModel);

    public abstract void setListViewModel(MainViewModel mainViewModel);

    public abstract void setCardViewModel(TextViewModel textViewModel);

    public abstract void setToolbarViewModel(AccountViewModel accountViewModel);

    // ConnectionCardBinding binds the same five models under these names.
    public void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        // Adds no state of its own, so the effect is exactly that of setButtonViewModel.
        setButtonViewModel(appConfigViewModel);
    }

    /**
     * Same forwarding for the dialog slot, so setCategoryViewModel and setDialogViewModel are
     * interchangeable.
     */
    public void setCategoryViewModel(CategoryViewModel categoryViewModel) {
        setDialogViewModel(categoryViewModel);
    }

    /**
     * Forwards to the list slot.
     */
    public void setMainViewModel(MainViewModel mainViewModel) {
        setListViewModel(mainViewModel);
    }

    /**
     * Forwards to the card slot.
     */
    public void setTextViewModel(TextViewModel textViewModel) {
        setCardViewModel(textViewModel);
    }

    /**
     * Forwards to the toolbar slot.
     */
    public void setAccountViewModel(AccountViewModel accountViewModel) {
        setToolbarViewModel(accountViewModel);
    }
}
