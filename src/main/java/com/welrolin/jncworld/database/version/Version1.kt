/*
 * Creates the version 1 schema with one CREATE TABLE for the user table, taking every table and
 * column name from DatabaseContract.User so the SQL and the contract use the same names.
 */
package com.welrolin.jncworld.database.version

import android.database.sqlite.SQLiteDatabase

import com.welrolin.jncworld.database.contract.DatabaseContract

/**
 * Takes an open database that can be written; execSQL throws SQLException if the statement fails.
 */
internal fun populateVersion1(db: SQLiteDatabase) {
    // IF NOT EXISTS makes a repeat call do nothing, but it also leaves an existing user table
    // untouched, so added or renamed constants reach only newly created tables; id declared
    // INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert without id gets the next rowid.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS ${DatabaseContract.User.TABLE_NAME}(" +
            "${DatabaseContract.User.ID} INTEGER PRIMARY KEY," +
            "${DatabaseContract.User.PUBLIC_NAME} TEXT," +
            "${DatabaseContract.User.COMPANY_NAME} TEXT," +
            "${DatabaseContract.User.LAST_NAME} TEXT," +
            "${DatabaseContract.User.FIRST_NAME} TEXT," +
            "${DatabaseContract.User.BIRTH_DAY} TEXT," +
            "${DatabaseContract.User.CLIENT_TYPE} TEXT," +
            "${DatabaseContract.User.PHONE_NUMBER} TEXT," +
            "${DatabaseContract.User.EMAIL} TEXT," +
            "${DatabaseContract.User.IMAGE_URL} TEXT," +
            "${DatabaseContract.User.LOCATION} TEXT," +
            "${DatabaseContract.User.POSTCODE} INTEGER," +
            "${DatabaseContract.User.ADDRESS} TEXT," +
            "${DatabaseContract.User.COUNTRY_CODE} TEXT," +
            "${DatabaseContract.User.VAT} INTEGER," +
            "${DatabaseContract.User.NOTIFICATIONS} INTEGER," +
            "${DatabaseContract.User.RATING} INTEGER," +
            "${DatabaseContract.User.FOLLOWERS_COUNT} INTEGER," +
            "${DatabaseContract.User.FOLLOW_COUNT} INTEGER," +
            "${DatabaseContract.User.RETURN_POLICY} TEXT," +
            "${DatabaseContract.User.AUTHENTICATOR} TEXT," +
            "${DatabaseContract.User.TERMS_AND_CONDITION_ACCEPTED} INTEGER," +
            "${DatabaseContract.User.PRIVACY_POLICY_ACCEPTED} INTEGER," +
            "${DatabaseContract.User.URL} TEXT," +
            "${DatabaseContract.User.LANG} TEXT)"
    )
}
