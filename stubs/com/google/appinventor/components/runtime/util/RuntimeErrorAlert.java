package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for App Inventor's error alert: a dialog whose one button ends the activity.
 */
public final class RuntimeErrorAlert {
  public static void alert(final Object activity, final String message, final String title, final String buttonText) {
    final Activity screen = (Activity)activity;
    new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setPositiveButton(buttonText, (dialog, which) -> screen.finish()).show();
  }
}
