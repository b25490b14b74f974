/*
 * Emits the first given dialog that differs from the fallback, else the fallback itself.
 */
package app.coroutine

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ConfirmDialog>.invoke(vararg customDialogs: ConfirmDialog) {
  emit(customDialogs.firstOrNull { it != ConfirmDialogDefaults.fallback } ?: ConfirmDialogDefaults.fallback)
}
