// Stand-in for the Facebook SDK's FacebookCallback (com.facebook), for tests and local runs.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
