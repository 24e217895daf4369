package valvadex.ai_racionalivraria.Quiz_Racional;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import com.google.youngandroid.runtime;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: with the REPL flag on, run() builds the screen live into the current form. */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
    @Test
    public void runBuildsIntoTheCurrentFormAndItsButtonsWork() throws Exception {
        Screen2 screen = OpenScreenTest.launch();
        screen.setTitle("");

        // The live companion program would turn the flag on; the launched screen is the current form.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            new Screen2().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        assertEquals("Lista Quiz", screen.getTitle().toString());
        List<Button> buttons = OpenScreenTest.buttons(screen);
        assertEquals(14, buttons.size());
        assertEquals("1º da Obra - 1º Quiz", buttons.get(7).getText().toString());
        assertEquals("Voltar", buttons.get(13).getText().toString());
        buttons.get(7).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://quiz.example/forms/quiz1", started.getDataString());
    }
}
