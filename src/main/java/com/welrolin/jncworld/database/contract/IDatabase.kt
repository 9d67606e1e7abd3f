/*
 * Declares the schema map from table names to their column lists.
 */
package com.welrolin.jncworld.database.contract

interface IDatabase {
    val DESCRIPTOR: List<Pair<String, List<String>>> // Table->Colums
}
