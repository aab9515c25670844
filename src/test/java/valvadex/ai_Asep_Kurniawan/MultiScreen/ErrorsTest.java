/*
 * Checks how Screen1 handles Button4 and events whose handlers fail or whose component is unbound.
 * Each test starts the app through Launch.startApp and fires events through the EventDispatcher or
 * the form's own dispatchEvent. It then reads the outcome from Robolectric's record of started
 * intents or from the latest alert dialog.
 */
package valvadex.ai_Asep_Kurniawan.MultiScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Procedure;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Button4 opens the project page; failures in handlers reach the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
  @Test
  public void button4OpensTheProjectPage() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    screen1.Button4.getView().performClick();
    // getNextStartedActivity removes and returns the first intent started through startActivity,
    // so this reads what the click started.
    final Intent started = shadowOf(screen1).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(Uri.parse("http://www.demosite.example/project/"), started.getData());
  }

  @Test
  public void aFailingHandlerShowsItsErrorAndTheButtonEndsTheScreen() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    // OtherScreenClosed without its two arguments: the call reaches no selector of the frame.
    EventDispatcher.dispatchEvent(screen1, "OtherScreenClosed");
    final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("Screen1$OtherScreenClosed"));
    assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // The alert alone must not end the screen; only its End Application button does.
    assertFalse(screen1.isFinishing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The dialog button hands its click to the main looper, so the looper is idled before the test
    // checks that the activity is finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen1.isFinishing());
  }

  @Test
  public void aYailRuntimeErrorIsTitledWithItsType() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    // A Package stands for an unbound variable in the handler.
    EventDispatcher.dispatchEvent(screen1, "OtherScreenClosed", Screen1.class.getPackage(), "42");
    final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Unlike the generic Runtime Error alert above, this dialog is titled with the error's type
    // and shows its message unchanged.
    assertEquals("Unbound Variable", shadowOf(dialog).getTitle().toString());
    assertEquals("The variable $otherScreenName is not bound in the current context", shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void anEventOfAnUnboundNameIsNotHandledAndNoLongerOffered() throws Exception {
    final Screen1 screen1 = (Screen1)Launch.startApp();
    // An array holds the flag because the anonymous Procedure can only capture effectively final
    // locals.
    final boolean[] ran = { false };
    // The handler is bound under the full event name, as makeFullEventName builds it, while no
    // component is yet bound as Ghost.
    screen1.addToFormEnvironment(misc.string$To$Symbol("Ghost$Touched"), new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
        ran[0] = true;
        return null;
      }
    });
    EventDispatcher.registerEventForDelegation(screen1, "Ghost", "Touched");
    // Button1's Touched is offered to the Ghost registration, and Screen1 declines it because
    // Ghost is unbound. The next checks show that the registration is dropped as well.
    assertFalse(EventDispatcher.dispatchEvent(screen1.Button1, "Touched"));
    // Bound now, the name would be handled if it were still registered.
    screen1.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen1.Button1);
    assertFalse(EventDispatcher.dispatchEvent(screen1.Button1, "Touched"));
    assertFalse(ran[0]);
    // Called directly, the form's dispatchEvent bypasses the registry and runs the now bound
    // handler.
    assertTrue(screen1.dispatchEvent(screen1.Button1, "Ghost", "Touched", new Object[0]));
    assertTrue(ran[0]);
  }
}
