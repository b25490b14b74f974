/*
 * Callback interface that reports an outcome, either onError with a message or onSuccess.
 */
package com.alnolix;

public interface AlnolixCallback {
    void onError(String message);

    void onSuccess();
}
