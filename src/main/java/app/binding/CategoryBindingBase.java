/*
 * Holds the views and models shared by the category row bindings. The title TextView and the card
 * RecyclerView are fixed at construction. The card style, app config model and category model are
 * assigned through abstract setters, which each subclass implements to record what changed and
 * request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewDataBinding;
import app.model.CardStyle;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;

public abstract class CategoryBindingBase extends ViewDataBinding {

  public final TextView mTitleView;
  public final RecyclerView mCardList;
  public CardStyle mCardStyle;
  public AppConfigViewModel mAppItem;
  public CategoryViewModel mCategoryItem;

  public CategoryBindingBase(View view, TextView titleView, RecyclerView cardList) {
    super(view, 2);
    this.mTitleView = titleView;
    this.mCardList = cardList;
  }

  public abstract void setCardStyle(CardStyle cardStyle);

  public abstract void setAppItem(AppConfigViewModel appItem);

  public abstract void setCategoryItem(CategoryViewModel categoryItem);
}
