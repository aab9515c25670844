/*
 * Follows each of Screen1's three navigation buttons through a round trip under Robolectric. open
 * taps a button, checks the intent Screen1 started for a result and builds the target screen from
 * that intent. closed hands that screen's result back through Screen1's shadow, which calls the
 * form's onActivityResult and so fires OtherScreenClosed.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Screen1's buttons open the other screens, hand on a start value and get a result back.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
  /**
   * Taps the button, checks that Screen1 opened that screen, and starts it from that intent.
   */
  private static <T extends Activity> T open(final Screen1 screen1, final com.google.appinventor.components.runtime.Button button, final Class<T> screen) {
    button.getView().performClick();
    final ShadowActivity.IntentForResult opened = shadowOf(screen1).getNextStartedActivityForResult();
    assertEquals(screen.getName(), opened.intent.getComponent().getClassName());
    // Building from the recorded intent gives the new screen the same extras, so its getStartValue
    // reads what Screen1 sent.
    return Robolectric.buildActivity(screen, opened.intent).setup().get();
  }

  /**
   * Hands the closed screen's result back to Screen1, as Android does.
   */
  private static void closed(final Screen1 screen1, final Activity other) {
    // Only a finished screen has a result to return; both a back press and closeScreenWithValue
    // finish it.
    assertTrue(other.isFinishing());
    // receiveResult finds the request code Screen1 used for that intent and calls Screen1's
    // onActivityResult with the code and data the other screen set. After a back press that data
    // is null, which the form turns into an empty result.
    shadowOf(screen1).receiveResult(other.getIntent(), shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
  }

  @Test
  public void screenKeduaOpensScreen2AndItsCloseChangesNothing() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    final List<Object> heard = new ArrayList<>();
    // The original handler is kept so that the wrapper can record the arguments and still run it.
    final Procedure handler = screen1.Screen1$OtherScreenClosed;
    screen1.addToFormEnvironment(Screen1.screen1OtherScreenClosedSymbol, new Procedure() {
      @Override
      public Object applyN(final Object[] args) throws Throwable {
        heard.addAll(Arrays.asList(args));
        return handler.applyN(args);
      }
    });
    final Screen2 screen2 = open(screen1, screen1.Button1, Screen2.class);
    // Screen2 is opened without a start value, so the form adds no startValue extra at all.
    assertFalse(screen2.getIntent().hasExtra("startValue"));
    screen2.onBackPressed();
    closed(screen1, screen2);
    // A back press finishes Screen2 with no result data, so OtherScreenClosed gets the name
    // Screen2 and an empty result.
    assertEquals(Arrays.asList("Screen2", ""), heard);
    assertEquals("Nilai balik dari Screen keempat = ", screen1.Label6.getView().getText().toString());
  }

  @Test
  public void screenKetigaShowsTextBox1AsTheStartValue() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    screen1.TextBox1.getView().setText("halo");
    final Screen3 screen3 = open(screen1, screen1.Button2, Screen3.class);
    assertEquals("halo", screen3.Label1.getView().getText().toString());
    screen3.onBackPressed();
    closed(screen1, screen3);
    screen1.TextBox1.getView().setText("");
    final Screen3 empty = open(screen1, screen1.Button2, Screen3.class);
    // An empty text box still sends a start value: the extra is present but empty, and Label1
    // shows nothing.
    assertEquals("", empty.getIntent().getStringExtra("startValue"));
    assertEquals("", empty.Label1.getView().getText().toString());
  }

  @Test
  public void screenKeempatReturnsWhatWasTypedToLabel6() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    final Screen4 screen4 = open(screen1, screen1.Button3, Screen4.class);
    screen4.TextBox1.getView().setText("42");
    screen4.Button1.getView().performClick();
    closed(screen1, screen4);
    // The typed 42 comes back through OtherScreenClosed and ends up after Label6's fixed text.
    assertEquals("Nilai balik dari Screen keempat = 42", screen1.Label6.getView().getText().toString());
  }
}
