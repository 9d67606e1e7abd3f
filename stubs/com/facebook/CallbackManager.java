// Stand-in for the Facebook SDK's CallbackManager (com.facebook), for tests and local runs.
// It only names the callback a LoginManager call reports to; see LoginManager.
package com.facebook;

public final class CallbackManager {

    private CallbackManager() {
    }

    public static final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
