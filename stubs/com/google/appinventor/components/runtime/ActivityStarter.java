package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for App Inventor's activity starter: not shown; starts the activity for an intent of
 * its action and data.
 */
public class ActivityStarter implements Component {
  private final Form form;
  private String action;
  private String dataUri;

  public ActivityStarter(final ComponentContainer container) {
    this.form = container.form();
  }

  public void Action(final String action) {
    this.action = action;
  }

  public void DataUri(final String dataUri) {
    this.dataUri = dataUri;
  }

  public void StartActivity() {
    final Intent intent = new Intent(this.action);
    if (this.dataUri != null) {
      intent.setData(Uri.parse(this.dataUri));
    }
    // Started without asking for a result; App Inventor's starter asks for one in order to fire
    // AfterActivity.
    this.form.startActivity(intent);
  }
}
