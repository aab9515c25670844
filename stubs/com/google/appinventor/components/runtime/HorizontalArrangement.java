package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's horizontal arrangement: a row that holds components left to right.
 */
public class HorizontalArrangement extends VisibleComponent<LinearLayout> implements ComponentContainer {
  private final Form form;

  public HorizontalArrangement(final ComponentContainer container) {
    super(container, new LinearLayout(container.form()));
    this.form = container.form();
  }

  @Override
  public Form form() {
    return this.form;
  }

  @Override
  public void addChild(final View child) {
    this.getView().addView(child);
  }

  /**
   * Where the children sit in the row: 1 top, 2 centre, 3 bottom.
   */
  public void AlignVertical(final int alignment) {
    // Any other value gives top here, while App Inventor reports it as an error.
    this.getView().setGravity((alignment == 2) ? Gravity.CENTER_VERTICAL : (alignment == 3) ? Gravity.BOTTOM : Gravity.TOP);
  }
}
