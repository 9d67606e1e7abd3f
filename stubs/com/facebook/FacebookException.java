// Stand-in for the Facebook SDK's FacebookException (com.facebook), for tests and local runs.
package com.facebook;

public class FacebookException extends RuntimeException {
}
