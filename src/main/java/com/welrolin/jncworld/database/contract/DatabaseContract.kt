/*
 * Defines the local SQLite schema as constants: User holds its table name and one string per
 * column, and COLUMS gathers them with the inherited id, while DESCRIPTOR pairs each table name
 * with its column list.
 */
package com.welrolin.jncworld.database.contract

object DatabaseContract : IDatabase {
    /**
     * Gets ID from IBaseColumn and must supply TABLE_NAME and COLUMS to satisfy ITable.
     */
    object User : IBaseColumn, ITable {
        /**
         * An override val rather than const, because it implements an interface property.
         */
        override val TABLE_NAME = "user"

        const val PUBLIC_NAME = "publicName"
        const val COMPANY_NAME = "companyName"
        const val LAST_NAME = "lastName"
        const val FIRST_NAME = "firstName"
        const val CLIENT_TYPE = "clientType"
        const val BIRTH_DAY = "birthDay"
        const val EMAIL = "email"
        const val PHONE_NUMBER = "phoneNumber"
        const val IMAGE_URL = "imageUrl"
        const val LOCATION = "location"
        const val POSTCODE = "postcode"
        const val ADDRESS = "address"
        const val COUNTRY_CODE = "countryCode"
        const val VAT = "vat"
        const val NOTIFICATIONS = "notifications"
        const val RATING = "rating"
        const val FOLLOWERS_COUNT = "followersCount"
        const val FOLLOW_COUNT = "followCount"
        const val RETURN_POLICY = "returnPolicy"
        const val AUTHENTICATOR = "authenticator"
        /**
         * The constant name and its string differ; the string is what becomes the column name.
         */
        const val TERMS_AND_CONDITION_ACCEPTED = "termsAndConditionsVersionAccepted"
        const val PRIVACY_POLICY_ACCEPTED = "privacyPolicyVersionAccepted"
        const val URL = "url"
        const val LANG = "lang"

        /**
         * Holds names only, and its order differs from the CREATE TABLE in Version1, so look
         * columns up by name, not by position.
         */
        override val COLUMS = listOf(
                ID,
                PUBLIC_NAME,
                COMPANY_NAME,
                LAST_NAME,
                FIRST_NAME,
                CLIENT_TYPE,
                BIRTH_DAY,
                EMAIL,
                PHONE_NUMBER,
                IMAGE_URL,
                LOCATION,
                POSTCODE,
                ADDRESS,
                COUNTRY_CODE,
                VAT,
                NOTIFICATIONS,
                RATING,
                FOLLOWERS_COUNT,
                FOLLOW_COUNT,
                RETURN_POLICY,
                AUTHENTICATOR,
                TERMS_AND_CONDITION_ACCEPTED,
                PRIVACY_POLICY_ACCEPTED,
                URL,
                LANG
        )
    }


    /**
     * A getter, so each read builds a fresh list holding the single user entry.
     */
    override val DESCRIPTOR: List<Pair<String, List<String>>>
        get() = listOf(
            Pair(User.TABLE_NAME, User.COLUMS)
        )
}
