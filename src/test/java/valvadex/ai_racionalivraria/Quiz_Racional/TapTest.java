/*
 * Launches the screen, taps one button by its index in the column, and reads the intent
 * Robolectric records instead of starting it.
 */
package valvadex.ai_racionalivraria.Quiz_Racional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 and 3: tapping a button of the launched screen starts the activity its handler names. */
@RunWith(RobolectricTestRunner.class)
public class TapTest {
    @Test
    public void tappingAQuizButtonOpensItsPage() throws Exception {
        Screen2 screen = OpenScreenTest.launch();

        // Index 0 is quiz1; its handler has ActivityStarter start a VIEW intent carrying its data
        // URI.
        OpenScreenTest.buttons(screen).get(0).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://quiz.example/forms/quiz1", started.getDataString());
        // A second read returns null, so the tap started exactly one activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tappingVoltarOpensScreen1() throws Exception {
        Screen2 screen = OpenScreenTest.launch();

        // Index 6 is Voltar, whose handler calls open-another-screen.
        OpenScreenTest.buttons(screen).get(6).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        // open-another-screen prefixes the screen name with the active form's package.
        assertEquals("valvadex.ai_racionalivraria.Quiz_Racional.Screen1", started.getComponent().getClassName());
        assertEquals(screen.getPackageName(), started.getComponent().getPackageName());
    }
}
