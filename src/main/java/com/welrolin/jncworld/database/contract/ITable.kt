/*
 * Requires each table object to expose its name and column names.
 */
package com.welrolin.jncworld.database.contract

interface ITable {
    val COLUMS: List<String>
    val TABLE_NAME: String
}
