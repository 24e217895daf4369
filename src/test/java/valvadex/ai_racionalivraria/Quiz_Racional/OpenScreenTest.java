/*
 * Launches the app's launcher activity under Robolectric and checks the quiz-list screen it
 * builds: title, action bar, column gravity and each of the seven buttons' text, size, width and
 * background. launch() and buttons() are shared helpers that the other test classes in this
 * package also call to get a built screen and its buttons in order.
 */
package valvadex.ai_racionalivraria.Quiz_Racional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: Screen2, launched as Android launches the app, shows its title and seven buttons. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
    /** Starts the app's launcher activity, as the home screen does. */
    static Screen2 launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The component comes from the manifest's launcher entry, so the test breaks if another
        // activity becomes the launcher; the cast below then throws ClassCastException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume, so Form.onCreate has already run $define when
        // the screen is returned.
        return (Screen2) Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** The buttons of the screen's column, top to bottom. */
    static List<Button> buttons(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The first child of the content is a ScrollView only after Form.Scrollable(true), which
        // wraps the column; without that call this cast fails.
        ViewGroup column = (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            // Every child is cast to Button, so any other kind of component added to the column
            // makes this throw.
            buttons.add((Button) column.getChildAt(i));
        }
        return buttons;
    }

    @Test
    public void launchingBuildsTheScreen() throws Exception {
        Screen2 screen = launch();

        assertEquals("Lista Quiz", screen.getTitle().toString());
        assertTrue(screen.getActionBar().isShowing());
        // This pair is what Form gives for AlignHorizontal 3 and AlignVertical 3.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((LinearLayout) buttons(screen).get(0).getParent()).getGravity());
        String[] texts = {"1º da Obra - 1º Quiz", "1º da Obra - 2º Quiz", "1º da Obra - 3º Quiz", "1º da Obra - 4º Quiz",
            "2º da Obra - 1º Quiz", "1º Colaboração - Histórico", "Voltar"};
        // Index 1 expects no tint at all, meaning BackgroundColor was never applied to that
        // button.
        Integer[] tints = {0xFF00FF00, null, 0xFFFFC800, 0xFF00FFFF, 0xFF00FF00};
        List<Button> buttons = buttons(screen);
        assertEquals(7, buttons.size());
        for (int i = 0; i < 7; i++) {
            Button button = buttons.get(i);
            assertEquals(texts[i], button.getText().toString());
            assertEquals(i == 6 ? 20f : 18f, button.getTextSize(), 0.01f);
            // Button.Width maps -2 to MATCH_PARENT.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
            // The first five buttons keep the default shape, so their colour is a tint; the last
            // two use a shape, so their colour sits in a GradientDrawable.
            if (i < 5) {
                assertEquals(tints[i], button.getBackgroundTintList() == null ? null : button.getBackgroundTintList().getDefaultColor());
            } else {
                GradientDrawable shape = (GradientDrawable) button.getBackground();
                assertEquals(GradientDrawable.RECTANGLE, shape.getShape());
                assertEquals(0x00FFFFFF, shape.getColor().getDefaultColor());
            }
        }
        for (Object field : new Object[] {screen.quiz1, screen.quiz2, screen.quiz_3, screen.quiz_4, screen.Button1,
                screen.colabora1, screen.Voltar, screen.ActivityStarter1}) {
            assertNotNull(field);
        }
    }
}
