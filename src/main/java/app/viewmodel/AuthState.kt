package app.viewmodel

// The outcome of the last login check the main screen shows.
data class AuthState(val authenticated: Boolean, val message: String?)
