/*
 * Shows an empty screen titled Screen2: $define, which the form's onCreate runs, only sets the
 * title, and nothing is registered for events.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * The Screen2 form, opened from Screen1 with no start value. It returns no value; going back
 * closes it.
 */
public class Screen2 extends Form {
  @Override
  public void $define() {
    this.Title("Screen2");
  }

  /**
   * Screen2 has no components, so no event is handled here.
   */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    // Returning false reports every offered event as unhandled.
    return false;
  }
}
