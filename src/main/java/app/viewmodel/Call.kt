package app.viewmodel

import kotlinx.coroutines.Job

// A running background call of the main view model, cancellable through its job.
class Call(val job: Job) {
    fun cancel() = job.cancel()
}
