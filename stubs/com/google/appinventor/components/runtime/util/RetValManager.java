package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Plain stand-in for App Inventor's link to the live-development host, which is not rebuilt
 * here: an error meant for the host goes to the log.
 */
public final class RetValManager {
  public static void sendError(final String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
