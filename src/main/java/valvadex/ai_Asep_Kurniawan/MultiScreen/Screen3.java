/*
 * Displays the start value it was opened with in one label. $define runs inside onCreate, when the
 * launching intent is already set, so getStartValue can read it.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

/**
 * The Screen3 form, opened from Screen1 with a start value, which Label1 shows. It returns no
 * value; going back closes it.
 */
public class Screen3 extends Form {
  public Label Label1;

  @Override
  public void $define() {
    this.Title("Screen3");
    this.Label1 = new Label(this);
    // A missing start value reads as "", so the label shows empty text rather than null.
    this.Label1.Text(this.getStartValue());
  }

  /**
   * Screen3 registers no events, so none is handled here.
   */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    return false;
  }
}
