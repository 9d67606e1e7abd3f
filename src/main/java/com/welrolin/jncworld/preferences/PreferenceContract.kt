/*
 * Groups the string keys under which values are stored or passed, one nested object per feature.
 * Nothing here reads or writes them. All fourteen values are distinct, so keys from different
 * groups cannot overwrite each other in one store or bundle.
 */
package com.welrolin.jncworld.preferences

object PreferenceContract {

    object INTENT_EXTRA {
        const val CLIENT_ID = "client_id"
        const val ITEM_ID = "item_id"
    }

    object REVIEW {
        const val ITEM_ID = "review_item_id"
    }

    object BOOKMARK {
        const val CHECK = "check_bookmark"
        const val VISIBLE = "bookmark_visible"
        const val CHECK_AFTER_LOGIN = "check_bookmark_after_login"
    }

    object NOTIFICATION {
        const val CHECK = "check_notification"
        const val VISIBLE = "notification_visible"
        const val NEW = "new_notification_token"
        const val TOKEN = "notification_token"
        const val ASK_FOR_NOTIFICATION_PERMISSION = "ask_for_notification_permission"
    }

    object Content {
        const val TERMS_VERSION = "terms_version"
        const val PRIVACY_VERSION = "privacy_version"
    }

    object Language {
        const val SELECTED_LANGUAGE = "selected_language"
    }
}
