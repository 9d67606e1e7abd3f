/*
 * Supplies the shared primary key column name "id" to table objects.
 */
package com.welrolin.jncworld.database.contract

interface IBaseColumn {
    val ID
        get() = "id"
}
