/*
 * Holds the views of a button card item and the AppConfigViewModel that subclasses bind, leaving
 * the binding itself to the abstract setButtonViewModel. The constructor stores each view under
 * its item name and again under a dialog name. As a result, negativeButton, footer, contentText
 * and loadingView are the same objects as primaryButton, contentLayout, titleText and progressBar.
 * setAppViewModel only forwards to setButtonViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import binding.ViewDataBinding;

import app.viewmodel.AppConfigViewModel;

public abstract class ItemButtonBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView arrowIcon;
    public final TextView subtitleText;
    /**
     * Not final: ItemButtonBindingImpl and ItemButtonAltBindingImpl write it in setButtonViewModel
     * and read it in executeBindings.
     */
    public AppConfigViewModel buttonViewModel;
    public final CardView cardView;
    public final AppCompatButton primaryButton;
    public final LinearLayout footerLayout;
    public final ProgressBar progressBar;
    public final AppCompatButton secondaryButton;
    public final ImageView iconView;
    public final TextView titleText;
    // The dialog classes' names for the same views: the close button, the button row, the
    // message text and the spinner.
    public final AppCompatButton negativeButton;
    public final LinearLayout footer;
    public final TextView contentText;
    public final ProgressBar loadingView;

    public ItemButtonBinding(View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, CardView cardView, ImageView iconView, ProgressBar progressBar, TextView titleText, LinearLayout contentLayout, ImageView arrowIcon, TextView subtitleText, LinearLayout footerLayout) {
        super(view, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        // Each alias is assigned the same argument object, so code using either name acts on one
        // view. Swapping a constructor argument changes both names at once.
        this.negativeButton = primaryButton;
        this.footer = contentLayout;
        this.contentText = titleText;
        this.loadingView = progressBar;
    }

    /**
     * Both implementations store the model, set bit 2 in their pending flags and request a rebind.
     */
    public abstract void setButtonViewModel(AppConfigViewModel appConfigViewModel);

    /** The name the dialog fragments bind the same view model under. */
    public void setAppViewModel(AppConfigViewModel appConfigViewModel) {
        setButtonViewModel(appConfigViewModel);
    }
}
