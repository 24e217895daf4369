/*
 * Calls Screen2's procedures through their ModuleMethod fields, the way Scheme code applies them.
 * It checks binding and looking up names in the form environment, the match-then-apply protocol of
 * Screen2$frame, the joining of symbols, and that send-error reaches the RetValManager log.
 */
package valvadex.ai_racionalivraria.Quiz_Racional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 7, 8 and 9: the form's procedures as Scheme code calls them, through their ModuleMethods. */
@RunWith(RobolectricTestRunner.class)
public class SchemeProceduresTest {
    @Test
    public void formEnvironmentProcedures() throws Throwable {
        Screen2 screen = OpenScreenTest.launch();
        ModuleMethod lookup = screen.lookup$Mnin$Mnform$Mnenvironment;
        SimpleSymbol answer = misc.string$To$Symbol("answer");
        SimpleSymbol unbound = misc.string$To$Symbol("unbound");

        screen.add$Mnto$Mnform$Mnenvironment.apply2(answer, 42);

        // The binding made by apply2 above is read back through the one-argument form.
        assertEquals(42, lookup.apply1(answer));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(answer));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        // An unbound name gives #f, which is Boolean.FALSE, and the two-argument form gives back
        // its second argument instead.
        assertEquals(Boolean.FALSE, lookup.apply1(unbound));
        assertEquals("default", lookup.apply2(unbound, "default"));
        assertSame(screen.quiz1$Click, screen.lookup$Mnhandler.apply2("quiz1", "Click"));
        // A String where a symbol is expected raises WrongType, and its message names the
        // procedure.
        WrongType wrong = assertThrows(WrongType.class, () -> lookup.apply1("answer"));
        assertTrue(wrong.getMessage().contains("'lookup-in-form-environment'"));
        // A count the frame does not take ends in ModuleBody's default.
        assertThrows(IllegalArgumentException.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply1(answer));
    }

    @Test
    public void matchAcceptsWhatApplyTakes() throws Throwable {
        Screen2 screen = OpenScreenTest.launch();
        Screen2$frame frame = new Screen2$frame();
        frame.$main = screen;
        CallContext context = CallContext.getInstance();

        // match4 returns 0 to accept the call and stores its four arguments in context.value1 to
        // value4. apply4 then reads them back, and dispatch returns TRUE because quiz1's Click
        // handler runs.
        assertEquals(0, frame.match4(screen.dispatchEvent, screen.quiz1, "quiz1", "Click", new Object[0], context));
        assertEquals(Boolean.TRUE, frame.apply4(screen.dispatchEvent, context.value1, context.value2, context.value3, context.value4));
        assertEquals(0, frame.match1(screen.process$Mnexception, new RuntimeException("lost"), context));
    }

    @Test
    public void symbolAppendJoinsSymbols() throws Throwable {
        // The names are joined in order, "ab" then "c"; assertSame expects the very symbol that
        // string->symbol gives for "abc".
        SimpleSymbol joined = Screen2.symbolAppend$V(new Object[] {misc.string$To$Symbol("ab"), misc.string$To$Symbol("c")});

        assertSame(misc.string$To$Symbol("abc"), joined);
        WrongType wrong = assertThrows(WrongType.class, () -> Screen2.symbolAppend$V(new Object[] {"ab"}));
        assertTrue(wrong.getMessage().contains("'symbol->string'"));
    }

    @Test
    public void sendErrorReachesTheReturnChannel() throws Throwable {
        // A Screen2 that was never launched is enough here, since the error only goes to
        // RetValManager.sendError.
        new Screen2().send$Mnerror.apply1("something broke");

        assertEquals("something broke", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }
}
