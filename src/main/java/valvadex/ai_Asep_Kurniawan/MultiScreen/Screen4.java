/*
 * Collects a value and returns it to the screen that opened it. $define builds a text box and a
 * button and registers Button1's Click with this form. dispatchEvent then answers that click by
 * closing the screen with the typed text.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;

/**
 * The Screen4 form, opened from Screen1 with no start value. A tap on Button1 closes it and
 * returns what was typed into TextBox1.
 */
public class Screen4 extends Form {
  public TextBox TextBox1;
  public Button Button1;

  @Override
  public void $define() {
    this.Title("Screen4");
    this.TextBox1 = new TextBox(this);
    this.TextBox1.Hint("Nilai balik?");
    this.Button1 = new Button(this);
    this.Button1.Text("Kembali");
    EventDispatcher.registerEventForDelegation(this, "Button1", "Click");
  }

  /**
   * Handles Click of this screen's own Button1 only.
   */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    // Comparing the component object, not the registered name, rejects a Click from another form's
    // Button1, which the dispatcher also offers here.
    if (componentObject != this.Button1 || !"Click".equals(eventName)) {
      return false;
    }
    this.closeScreenWithValue(this.TextBox1.Text());
    return true;
  }
}
