/*
 * Routes calls on the Screen2 module's procedure objects to the matching Screen2 methods, keyed by
 * each ModuleMethod's selector number. The Screen2 constructor builds one frame, stores itself in
 * $main and creates every procedure object with this frame and a selector. For a call with N
 * arguments, matchN checks the argument types and stores the arguments and procedure in the
 * CallContext, and applyN then runs the call. Selectors not handled here are passed to ModuleBody.
 * Void methods answer with Values.empty and boolean ones with the shared Boolean.TRUE or
 * Boolean.FALSE.
 */
package valvadex.ai_racionalivraria.Quiz_Racional;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen2$frame extends ModuleBody {
    /**
     * Back reference to the form that owns this frame, set by the Screen2 constructor right after
     * it creates the frame. Every case that calls an instance method goes through it, so the frame
     * cannot serve those selectors before that assignment.
     */
    Screen2 $main;

    /**
     * Runs one-argument calls. Selector 3 is shared with the two-argument lookup in apply2; with
     * one argument it goes to Screen2.lookupInFormEnvironment(Symbol), which uses Boolean.FALSE as
     * the default for an unbound name.
     */
    @Override
    public Object apply1(ModuleMethod method, Object value1) throws Throwable {
        Object result;
        switch (method.selector) {
            // android-log-form returns nothing, so the call answers with Values.empty, as the
            // other void cases below do.
            case 1:
                $main.androidLogForm(value1);
                result = Values.empty;
                break;
            case 3:
                {
                    Symbol symbol;
                    // The cast is wrapped so that a non-Symbol argument surfaces as a Kawa
                    // WrongType naming the procedure and argument position 1, rather than as a
                    // bare ClassCastException.
                    try {
                        symbol = (Symbol) value1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                    }
                    result = $main.lookupInFormEnvironment(symbol);
                    break;
                }
            case 5:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) value1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                    }
                    // The Java boolean is boxed to the shared Boolean constants, so identity tests
                    // such as != Boolean.FALSE elsewhere in the module work on the result.
                    result = $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            case 10:
                $main.addToFormDoAfterCreation(value1);
                result = Values.empty;
                break;
            case 11:
                $main.sendError(value1);
                result = Values.empty;
                break;
            // There is no cast here; the argument goes on as Object, and processException reads
            // its message through a dynamic getMessage lookup.
            case 12:
                $main.processException(value1);
                result = Values.empty;
                break;
            // Selectors that are not one-argument procedures of this module are passed to
            // ModuleBody's default handling.
            default:
                result = super.apply1(method, value1);
                break;
        }
        return result;
    }

    /**
     * Decides whether a one-argument call may proceed. The result starts as the failure code. It
     * becomes 0 only after the argument, the procedure and pc = 1 (the argument count) have been
     * stored in the context for the apply step.
     */
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        int result = -786431;
        switch (proc.selector) {
            case 1:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
                break;
            case 3:
                // This is the same test as the cast in apply1, so a non-Symbol argument is
                // rejected here with the failure code and never reaches that cast.
                if (value1 instanceof Symbol) {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    result = 0;
                }
                break;
            case 5:
                if (value1 instanceof Symbol) {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    result = 0;
                }
                break;
            case 10:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
                break;
            case 11:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                result = 0;
                break;
            case 12:
                // Only this case requires a Throwable; any other argument leaves the failure code
                // in place and nothing is stored in the context.
                if (value1 instanceof Throwable) {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    result = 0;
                }
                break;
            default:
                result = super.match1(proc, value1, context);
                break;
        }
        return result;
    }

    /**
     * Runs two-argument calls. Selectors 2, 3 and 6 cast the first argument to Symbol and report a
     * WrongType at position 1 on failure. Selectors 7, 9 and 14 pass both arguments through
     * unchanged.
     */
    @Override
    public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
        Object result;
        switch (method.selector) {
            case 2:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) value1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, value1);
                    }
                    $main.addToFormEnvironment(symbol, value2);
                    result = Values.empty;
                    break;
                }
            case 3:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) value1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                    }
                    // Two-argument lookup: value2 is returned when the name is unbound or the
                    // environment is null. For example, looking up an unbound 'x with default 0
                    // returns 0.
                    result = $main.lookupInFormEnvironment(symbol, value2);
                    break;
                }
            case 6:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) value1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                    }
                    $main.addToGlobalVarEnvironment(symbol, value2);
                    result = Values.empty;
                    break;
                }
            case 7:
                $main.addToEvents(value1, value2);
                result = Values.empty;
                break;
            case 9:
                $main.addToGlobalVars(value1, value2);
                result = Values.empty;
                break;
            case 14:
                // Returns whatever lookupHandler finds, which is Boolean.FALSE when no handler is
                // bound under the full event name.
                result = $main.lookupHandler(value1, value2);
                break;
            default:
                result = super.apply2(method, value1, value2);
                break;
        }
        return result;
    }

    /**
     * Unlike match1, the result starts at 0 and becomes the failure code only when a required
     * Symbol first argument is missing. Every other listed selector therefore matches and stores
     * both arguments with pc = 2.
     */
    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        int result = 0;
        switch (proc.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 7:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 14:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            default:
                result = super.match2(proc, value1, value2, context);
                break;
        }
        return result;
    }

    /**
     * Runs four-argument calls. Selector 13 casts the arguments in order to Component, String,
     * String and Object[]. The first bad argument raises a WrongType naming its position, 1 to 4,
     * and the arguments after it are not checked.
     */
    @Override
    public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        Object result;
        switch (method.selector) {
            case 8:
                $main.addToComponents(value1, value2, value3, value4);
                result = Values.empty;
                break;
            case 13:
                {
                    Component component;
                    try {
                        component = (Component) value1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, value1);
                    }
                    String componentName;
                    try {
                        componentName = (String) value2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, value2);
                    }
                    String eventName;
                    try {
                        eventName = (String) value3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, value3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) value4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, value4);
                    }
                    // dispatchEvent's boolean says whether a handler ran to completion; it is
                    // boxed to the shared Boolean constants.
                    result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            default:
                result = super.apply4(method, value1, value2, value3, value4);
                break;
        }
        return result;
    }

    /**
     * For selector 13, each failed check returns its own code, one higher for each later position:
     * -786431 for the first argument through -786428 for the fourth. Arguments that passed before
     * the failing one are already written to the context, but proc and pc are set only when all
     * four pass.
     */
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        int result = 0;
        switch (proc.selector) {
            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                break;
            case 13:
                if (!(value1 instanceof Component)) {
                    result = -786431;
                    break;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    result = -786430;
                    break;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    result = -786429;
                    break;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                break;
            default:
                result = super.match4(proc, value1, value2, value3, value4, context);
                break;
        }
        return result;
    }

    /**
     * Runs zero-argument procedures, selectors 15 to 40. The form-settings thunk, the component
     * property thunks and nullValue are static. The $Click handlers and $define are instance
     * methods reached through $main. Each component has a REPL thunk and a plain thunk, and
     * Screen2.run picks one of them.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        Object result;
        switch (method.selector) {
            case 15:
                result = Screen2.nullValue();
                break;
            case 16:
                // $define returns void, so Values.empty is the result.
                $main.$define();
                result = Values.empty;
                break;
            case 17:
                result = Screen2.setFormProperties();
                break;
            case 18:
                result = Screen2.initQuiz1InRepl();
                break;
            case 19:
                result = Screen2.initQuiz1();
                break;
            case 20:
                result = $main.quiz1$Click();
                break;
            case 21:
                result = Screen2.initQuiz2InRepl();
                break;
            case 22:
                result = Screen2.initQuiz2();
                break;
            case 23:
                result = $main.quiz2$Click();
                break;
            case 24:
                result = Screen2.initQuiz3InRepl();
                break;
            case 25:
                result = Screen2.initQuiz3();
                break;
            case 26:
                result = $main.quiz_3$Click();
                break;
            case 27:
                result = Screen2.initQuiz4InRepl();
                break;
            case 28:
                result = Screen2.initQuiz4();
                break;
            case 29:
                result = $main.quiz_4$Click();
                break;
            case 30:
                result = Screen2.initButton1InRepl();
                break;
            case 31:
                result = Screen2.initButton1();
                break;
            case 32:
                result = $main.Button1$Click();
                break;
            case 33:
                result = Screen2.initColabora1InRepl();
                break;
            case 34:
                result = Screen2.initColabora1();
                break;
            case 35:
                result = $main.colabora1$Click();
                break;
            case 36:
                result = Screen2.initVoltarInRepl();
                break;
            case 37:
                result = Screen2.initVoltar();
                break;
            case 38:
                result = $main.Voltar$Click();
                break;
            case 39:
                result = Screen2.initActivityStarter1InRepl();
                break;
            case 40:
                result = Screen2.initActivityStarter1();
                break;
            default:
                result = super.apply0(method);
                break;
        }
        return result;
    }

    /**
     * Every selector from 15 to 40 matches with no argument checks; only the procedure and pc = 0
     * are stored. Any other selector is left to ModuleBody.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        int result = 0;
        switch (proc.selector) {
            case 15:
                context.proc = proc;
                context.pc = 0;
                break;
            case 16:
                context.proc = proc;
                context.pc = 0;
                break;
            case 17:
                context.proc = proc;
                context.pc = 0;
                break;
            case 18:
                context.proc = proc;
                context.pc = 0;
                break;
            case 19:
                context.proc = proc;
                context.pc = 0;
                break;
            case 20:
                context.proc = proc;
                context.pc = 0;
                break;
            case 21:
                context.proc = proc;
                context.pc = 0;
                break;
            case 22:
                context.proc = proc;
                context.pc = 0;
                break;
            case 23:
                context.proc = proc;
                context.pc = 0;
                break;
            case 24:
                context.proc = proc;
                context.pc = 0;
                break;
            case 25:
                context.proc = proc;
                context.pc = 0;
                break;
            case 26:
                context.proc = proc;
                context.pc = 0;
                break;
            case 27:
                context.proc = proc;
                context.pc = 0;
                break;
            case 28:
                context.proc = proc;
                context.pc = 0;
                break;
            case 29:
                context.proc = proc;
                context.pc = 0;
                break;
            case 30:
                context.proc = proc;
                context.pc = 0;
                break;
            case 31:
                context.proc = proc;
                context.pc = 0;
                break;
            case 32:
                context.proc = proc;
                context.pc = 0;
                break;
            case 33:
                context.proc = proc;
                context.pc = 0;
                break;
            case 34:
                context.proc = proc;
                context.pc = 0;
                break;
            case 35:
                context.proc = proc;
                context.pc = 0;
                break;
            case 36:
                context.proc = proc;
                context.pc = 0;
                break;
            case 37:
                context.proc = proc;
                context.pc = 0;
                break;
            case 38:
                context.proc = proc;
                context.pc = 0;
                break;
            case 39:
                context.proc = proc;
                context.pc = 0;
                break;
            case 40:
                context.proc = proc;
                context.pc = 0;
                break;
            default:
                result = super.match0(proc, context);
                break;
        }
        return result;
    }
}
