/*
 * Reads cursor columns by name and writes rows from key/value pairs. The getXBy readers turn SQL
 * NULL into a default (empty string, 0, 0.0, 0f, false), while the OrNull readers return null.
 * useAsList maps every row through a block and closes the cursor. insert, insertOrThrow and update
 * build ContentValues from the pairs through the private typed put.
 */
package com.welrolin.jncworld.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.IOException

fun Cursor.getStringBy(name: String): String {
    // getColumnIndex gives -1 for a name the cursor lacks, so name must be a result column.
    val column = getColumnIndex(name)
    return (if (isNull(column)) null else getString(column)) ?: ""
}

fun Cursor.getStringByOrNull(name: String): String? {
    val column = getColumnIndex(name)
    return if (isNull(column)) null else getString(column)
}

fun Cursor.getIntBy(name: String): Int {
    val column = getColumnIndex(name)
    return (if (isNull(column)) null else getInt(column)) ?: 0
}

fun Cursor.getIntByOrNull(name: String): Int? {
    val column = getColumnIndex(name)
    return if (isNull(column)) null else getInt(column)
}

fun Cursor.getLongBy(name: String): Long {
    val column = getColumnIndex(name)
    return (if (isNull(column)) null else getLong(column)) ?: 0
}

fun Cursor.getLongByOrNull(name: String): Long? {
    val column = getColumnIndex(name)
    return if (isNull(column)) null else getLong(column)
}

fun Cursor.getDoubleBy(name: String): Double {
    val column = getColumnIndex(name)
    return (if (isNull(column)) null else getDouble(column)) ?: 0.0
}

fun Cursor.getDoubleByOrNull(name: String): Double? {
    val column = getColumnIndex(name)
    return if (isNull(column)) null else getDouble(column)
}

fun Cursor.getFloatBy(name: String): Float {
    val column = getColumnIndex(name)
    return (if (isNull(column)) null else getFloat(column)) ?: 0f
}

fun Cursor.getFloatByOrNull(name: String): Float? {
    val column = getColumnIndex(name)
    return if (isNull(column)) null else getFloat(column)
}

fun Cursor.getBooleanBy(name: String): Boolean {
    val column = getColumnIndex(name)
    val value = if (isNull(column)) null else getInt(column)
    // Only a stored 1 gives true; NULL, 0, 2 or -1 all give false.
    return value == 1
}

@Throws(IOException::class)
fun <T> Cursor.useAsList(block: Cursor.() -> T): List<T> {
    if (isClosed) return emptyList()
    return use {
        // No rows gives the empty list, and use closes the cursor even when block throws.
        if (!moveToFirst()) return@use emptyList<T>()

        val list = ArrayList<T>(count)
        do {
            // block runs once per row, so the list keeps cursor order.
            list.add(block())
        } while (moveToNext())

        list
    }
}

private fun ContentValues.put(key: String, value: Any?) {
    // Each branch smart-casts value, so the call picks ContentValues' own typed put member, which
    // takes precedence over this extension.
    when (value) {
        is Int -> put(key, value)
        is Long -> put(key, value)
        is Float -> put(key, value)
        is Double -> put(key, value)
        is String -> put(key, value)
        is Boolean -> put(key, value)
        // null stores SQL NULL; other types, such as a ByteArray, throw ClassCastException.
        null -> putNull(key)
        else -> throw ClassCastException("Unknown class: ${value::class.simpleName}")
    }
}

/**
 * With conflictAlgorithm before the vararg, pairs need it given or values named; returns the new
 * row ID or -1.
 */
fun SQLiteDatabase.insert(
    tableName: String,
    conflictAlgorithm: Int = SQLiteDatabase.CONFLICT_REPLACE,
    vararg values: Pair<String, Any?>,
): Long {
    val cv = ContentValues(values.size)
    values.forEach { (key, value) ->
        cv.put(key, value)
    }
    return insertWithOnConflict(tableName, null, cv, conflictAlgorithm)
}

/**
 * A failed insert throws SQLException instead of returning -1.
 */
fun SQLiteDatabase.insertOrThrow(
    tableName: String,
    vararg values: Pair<String, Any?>,
): Long {
    val cv = ContentValues(values.size)
    values.forEach { (key, value) ->
        cv.put(key, value)
    }
    return insertOrThrow(tableName, null, cv)
}

/**
 * Returns the count of changed rows; whereArgs fill the ? marks in whereClause in order.
 */
fun SQLiteDatabase.update(
    tableName: String,
    whereClause: String,
    whereArgs: Array<String>,
    conflictAlgorithm: Int = SQLiteDatabase.CONFLICT_REPLACE,
    vararg values: Pair<String, Any?>,
): Int {
    val cv = ContentValues(values.size)
    values.forEach { (key, value) ->
        cv.put(key, value)
    }
    return updateWithOnConflict(tableName, cv, whereClause, whereArgs, conflictAlgorithm)
}

/**
 * The call resolves to the member query, which wins over this same-signature extension; only
 * defaults are added.
 */
fun SQLiteDatabase.query(
    table: String,
    columns: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null,
): Cursor = query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit)

/**
 * Lets selectionArgs be omitted; the body resolves to the member rawQuery.
 */
fun SQLiteDatabase.rawQuery(
    sql: String,
    selectionArgs: Array<String>? = null,
): Cursor = rawQuery(sql, selectionArgs)
