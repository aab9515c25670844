package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/**
 * Stand-in for App Inventor's button: a tap fires Click.
 */
public class Button extends VisibleComponent<android.widget.Button> {
  public Button(final ComponentContainer container) {
    super(container, new android.widget.Button(container.form()));
    this.getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(final String text) {
    this.getView().setText(text);
  }

  /**
   * -2 fills the parent, -1 is automatic, any other value is pixels.
   */
  public void Width(final int width) {
    final ViewGroup.LayoutParams params = this.getView().getLayoutParams();
    // Widths of -1000 or less are pixels here, while App Inventor reads them as percentages.
    params.width = (width == -2) ? ViewGroup.LayoutParams.MATCH_PARENT : (width == -1) ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
    this.getView().setLayoutParams(params);
  }
}
