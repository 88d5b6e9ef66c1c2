/*
 * Holds one app-wide Context in a public, mutable static field.
 */
package com.bralarix.framework.library.global;

import android.content.Context;

public class ContextConstants {
    public static Context context;
}
