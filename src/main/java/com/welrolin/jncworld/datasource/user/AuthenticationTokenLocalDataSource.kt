/*
 * Keeps the access token, refresh token and expiry time in preferences and derives the header
 * value and the expiry state from them. saveToken writes the three keys and clearToken removes
 * them, each key in its own edit block, so each change is applied separately. getBearerToken
 * prefixes the stored access token with "Bearer ", and didExpire compares the stored expiry with
 * the current time in milliseconds.
 */
package com.welrolin.jncworld.datasource.user

import androidx.core.content.edit
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.preferences.Preferences

class AuthenticationTokenLocalDataSource constructor(
    private val preferences: Preferences
) : IAuthenticationTokenLocalDataSource {
    override fun saveToken(token: String, refreshToken: String, expirationDate: Long) {
        preferences.preference.edit {
            putString(ACCESS_TOKEN, token)
        }

        preferences.preference.edit {
            putString(REFRESH_TOKEN, refreshToken)
        }

        preferences.preference.edit {
            putLong(EXPIRATION_DATE, expirationDate)
        }
    }

    override fun getToken(): String? {
        return preferences.preference.getString(ACCESS_TOKEN, null)
    }

    override fun getRefreshToken(): String {
        return preferences.preference.getString(REFRESH_TOKEN, "") ?: ""
    }

    override fun getBearerToken(): String {
        // Returns an empty string, not "Bearer ", when no access token is stored.
        return if (getToken() != null) "Bearer ${getToken() ?: ""}" else ""
    }

    override fun didExpire(): Boolean {
        // A missing expiry reads as 0, so didExpire returns true when no token has been saved.
        return (preferences.preference.getLong(EXPIRATION_DATE, 0L)) <= System.currentTimeMillis()
    }

    override fun clearToken() {
        preferences.preference.edit {
            remove(ACCESS_TOKEN)
        }
        preferences.preference.edit {
            remove(REFRESH_TOKEN)
        }
        preferences.preference.edit {
            remove(EXPIRATION_DATE)
        }
    }

    companion object {
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val EXPIRATION_DATE = "EXPIRATION_DATE"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
    }
}
