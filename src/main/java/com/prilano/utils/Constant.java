/*
 * Holds the server base address and the intent extra keys; activities implement the interface to
 * use these names unqualified.
 */
package com.prilano.utils;

public interface Constant {
    String BASE_URL = "http://library.example/silovelibrarydotnet/";
    String KEY_BUNDLE_URL = "KEY_BUNDLE_URL";
    String KEY_BUNDLE_LOGIN = "KEY_BUNDLE_LOGIN";
    String KEY_BUNDLE_NID = "KEY_BUNDLE_NID";
    String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    String KEY_BUNDLE_TYPE_ACTION = "KEY_BUNDLE_TYPE_ACTION";
}
