package com.google.appinventor.components.runtime;

import android.widget.EditText;

/**
 * Stand-in for App Inventor's text box: a field the user types into.
 */
public class TextBox extends VisibleComponent<EditText> {
  public TextBox(final ComponentContainer container) {
    super(container, new EditText(container.form()));
  }

  public void Hint(final String hint) {
    this.getView().setHint(hint);
  }

  /**
   * What the user typed.
   */
  public String Text() {
    return this.getView().getText().toString();
  }
}
