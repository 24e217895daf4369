package valvadex.ai_racionalivraria.Quiz_Racional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 4: a failure is shown in the runtime error alert. Job 5: events the form no longer takes. */
@RunWith(RobolectricTestRunner.class)
public class ErrorAndEventRulesTest {
    @Test
    public void aFailingHandlerIsShownAndItsButtonEndsTheScreen() throws Exception {
        Screen2 screen = OpenScreenTest.launch();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String expected;
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://quiz.example/forms/quiz1")));
            throw new AssertionError("no app should open the link");
        } catch (ActivityNotFoundException e) {
            expected = e.getMessage();
        }

        OpenScreenTest.buttons(screen).get(0).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals(expected, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailureOutOfRunIsShownInTheAlert() throws Exception {
        // With the REPL flag on, run() sets the form's properties on the name Screen2 before $define
        // binds it, and the setter is looked for on the Boolean #f that the lookup gives.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            OpenScreenTest.launch();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("java.lang.Boolean.ActionBar", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void eventsOfAStaleComponentOrAnUnboundNameAreDropped() throws Exception {
        Screen2 screen = OpenScreenTest.launch();

        // A component no longer bound under the name: no handler runs.
        assertFalse(screen.dispatchEvent(new ActivityStarter(screen), "quiz1", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A name not bound in the form: the delegation is cancelled, so once the name is bound to
        // quiz1 with Voltar's handler, tapping quiz1 runs only quiz1's own handler.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        assertFalse(screen.dispatchEvent(screen.quiz1, "ghost", "Click", new Object[0]));
        SimpleSymbol ghost = misc.string$To$Symbol("ghost");
        screen.addToFormEnvironment(ghost, screen.quiz1);
        screen.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), screen.Voltar$Click);
        OpenScreenTest.buttons(screen).get(0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
