package app.startup

import g5.DeviceGrpcClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Holds the device client for the main view model's device calls (a Koin singleton).
class UpdateLastSeenService : KoinComponent {
    /**
     * Resolved from Koin on first access, not when this object is constructed.
     */
    val deviceClient by inject<DeviceGrpcClient>()
}
