/*
 * Opens the app's SQLite database file at schema version 1 and builds its contents on first
 * creation through populateVersion1, all inside one transaction. Callers run queries through read
 * or write, which hand the block the helper's readable or writable database as receiver and return
 * the block's result.
 */
package com.welrolin.jncworld.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welrolin.jncworld.database.version.populateVersion1

class DatabaseHandler(applicationContext: Context) :
    SQLiteOpenHelper(
        applicationContext,
        DATABASE_NAME,
        /* factory */ null,
        DATABASE_VERSION,
    ) {

    private val TAG: String = DatabaseHandler::class.java.simpleName

    fun <T> read(block: SQLiteDatabase.() -> T): T {
        return readableDatabase.run(block)
    }

    fun <T> write(block: SQLiteDatabase.() -> T): T {
        return writableDatabase.run(block)
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // If populateVersion1 throws, setTransactionSuccessful is skipped, so endTransaction rolls
        // back and no partial schema is kept.
        db?.run {
            beginTransaction()
            try {
                populateVersion1(db)
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        super.onDowngrade(db, oldVersion, newVersion)
    }

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "app_db.sqlite"
    }
}
