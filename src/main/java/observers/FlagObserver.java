package observers;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dialog.ConfirmDialog;
import app.dialog.NotificationDialogFragment;
import app.viewmodel.ConsumableValue;
import app.viewmodel.NotificationInfo;

import kotlin.Unit;
import functions.UnaryFunction;

/**
 * Shows a push notification in NotificationDialogFragment's dialog while the config flag allows
 * dialogs: the title, the message and, when the push carries one, its picture.
 */
public final class FlagObserver implements UnaryFunction {

    public final AtomicBoolean flag;
    public final int kind;
    public final NotificationDialogFragment fragment;

    public FlagObserver(AtomicBoolean flag, int kind, NotificationDialogFragment fragment) {
        this.flag = flag;
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Always returns Unit. The same dialog serves every push, and only its title, message and icon
     * change.
     */
    @Override
    public final Object invoke(Object obj) {
        ConsumableValue event = (ConsumableValue) obj;
        ConfirmDialog dialog = this.fragment.dialog;
        // A push that arrives while dialogs are off stays unconsumed for the page's own listener.
        if (event == null || event.consumed || dialog == null || !this.flag.get()) {
            return Unit.INSTANCE;
        }
        NotificationInfo info = (NotificationInfo) event.take();
        // A push with no content is dropped without showing the dialog.
        if (info == null) {
            return Unit.INSTANCE;
        }
        dialog.setTitle(info.title);
        dialog.setMessage(info.message);
        // With no picture the icon is hidden, so a reused dialog doesn't keep an earlier push's
        // image.
        if (!TextUtils.isEmpty(info.image)) {
            dialog.binding.iconView.setVisibility(View.VISIBLE);
            Glide.with(dialog.getContext()).load(info.image).into(dialog.binding.iconView);
        } else {
            dialog.binding.iconView.setVisibility(View.GONE);
        }
        dialog.show();
        return Unit.INSTANCE;
    }
}
