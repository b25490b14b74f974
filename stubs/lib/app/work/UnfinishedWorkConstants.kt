// Stands in for the private constants of androidx.work.impl.UnfinishedWorkListener (its log tag and longest back-off).
package app.work

import androidx.work.Logger
import java.util.concurrent.TimeUnit

val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")

val WORK_MAX_DELAY: Long = TimeUnit.HOURS.toMillis(1)
