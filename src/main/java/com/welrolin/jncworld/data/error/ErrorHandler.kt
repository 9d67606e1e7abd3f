/*
 * Turns an error report of a given ErrorType into a BaseException whose title and message come
 * from the Context's string resources. resolve picks a branch by type, and only the server branch
 * reads the message key. Every other branch, and any server key with no match, falls through to
 * createUnknownError, which puts the error text into the unknown-error message. No state is kept
 * besides the Context, so calls can come in any order.
 */
package com.welrolin.jncworld.data.error

import android.content.Context
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.exception.BaseException
import com.welrolin.jncworld.data.exception.ServerException
import com.welrolin.jncworld.data.exception.UnknownException
import com.welrolin.jncworld.data.type.ERROR_TYPE_GENERAL
import com.welrolin.jncworld.data.type.ERROR_TYPE_USER
import com.welrolin.jncworld.data.type.ERROR_TYPE_DATABASE
import com.welrolin.jncworld.data.type.ERROR_TYPE_NETWORK
import com.welrolin.jncworld.data.type.ERROR_TYPE_SERVER
import com.welrolin.jncworld.data.type.ERROR_TYPE_UNKNOWN
import com.welrolin.jncworld.data.type.ErrorType

/**
 * The Context is used only to read strings, and each call builds a new exception.
 */
class ErrorHandler(private val mContext: Context) {

    /**
     * Maps an error of the given [ErrorType] to a [BaseException] with a localized title and message.
     *
     * Server errors are resolved by their <code>message</code> key; everything else, and any unknown key,
     * becomes an [UnknownException] whose message contains the error text.
     */
    fun resolve(@ErrorType type: Int, code: Long? = null, error: Any? = null, message: String? = null, details: String? = null): BaseException {
        // Only the server branch receives message and details; every other branch gets just code
        // and error.
        return when (type) {
            ERROR_TYPE_GENERAL -> handleGeneralErrors(code, error)
            ERROR_TYPE_USER -> handleUserErrors(code, error)
            ERROR_TYPE_DATABASE -> handleDatabaseErrors(code, error)
            ERROR_TYPE_NETWORK -> handleNetworkErrors(code, error)
            // For example, type ERROR_TYPE_SERVER with message "user_already_exists" gives a
            // ServerException with the default title and the user-already-exists string.
            ERROR_TYPE_SERVER -> handleServerErrors(code, error, message, details)
            // ERROR_TYPE_UNKNOWN and any int outside the listed types both lead to the same
            // UnknownException.
            ERROR_TYPE_UNKNOWN -> createUnknownError(code, error)
            else -> createUnknownError(code, error)
        }
    }

    /**
     * Keys match exactly and case-sensitively on message, and a null message matches none of them.
     * "Bad credentials" and "bad_credentials" map to the same text. Only "stripe_problem" uses
     * details, showing it as is, or the fixed English text "Stripe problem" when details is null;
     * every other key uses its own string resource under the shared default title.
     */
    private fun handleServerErrors(code: Long?, error: Any? = null, message: String? = null, details: String? = null): BaseException {
        // Try to resolve on MessageId
        when (message) {
            "report_reason_is_not_for_client" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_report_reason_is_not_for_client_message))
            "order_has_no_seller" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_order_has_no_seller_message))
            "report_reason_is_not_for_review" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_report_reason_is_not_for_review_message))
            "client_can_not_comment_own_item" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_client_can_not_comment_own_item_message))
            "client_exists_as_private_but_user_wants_to_register_as_business" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_client_exists_as_private_but_user_wants_to_register_as_business_message))
            "user_is_created_with_different_authenticator" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_user_is_created_with_different_authenticator_message))
            "stripe_problem" -> return ServerException(mContext.resources.getString(R.string.error_default_title), details ?: "Stripe problem")
            "Bad credentials" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_bad_credentials_message))
            "report_reason_is_not_for_item" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_report_reason_is_not_for_item_message))
            "item_size_has_zero_amount" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_item_size_has_zero_amount_message))
            "buyer_property_needed_for_guest_users" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_buyer_property_needed_for_guest_users_message))
            "bad_credentials" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_bad_credentials_message))
            "client_is_not_the_buyer_of_specified_order" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_client_is_not_the_buyer_of_specified_order_message))
            "concurrent_modification_exception_should_be_retried" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_concurrent_modification_exception_should_be_retried_message))
            "order_has_no_orderitem" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_order_has_no_orderitem_message))
            "user_is_not_participant_of_order" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_user_is_not_participant_of_order_message))
            "purchase_by_post_needs_to_have_shipping_address" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_purchase_by_post_needs_to_have_shipping_address_message))
            "seller_has_no_stripe_validation" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_seller_has_no_stripe_validation_message))
            "user_exists_with_email_please_login" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_user_exists_with_email_please_login_message))
            "user_already_exists" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_user_already_exists_message))
            "payment_already_completed" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_payment_already_completed_message))
            "user_has_no_client" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_user_has_no_client_message))
            "order_has_no_buyer" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_order_has_no_buyer_message))
            "address_result_is_empty" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_address_result_is_empty_message))
            "user_email_not_validated" -> return ServerException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_user_email_not_validated_message))
        }

        // On a missing key, message rather than error fills the placeholder. For example, message
        // "foo" gives the unknown-error text with {error} replaced by foo, and a null message
        // becomes "null" through Kotlin's nullable toString.
        return createUnknownError(code, message)
    }


    /**
     * Network errors get no text of their own and go straight to the generic unknown exception.
     */
    private fun handleNetworkErrors(code: Long? = null, error: Any? = null): BaseException {
        return createUnknownError(code, error)
    }

    /**
     * User errors take the same generic path, with error filling the placeholder.
     */
    private fun handleUserErrors(code: Long? = null, error: Any? = null): BaseException {
        return createUnknownError(code, error)
    }

    /**
     * Database errors also go straight to the generic unknown exception.
     */
    private fun handleDatabaseErrors(code: Long? = null, error: Any? = null): BaseException {
        return createUnknownError(code, error)
    }

    /**
     * General errors are handled the same way as the other non-server types.
     */
    private fun handleGeneralErrors(code: Long? = null, error: Any? = null): BaseException {
        return createUnknownError(code, error)
    }

    /**
     * Builds an UnknownException from error_default_title and error_unknown_message, replacing
     * every "{error}" with error.toString(). A null error shows as "null", and if the resource has
     * no placeholder its text stays unchanged. code does not change the result.
     */
    private fun createUnknownError(code: Long? = null, error: Any? = null): BaseException {
        return UnknownException(mContext.resources.getString(R.string.error_default_title), mContext.resources.getString(R.string.error_unknown_message).replace("{error}", error.toString()))
    }
}
