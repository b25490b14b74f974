/*
 * Exposes username, password and uuid as observable values seeded from the object
 * userRepository.a() returns. Each setter strips spaces from the input and writes the field on a
 * fresh object from a(). It hands that object to b() and only then publishes the value, so a
 * failure is printed and leaves the observable unchanged.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import user.UserRepository

class AccountViewModel(
        private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Each lazy is read at once by the field below, so a() runs three times during construction.
     */
    private val usernameLazy = lazy { MutableLiveData<String?>(userRepository.a().username) }
    private val passwordLazy = lazy { MutableLiveData<String?>(userRepository.a().password) }
    private val uuidLazy = lazy { MutableLiveData<String?>(userRepository.a().uuid) }
    @JvmField
    val username: MutableLiveData<String?> = usernameLazy.value
    @JvmField
    val password: MutableLiveData<String?> = passwordLazy.value
    @JvmField
    val uuid: MutableLiveData<String?> = uuidLazy.value

    fun setUsername(value: String) {
        try {
            val creds = userRepository.a()
            // replace removes only the ' ' character: " a b\t" becomes "ab\t".
            creds.username = value.replace(" ", "")
            userRepository.b(creds)
            username.value = creds.username
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPassword(value: String) {
        try {
            val creds = userRepository.a()
            creds.password = value.replace(" ", "")
            userRepository.b(creds)
            password.value = creds.password
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUuid(value: String) {
        try {
            val u = userRepository.a()
            u.uuid = value.replace(" ", "")
            userRepository.b(u)
            uuid.value = u.uuid
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
