/*
 * Handles three LiveData updates of AppDialogFragment's clear-data dialog, chosen by the index
 * given at construction: 0 for the confirmed clear, 1 for the localized texts and any other index
 * for showing the dialog. The confirm path wipes the MMKV store, hands a MainActivity intent to
 * the fragment's P and ends the process. The other paths only update or show the fragment's
 * MessageDialog, and both event paths take their ConsumableValue before acting on it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import model.Localizer;
import app.viewmodel.ConsumableValue;

public final class ClearDataHandler implements functions.UnaryFunction {

    public final int index;
    public final AppDialogFragment fragment;

    public ClearDataHandler(AppDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.index) {
            case 0:
                ConsumableValue consumableValue = (ConsumableValue) obj;
                pb.Intrinsics.e("event", consumableValue);
                // An event already marked consumed skips the clearing and only reaches the dismiss
                // below.
                if (!consumableValue.consumed) {
                    consumableValue.take();
                    Dialog dialog = this.fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    ((MMKV) ((kotlin.Lazy) this.fragment.preferences).getValue()).clearAll();

                    Context context = this.fragment.m();
                    // With no context or no application context, no intent is sent and the process
                    // keeps running; control falls through to the dismiss below.
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            Intent intent = new Intent(applicationContext, MainActivity.class);
                            // MainActivity starts in a fresh task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            this.fragment.P(intent);
                            System.exit(0);
                            // Unreachable in normal runs, as exit(0) halts the JVM instead of
                            // returning.
                            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                        }
                    }
                }
                Dialog dialog2 = this.fragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                Localizer localizer = (Localizer) obj;
                MessageDialog messageDialog = this.fragment.dialog;
                if (messageDialog != null) {
                    // A null localizer sets every text to null rather than keeping the earlier
                    // ones.
                    messageDialog.setTitle(localizer != null ? localizer.getLabel("LBL_CLEAR_APP_TITLE", "LIMPAR DADOS DO APP").asCharSequence() : null);
                    messageDialog.setMessage(localizer != null ? localizer.getLabel("LBL_CLEAR_APP_MESSAGE", "TEM CERTEZA QUE DESEJA LIMPAR OS DADOS DO APP?").asCharSequence() : null);
                    messageDialog.setPositiveText(localizer != null ? localizer.getLabel("LBL_YES", "SIM").asCharSequence() : null);
                    CharSequence negativeText = localizer != null ? localizer.getLabel("LBL_NO", "NAO").asCharSequence() : null;
                    // The negative button is set on the binding directly; a String label is parsed
                    // as HTML with flags 0 (legacy mode), while other CharSequences go in as they
                    // are.
                    messageDialog.binding.negativeButton.setText(negativeText instanceof String ? Html.fromHtml((String) negativeText, 0) : negativeText);
                }
                return Unit.INSTANCE;
            default:
                ConsumableValue consumableValue2 = (ConsumableValue) obj;
                // A null event counts as unconsumed, so it still resets and shows the dialog.
                if (consumableValue2 == null || !consumableValue2.consumed) {
                    if (consumableValue2 != null) {
                        consumableValue2.take();
                    }
                    MessageDialog messageDialog2 = this.fragment.dialog;
                    if (messageDialog2 != null) {
                        messageDialog2.reset();
                    }
                    Dialog dialog3 = this.fragment.dialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
