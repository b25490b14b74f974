package com.belvetec.ang.dto

import android.content.Context
import android.util.Base64
import app.profile.ServerProfile
import app.v2ray.ConfigConverter
import app.v2ray.ConfigParser
import app.v2ray.ConfigResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID

data class V2rayConfigModel(
    val name: String,
    val mode: String,
    val config: String,
    val uuid: String?,
    val password: String?
) {
    // Returns the config as JSON, falling back to Base64 decoding when it is not a JSON object
    private fun decodeConfig(): String {
        // Any parse failure, including input that is not a JSON object, falls through to Base64
        // decoding; invalid Base64 there throws to the caller.
        val decoded = try {
            Gson().fromJson(
                config,
                JsonObject::class.java
            ).toString()
        } catch (e: Exception) {
            val bytes = Base64.decode(config, Base64.DEFAULT)
            // Bytes are decoded with the platform default charset.
            String(bytes)
        }
        return decoded
    }

    // Builds the V2Ray config from the proxy outbound of the decoded config
    fun getConfigV2ray(context: Context): ConfigResult {
        val json = decodeConfig()
        // A config that cannot be parsed, or one without a proxy outbound, yields an empty
        // ConfigResult rather than an error.
        val serverConfig = ConfigParser.parse(json) ?: return ConfigResult()
        return try {
            val proxy = serverConfig.getProxyOutbound() ?: return ConfigResult()
            // Conversion errors are also swallowed into an empty ConfigResult.
            ConfigConverter.convert(context, proxy, uuid, password)
        } catch (e: Exception) {
            ConfigResult()
        }
    }

    // Parses the server config from the decoded JSON
    fun getServerConfig(): ServerConfig? = ConfigParser.parse(decodeConfig())

    companion object {
        fun fromJson(json: String): V2rayConfigModel {
            return Gson().fromJson(json, V2rayConfigModel::class.java)
        }

        // The auth realm must be a valid UUID string; otherwise UUID.fromString throws
        // IllegalArgumentException and no model is built.
        fun fromVpnConfigModel(vpnConfigModel: ServerProfile): V2rayConfigModel {
            // Throws if the UUID is malformed
            UUID.fromString(vpnConfigModel.auth.realm)
            return V2rayConfigModel(
                name = vpnConfigModel.name,
                mode = vpnConfigModel.mode,
                config = vpnConfigModel.group ?: "",
                uuid = vpnConfigModel.auth.realm,
                password = vpnConfigModel.auth.password
            )
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
