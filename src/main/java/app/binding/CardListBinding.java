/*
 * Abstract binding for a card that shows a title, two icons and a recycler list, with three model
 * fields that subclasses fill through the abstract bind methods. The constructor stores each view
 * twice, under the card-list names and under a second set of names, so code using either set
 * reaches the same view objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewDataBinding;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

public abstract class CardListBinding extends ViewDataBinding {

   public final CardView card;

   public final RecyclerView list;

   public final ImageView primaryIcon;

   public final ImageView secondaryIcon;

   public final TextView title;

   public AppConfigViewModel model;

   public TextViewModel group;

   public MainViewModel section;

   // The logger bindings' names for the same views.
   public final ImageView clearButton;

   public final ImageView iconView;

   public final RecyclerView logList;

   public final CardView cardView;

   public final TextView titleView;

   public static final int VARIANT_DEFAULT;

   /**
    * Passes 3 to the base constructor. primaryIcon also becomes clearButton, secondaryIcon
    * iconView, list logList, card cardView and title titleView. Every field is final and assigned
    * only here, so the two names in a pair can never point at different views.
    */
   public CardListBinding(final View root, final ImageView primaryIcon, final ImageView secondaryIcon, final RecyclerView list, final CardView card, final TextView title) {
      super(root, 3);
      this.primaryIcon = primaryIcon;
      this.secondaryIcon = secondaryIcon;
      this.list = list;
      this.card = card;
      this.title = title;
      this.clearButton = primaryIcon;
      this.iconView = secondaryIcon;
      this.logList = list;
      this.cardView = card;
      this.titleView = title;
   }

   static {
      VARIANT_DEFAULT = 0;
   }

   public abstract void bindModel(final AppConfigViewModel model);

   public abstract void bindSection(final MainViewModel section);

   public abstract void bindGroup(final TextViewModel group);

}
