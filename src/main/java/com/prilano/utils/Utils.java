package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, as the app's preferences keep it. Every getter answers "" when nobody is signed in.
 */
public class Utils {
    /**
     * Null until init runs. A getter called before App.onCreate throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The file name and keys must match wherever the user is stored.
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        return preferences.getString("uid", "");
    }

    public static String getUserName() {
        return preferences.getString("username", "");
    }

    public static String getUserEmail() {
        return preferences.getString("email", "");
    }
}
