/*
 * Declares the views of a list screen (an icon, a card, a scroll view, a RecyclerView and a text
 * view) plus four view model slots whose setters subclasses implement. The constructor also stores
 * four of the views under second names used by the config dialog bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewDataBinding;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
    /**
     * The view model fields, the m-prefixed ones included, are plain mutable references that this
     * class never assigns; writing them is left to subclasses.
     */
    public TextViewModel cardViewModel;
    public final CardView cardView;
    public AppConfigViewModel buttonViewModel;
    public final TextView emptyText;
    public MainViewModel listViewModel;
    public final ImageView iconView;
    public CategoryViewModel dialogViewModel;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    // The config dialog bindings' names for the same views and view models.
    public final ImageView mActionIcon;
    public final CardView mConfigCard;
    public final RecyclerView mConfigList;
    public final TextView mTitleText;
    public TextViewModel mCardViewModel;
    public AppConfigViewModel mButtonViewModel;
    public MainViewModel mListViewModel;
    public CategoryViewModel mDialogViewModel;

    public ListContentBinding(View view, ImageView iconView, CardView cardView, NestedScrollView scrollView, RecyclerView recyclerView, TextView emptyText) {
        super(view, 4);
        this.iconView = iconView;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        // mActionIcon, mConfigCard, mConfigList and mTitleText hold the same objects as iconView,
        // cardView, recyclerView and emptyText; scrollView has no second name.
        this.mActionIcon = iconView;
        this.mConfigCard = cardView;
        this.mConfigList = recyclerView;
        this.mTitleText = emptyText;
    }

    public abstract void setButtonViewModel(AppConfigViewModel appConfigViewModel);

    public abstract void setDialogViewModel(CategoryViewModel categoryViewModel);

    public abstract void setListViewModel(MainViewModel mainViewModel);

    public abstract void setCardViewModel(TextViewModel textViewModel);
}
