/*
 * Mirrors a single user profile in a local SQLite table, mapping one User object to one row. Reads
 * use the readable database, query the whole table and take the first row, rebuilding the nested
 * Image, Address and Rating values from flat columns. Writes use the writable database inside a
 * transaction that flattens those values back into named columns, with defaults for nulls.
 * saveUser inserts the row, updateUser rewrites the row with a matching ID, and deleteUser empties
 * the table.
 */
package com.welrolin.jncworld.datasource.user

import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction

import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.error.ErrorHandler
import com.welrolin.jncworld.data.model.Address
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Rating
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.database.DatabaseHandler
import com.welrolin.jncworld.database.contract.DatabaseContract
import com.welrolin.jncworld.database.getBooleanBy
import com.welrolin.jncworld.database.getFloatBy
import com.welrolin.jncworld.database.getIntBy
import com.welrolin.jncworld.database.getStringBy
import com.welrolin.jncworld.database.insertOrThrow
import com.welrolin.jncworld.database.query
import com.welrolin.jncworld.database.update
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource

/**
 * Every write method wraps its single statement in the androidx transaction helper, which commits
 * when the block returns and rolls back if it throws.
 */
class UserLocalDataSource(
    private val databaseHandler: DatabaseHandler,
    private val errorHandler: ErrorHandler,
) : IUserLocalDataSource {

    /**
     * Builds a User from the first row of the user table; the query has no filter, so if there are
     * several rows only the first one the cursor returns is used. The use block closes the cursor
     * even if a column read throws.
     */
    override suspend fun getUser() = databaseHandler.readableDatabase
        .query(DatabaseContract.User.TABLE_NAME)
        .use {
            // The result of moveToFirst is ignored here, so this method relies on a row existing;
            // isUserLoggedIn checks first.
            it.moveToFirst()
            // Columns are read by name, and some values come back differently than they were
            // saved: Image always gets id 1, Rating is rebuilt from the stored stars with 0 as its
            // second argument, and fields that saveUser replaced with "" or a default come back as
            // that stored value.
            User(
                id = it.getIntBy(DatabaseContract.User.ID),
                clientType = it.getStringBy("clientType"),
                companyName = it.getStringBy("companyName"),
                publicName = it.getStringBy("publicName"),
                lastName = it.getStringBy("lastName"),
                firstName = it.getStringBy("firstName"),
                birthDay = it.getStringBy("birthDay"),
                email = it.getStringBy("email"),
                phoneNumber = it.getStringBy("phoneNumber"),
                image = Image(1, it.getStringBy("imageUrl")),
                address = Address(
                    it.getStringBy("location"),
                    it.getIntBy("postcode"),
                    it.getStringBy("address"),
                    it.getStringBy("countryCode"),
                ),
                vat = it.getBooleanBy("vat"),
                notifications = it.getBooleanBy("notifications"),
                rating = Rating(it.getFloatBy("rating"), 0),
                followersCount = it.getIntBy("followersCount"),
                followCount = it.getIntBy("followCount"),
                returnPolicy = it.getStringBy("returnPolicy"),
                authenticator = it.getStringBy("authenticator"),
                termsAndConditionsVersionAccepted = it.getIntBy(
                    "termsAndConditionsVersionAccepted"
                ),
                privacyPolicyVersionAccepted = it.getIntBy(
                    "privacyPolicyVersionAccepted"
                ),
                url = it.getStringBy("url"),
                lang = it.getStringBy("lang"),
            )
        }

    /**
     * An empty table gives false through the early return; otherwise the first row is read into a
     * User and the comparison with null yields true.
     */
    override suspend fun isUserLoggedIn() = databaseHandler.readableDatabase
        .query(DatabaseContract.User.TABLE_NAME)
        .use {
            // moveToFirst returns false when the cursor has no rows, for example after deleteUser,
            // so no column is read from an empty cursor.
            if (!it.moveToFirst()) return@use false
            User(
                id = it.getIntBy(DatabaseContract.User.ID),
                clientType = it.getStringBy("clientType"),
                companyName = it.getStringBy("companyName"),
                publicName = it.getStringBy("publicName"),
                lastName = it.getStringBy("lastName"),
                firstName = it.getStringBy("firstName"),
                birthDay = it.getStringBy("birthDay"),
                email = it.getStringBy("email"),
                phoneNumber = it.getStringBy("phoneNumber"),
                image = Image(1, it.getStringBy("imageUrl")),
                address = Address(
                    it.getStringBy("location"),
                    it.getIntBy("postcode"),
                    it.getStringBy("address"),
                    it.getStringBy("countryCode"),
                ),
                vat = it.getBooleanBy("vat"),
                notifications = it.getBooleanBy("notifications"),
                rating = Rating(it.getFloatBy("rating"), 0),
                followersCount = it.getIntBy("followersCount"),
                followCount = it.getIntBy("followCount"),
                returnPolicy = it.getStringBy("returnPolicy"),
                authenticator = it.getStringBy("authenticator"),
                termsAndConditionsVersionAccepted = it.getIntBy(
                    "termsAndConditionsVersionAccepted"
                ),
                privacyPolicyVersionAccepted = it.getIntBy(
                    "privacyPolicyVersionAccepted"
                ),
                url = it.getStringBy("url"),
                lang = it.getStringBy("lang"),
            ) != null
        }

    /**
     * Adds the user as a new row keyed by user.id. insertOrThrow raises on failure, which ends the
     * transaction without committing, so a failed insert leaves the table as it was.
     */
    override suspend fun saveUser(user: User) {
        databaseHandler.writableDatabase
            .transaction {
                // Null optional fields are replaced before storage: clientType falls back to
                // EUserType.priv.value; companyName, authenticator, url and lang fall back to "";
                // a null image stores an empty imageUrl; rating falls back to 0 stars; and both
                // accepted policy versions fall back to 1. A user with no rating and no terms
                // version is therefore stored with rating 0 and version 1.
                insertOrThrow(
                    DatabaseContract.User.TABLE_NAME,
                    Pair(DatabaseContract.User.ID, user.id),
                    Pair(
                        "clientType",
                        user.clientType ?: EUserType.priv.value
                    ),
                    Pair("companyName", user.companyName ?: ""),
                    Pair("publicName", user.publicName),
                    Pair("lastName", user.lastName),
                    Pair("firstName", user.firstName),
                    Pair("birthDay", user.birthDay),
                    Pair("email", user.email),
                    Pair("phoneNumber", user.phoneNumber),
                    Pair("imageUrl", if (user.image != null) user.image?.url else ""),
                    Pair("location", user.address.location),
                    Pair("postcode", user.address.postcode),
                    Pair("address", user.address.address),
                    Pair("countryCode", user.address.countryCode),
                    Pair("vat", user.vat),
                    Pair("notifications", user.notifications),
                    Pair("rating", user.rating?.stars ?: 0),
                    Pair("followersCount", user.followersCount),
                    Pair("followCount", user.followCount),
                    Pair("returnPolicy", user.returnPolicy),
                    Pair("authenticator", user.authenticator ?: ""),
                    Pair(
                        "termsAndConditionsVersionAccepted",
                        user.termsAndConditionsVersionAccepted ?: 1
                    ),
                    Pair(
                        "privacyPolicyVersionAccepted",
                        user.privacyPolicyVersionAccepted ?: 1
                    ),
                    Pair(
                        "url",
                        user.url ?: ""
                    ),
                    Pair(
                        "lang",
                        user.lang ?: ""
                    ),
                )
            }
    }

    /**
     * Rewrites the profile columns of the row matching user.id, using the same null fallbacks as
     * saveUser. The ID column is not in the value list, so it is never changed here.
     */
    override suspend fun updateUser(user: User) {
        databaseHandler.writableDatabase
            .transaction {
                // The ID is bound as text through the placeholder, so id 42 becomes the argument
                // "42". CONFLICT_REPLACE is passed as the conflict rule.
                update(
                    DatabaseContract.User.TABLE_NAME,
                    "${DatabaseContract.User.ID}=?",
                    arrayOf(user.id.toString()),
                    SQLiteDatabase.CONFLICT_REPLACE,
                    Pair(
                        "clientType",
                        user.clientType ?: EUserType.priv.value
                    ),
                    Pair("publicName", user.publicName),
                    Pair("companyName", user.companyName ?: ""),
                    Pair("lastName", user.lastName),
                    Pair("firstName", user.firstName),
                    Pair("birthDay", user.birthDay),
                    Pair("email", user.email),
                    Pair("phoneNumber", user.phoneNumber),
                    Pair("imageUrl", if (user.image != null) user.image?.url else ""),
                    Pair("location", user.address.location),
                    Pair("postcode", user.address.postcode),
                    Pair("address", user.address.address),
                    Pair("countryCode", user.address.countryCode),
                    Pair("vat", user.vat),
                    Pair("notifications", user.notifications),
                    Pair("rating", user.rating?.stars ?: 0),
                    Pair("followersCount", user.followersCount),
                    Pair("followCount", user.followCount),
                    Pair("returnPolicy", user.returnPolicy),
                    Pair("authenticator", user.authenticator ?: ""),
                    Pair(
                        "termsAndConditionsVersionAccepted",
                        user.termsAndConditionsVersionAccepted ?: 1
                    ),
                    Pair(
                        "privacyPolicyVersionAccepted",
                        user.privacyPolicyVersionAccepted ?: 1
                    ),
                    Pair(
                        "url",
                        user.url ?: ""
                    ),
                    Pair(
                        "lang",
                        user.lang ?: ""
                    ),
                )
            }
    }

    /**
     * Clears the stored profile, which makes isUserLoggedIn return false afterwards.
     */
    override suspend fun deleteUser() {
        databaseHandler.writableDatabase
            .transaction {
                // A null where clause deletes every row in the table.
                delete(DatabaseContract.User.TABLE_NAME, null, null)
            }
    }

    /**
     * Looks the user table's name up in sqlite_master, so the answer depends on the schema rather
     * than on rows. An existing but empty table still reports true.
     */
    override suspend fun isUserTableExists() = databaseHandler.readableDatabase
        .rawQuery(
            "select DISTINCT tbl_name from sqlite_master where tbl_name = '${DatabaseContract.User.TABLE_NAME}'",
            null
        )?.use {
            // count is the number of matching catalog rows, so any match means the table exists; a
            // null cursor falls through to the elvis operator and is reported as false.
            it.count > 0
        } ?: false
}
