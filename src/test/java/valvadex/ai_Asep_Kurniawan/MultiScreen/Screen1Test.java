/*
 * Checks that the app's launcher entry is Screen1 and that Screen1 lays out its components as
 * expected. SCREEN1 is the text Launch.describe gives for the screen, and LiveDevelopmentTest
 * reuses it for the companion.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen1 as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * One line per view, in the format Launch.describe writes: the title comes first, rows are
   * followed by their children indented two spaces, text boxes are listed by hint, and Button4 is
   * marked as filling the width.
   */
  static final String SCREEN1 = "MultiScreen - Demosite.example\n"
      + "TextView \"Tanpa nilai awal dan nilai balik\"\n"
      + "Row, centred vertically\n"
      + "  Button \"Screen kedua\"\n"
      + "  TextView \"Tanpa nilai\"\n"
      + "TextView \"Dengan nilai awal dan tanpa nilai balik\"\n"
      + "Row, centred vertically\n"
      + "  Button \"Screen ketiga\"\n"
      + "  TextView \"dengan nilai\"\n"
      + "  EditText hint \"Nilai awal?\"\n"
      + "TextView \"Tanpa nilai awal dan dengan nilai balik\"\n"
      + "Row\n"
      + "  Button \"Screen keempat\"\n"
      + "TextView \"Nilai balik dari Screen keempat = \"\n"
      + "Button \"http://www.demosite.example/project/\", as wide as the screen\n";

  @Test
  public void theAppStartsOnScreen1ShowingItsComponents() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    assertEquals(SCREEN1, Launch.describe(screen1));
    assertEquals("MultiScreen - Demosite.example", screen1.getApplicationInfo().loadLabel(screen1.getPackageManager()).toString());
    // Widths stay zero until a layout pass, so the looper is idled before Button4 is measured.
    shadowOf(Looper.getMainLooper()).idle();
    final View button4 = screen1.Button4.getView();
    assertTrue(button4.getWidth() > 0);
    // Equal to its parent's width, as Button4's fill-parent setting requires.
    assertEquals(((View)button4.getParent()).getWidth(), button4.getWidth());
  }
}
