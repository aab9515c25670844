package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Stand-in for App Inventor's label: a line of text.
 */
public class Label extends VisibleComponent<TextView> {
  public Label(final ComponentContainer container) {
    super(container, new TextView(container.form()));
  }

  public void Text(final String text) {
    this.getView().setText(text);
  }
}
