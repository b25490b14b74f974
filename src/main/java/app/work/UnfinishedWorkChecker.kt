package app.work

import androidx.work.Logger
import kotlinx.coroutines.delay

suspend fun checkUnfinishedWork(cause: Throwable, count: Long): Boolean {
    Logger.get().error(TAG, "Cannot check for unfinished work", cause)
    // Linear backoff by attempt count, capped at the maximum delay
    val waitDuration: Long = minOf(count * 30000, WORK_MAX_DELAY)
    // With count 2 this waits 60000 ms; with count 0 there is no wait.
    delay(waitDuration)
    return true
}
