/*
 * Applies CheckUserDialog's six LiveData updates, picked by the index given at construction: 0 app
 * config, 1 localizer, then 2 start, 3 result, 4 error and any other index hide. Cases 2 to 5 act
 * only while isCheckUserEnabled is true; otherwise the event is left unconsumed and the dialog
 * untouched. Each of these takes its event before touching the dialog, and every dialog access is
 * null-checked, so an event arriving while the dialog is null is taken but changes nothing on
 * screen.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v2master.pro.R;

import app.binding.ItemButtonBinding;
import model.AppConfig;
import model.Localizer;
import app.account.ModelInfo;
import app.auth.DeviceUtils;
import app.viewmodel.ConsumableValue;
import app.viewmodel.TextViewModel;

public final class DialogEventHandler implements functions.UnaryFunction {

    public final int index;
    public final CheckUserDialog fragment;

    public DialogEventHandler(CheckUserDialog fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                AppConfig appConfig = (AppConfig) obj;
                pb.Intrinsics.b(appConfig);
                // The flag is the config value cast to Boolean, with false passed as the default
                // to get.
                this.fragment.isCheckUserEnabled = ((Boolean) appConfig.get("APP_CHECKUSER_DIALOG_ENABLED", false).value).booleanValue();
                return kotlin.Unit.INSTANCE;
            case 1:
                Localizer localizer = (Localizer) obj;
                if (localizer != null) {
                    CheckUserDialog dialog = this.fragment;
                    // The string resource is only the fallback for LBL_CHECK_USER_TITLE; a null
                    // localizer or a null label text leaves the title as it was.
                    String defaultTitle = dialog.M().getResources().getString(R.string.check_user_title);
                    pb.Intrinsics.d("getString(...)", defaultTitle);
                    CharSequence title = localizer.getLabel("LBL_CHECK_USER_TITLE", defaultTitle).asCharSequence();
                    if (title != null) {
                        MessageDialog messageDialog = dialog.dialog;
                        if (messageDialog != null) {
                            messageDialog.setTitle(title);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                ConsumableValue event = (ConsumableValue) obj;
                if (!event.consumed) {
                    CheckUserDialog dialog2 = this.fragment;
                    // Only this case calls show(); the result and error cases update the dialog's
                    // content but do not show it.
                    if (dialog2.isCheckUserEnabled) {
                        event.take();
                        MessageDialog progressDialog = dialog2.dialog;
                        if (progressDialog != null) {
                            ItemButtonBinding views = progressDialog.binding;
                            TextView textView = views.contentText;
                            pb.Intrinsics.d("contentText", textView);
                            DeviceUtils.setVisibleOrGone(textView, false);
                            LinearLayout linearLayout = views.footer;
                            pb.Intrinsics.d("footer", linearLayout);
                            DeviceUtils.setVisibleOrGone(linearLayout, false);
                            views.loadingView.setVisibility(View.VISIBLE);
                        }
                        Dialog dialog = dialog2.dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ConsumableValue event2 = (ConsumableValue) obj;
                if (!event2.consumed) {
                    CheckUserDialog dialog3 = this.fragment;
                    if (dialog3.isCheckUserEnabled) {
                        event2.take();
                        // The localizer is read from TextViewModel's current value rather than
                        // passed in; while it is null the event is taken but the dialog is not
                        // updated.
                        Localizer localizer2 = (Localizer) ((TextViewModel) ((kotlin.Lazy) dialog3.textViewModel).getValue()).localizer.getValue();
                        if (localizer2 != null) {
                            ModelInfo info = (ModelInfo) event2.value;
                            // The failure label is the default message and is replaced only when
                            // the result carries a ModelInfo. For example, a null value shows
                            // LBL_CHECKING_USER_FAILED, while a ModelInfo shows
                            // LBL_CHECK_USER_MESSAGE with its placeholders filled by
                            // applyPlaceholders.
                            String message = localizer2.getLabel("LBL_CHECKING_USER_FAILED", "Ocorreu um erro ao verificar o usuário.").text;
                            MessageDialog messageDialog2 = dialog3.dialog;
                            if (messageDialog2 != null) {
                                messageDialog2.reset();
                            }
                            if (info != null) {
                                message = info.applyPlaceholders(localizer2.getLabel("LBL_CHECK_USER_MESSAGE", "INFO. DO USUÁRIO").text);
                            }
                            MessageDialog messageDialog3 = dialog3.dialog;
                            if (messageDialog3 != null) {
                                messageDialog3.setMessage(message);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                ConsumableValue event3 = (ConsumableValue) obj;
                if (!event3.consumed) {
                    CheckUserDialog dialog4 = this.fragment;
                    if (dialog4.isCheckUserEnabled) {
                        event3.take();
                        MessageDialog messageDialog4 = dialog4.dialog;
                        if (messageDialog4 != null) {
                            messageDialog4.reset();
                        }
                        // The error event carries the message text itself, shown as it is, without
                        // a localized label.
                        String str2 = (String) event3.value;
                        MessageDialog messageDialog5 = dialog4.dialog;
                        if (messageDialog5 != null) {
                            messageDialog5.setMessage(str2);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                ConsumableValue event4 = (ConsumableValue) obj;
                if (!event4.consumed) {
                    CheckUserDialog dialog5 = this.fragment;
                    if (dialog5.isCheckUserEnabled) {
                        event4.take();
                        Dialog dialog6 = dialog5.dialog;
                        if (dialog6 != null) {
                            // hide() keeps the Dialog object and, unlike dismiss(), does not call
                            // its dismiss listener, so CheckUserDialog's DismissListener does not
                            // run here and a later start event can show the same dialog again.
                            dialog6.hide();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
