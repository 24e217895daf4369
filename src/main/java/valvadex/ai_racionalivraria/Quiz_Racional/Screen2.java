/*
 * Builds an App Inventor screen with seven buttons and an ActivityStarter. Six buttons' Click
 * handlers set the starter's DataUri and start an activity, and Voltar opens Screen1.
 * run(CallContext) creates the environments and binds each handler; outside the REPL it only
 * queues component descriptors, event names and a form-settings promise. $define then registers
 * events, creates global variables, forces the queued promises and builds the components in queued
 * order. In the REPL, run hands components to the runtime and sets properties and registers events
 * at once. Events return through dispatchEvent, which finds handlers by full event name.
 */
package valvadex.ai_racionalivraria.Quiz_Racional;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends Form and implements Runnable. run() executes the module body, and $define overrides the
 * Form method of that name to carry out the creation steps the body queued.
 */
public class Screen2 extends Form implements Runnable {
    /**
     * Holds the running form: run clears it to null, and $define sets it to this before any
     * component is created.
     */
    public static Screen2 Screen2;
    /**
     * The thunk procedure objects are static but are assigned by the constructor, so each new
     * Screen2 replaces them with thunks bound to its own frame; run reads them only after
     * construction.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod quiz4Thunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1Thunk = null;
    static ModuleMethod colabora1ReplThunk = null;
    static ModuleMethod colabora1Thunk = null;
    static ModuleMethod voltarReplThunk = null;
    static ModuleMethod voltarThunk = null;
    static ModuleMethod activityStarterReplThunk = null;
    static ModuleMethod activityStarterThunk = null;
    static ModuleMethod formSettingsThunk = null;
    static ModuleMethod quiz1ReplThunk = null;
    static ModuleMethod quiz1Thunk = null;
    static ModuleMethod quiz2ReplThunk = null;
    static ModuleMethod quiz2Thunk = null;
    static ModuleMethod quiz3ReplThunk = null;
    static ModuleMethod quiz3Thunk = null;
    static ModuleMethod quiz4ReplThunk = null;
    /**
     * Symbols and constant values used in property calls, component registration and handler
     * names, all built once in the static initializer below.
     */
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final FString ACTIVITY_STARTER1_TYPE;
    static final SimpleSymbol ACTION;
    static final FString ACTIVITY_STARTER1_TYPE_REPL;
    static final SimpleSymbol VOLTAR_CLICK;
    static final SimpleSymbol TEXT_TYPE;
    static final PairWithPosition OPEN_SCREEN_TYPES;
    static final FString VOLTAR_TYPE;
    static final IntNum VOLTAR_FONT_SIZE;
    static final IntNum VOLTAR_BACKGROUND_COLOR;
    static final SimpleSymbol VOLTAR;
    static final FString VOLTAR_TYPE_REPL;
    static final SimpleSymbol COLABORA1_CLICK;
    static final FString COLABORA1_TYPE;
    static final IntNum BUTTON_SHAPE;
    static final SimpleSymbol SHAPE;
    static final IntNum COLABORA1_BACKGROUND_COLOR;
    static final SimpleSymbol COLABORA1;
    static final FString COLABORA1_TYPE_REPL;
    static final SimpleSymbol BUTTON1_CLICK;
    static final FString BUTTON1_TYPE;
    static final IntNum BUTTON1_BACKGROUND_COLOR;
    static final SimpleSymbol BUTTON1;
    static final FString BUTTON1_TYPE_REPL;
    static final SimpleSymbol QUIZ_4_CLICK;
    static final FString QUIZ_4_TYPE;
    static final IntNum QUIZ_4_BACKGROUND_COLOR;
    static final SimpleSymbol QUIZ_4;
    static final FString QUIZ_4_TYPE_REPL;
    static final SimpleSymbol QUIZ_3_CLICK;
    static final FString QUIZ_3_TYPE;
    static final IntNum QUIZ_3_BACKGROUND_COLOR;
    static final SimpleSymbol QUIZ_3;
    static final FString QUIZ_3_TYPE_REPL;
    static final SimpleSymbol QUIZ2_CLICK;
    static final FString QUIZ2_TYPE;
    static final SimpleSymbol QUIZ2;
    static final FString QUIZ2_TYPE_REPL;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol QUIZ1_CLICK;
    static final SimpleSymbol START_ACTIVITY;
    static final SimpleSymbol DATA_URI;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final FString QUIZ1_TYPE;
    static final SimpleSymbol TEXT;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol WIDTH;
    static final IntNum BUTTON_FONT_SIZE;
    static final SimpleSymbol FONT_SIZE;
    static final IntNum QUIZ1_BACKGROUND_COLOR;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol QUIZ1;
    static final FString QUIZ1_TYPE_REPL;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol THEME;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ALIGNMENT;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol ACTION_BAR;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN2;
    public Boolean $Stdebug$Mnform$St;
    public ActivityStarter ActivityStarter1;
    public Button Button1;
    public Button Voltar;
    public Button colabora1;
    /**
     * Queued component descriptors, newest first. Each entry is a four-element list of container
     * symbol, class-name string, component symbol and property thunk; addToComponents adds entries
     * and $define reads them back reversed.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queued (component . event) pairs from addToEvents, newest first; $define walks this list
     * without reversing it.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queued thunks or promises, which $define forces in the order they were added, after the
     * global variables exist.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form, its components and the Click handlers. run and $define write to
     * it, and dispatchEvent and lookupHandler read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Filled by $define from global$Mnvars$Mnto$Mncreate, and always given *the-null-value*, bound
     * to the null that nullValue returns.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queued two-element (name thunk) lists, newest first, read back with car and cadr.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button quiz1;
    public Button quiz2;
    public Button quiz_3;
    public Button quiz_4;
    /**
     * Procedure objects that expose the instance methods to Scheme code; each carries the selector
     * that Screen2$frame switches on.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod quiz1$Click;
    public final ModuleMethod quiz2$Click;
    public final ModuleMethod quiz_3$Click;
    public final ModuleMethod quiz_4$Click;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod colabora1$Click;
    public final ModuleMethod Voltar$Click;

    static {
        // readResolve gives back the interned symbol for each name, so these constants are the
        // same objects other code gets for those names, and identity-based environment lookups
        // match.
        try {
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            // The ...TYPE and ...TYPE_REPL strings are fully qualified component class names.
            // $define passes the non-REPL string to Invoke.make to construct the component.
            ACTIVITY_STARTER1_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            VOLTAR_CLICK = (SimpleSymbol) new SimpleSymbol("Voltar$Click").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // A one-element list holding the type symbol text. It is the argument type list that
            // Voltar$Click passes with its single screen-name argument; the attached path and
            // number are only position data.
            OPEN_SCREEN_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1523060475079_0.527995490460681-0/youngandroidproject/../src/valvadex/ai_exampleuser/Quiz_Exemplo/Screen2.yail",
                    516174);
            VOLTAR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            VOLTAR_FONT_SIZE = IntNum.make(20);
            VOLTAR_BACKGROUND_COLOR = IntNum.make(16777215);
            VOLTAR = (SimpleSymbol) new SimpleSymbol("Voltar").readResolve();
            VOLTAR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            COLABORA1_CLICK = (SimpleSymbol) new SimpleSymbol("colabora1$Click").readResolve();
            COLABORA1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON_SHAPE = IntNum.make(2);
            SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            COLABORA1_BACKGROUND_COLOR = IntNum.make(16777215);
            COLABORA1 = (SimpleSymbol) new SimpleSymbol("colabora1").readResolve();
            COLABORA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[] {-16711936, 0});
            BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            QUIZ_4_CLICK = (SimpleSymbol) new SimpleSymbol("quiz_4$Click").readResolve();
            QUIZ_4_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            QUIZ_4_BACKGROUND_COLOR = IntNum.make(new int[] {-16711681, 0});
            QUIZ_4 = (SimpleSymbol) new SimpleSymbol("quiz_4").readResolve();
            QUIZ_4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            QUIZ_3_CLICK = (SimpleSymbol) new SimpleSymbol("quiz_3$Click").readResolve();
            QUIZ_3_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            QUIZ_3_BACKGROUND_COLOR = IntNum.make(new int[] {-14336, 0});
            QUIZ_3 = (SimpleSymbol) new SimpleSymbol("quiz_3").readResolve();
            QUIZ_3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            QUIZ2_CLICK = (SimpleSymbol) new SimpleSymbol("quiz2$Click").readResolve();
            QUIZ2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            QUIZ2 = (SimpleSymbol) new SimpleSymbol("quiz2").readResolve();
            QUIZ2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            QUIZ1_CLICK = (SimpleSymbol) new SimpleSymbol("quiz1$Click").readResolve();
            START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            QUIZ1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            FILL_PARENT = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            BUTTON_FONT_SIZE = IntNum.make(18);
            FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            QUIZ1_BACKGROUND_COLOR = IntNum.make(new int[] {-16711936, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            QUIZ1 = (SimpleSymbol) new SimpleSymbol("quiz1").readResolve();
            QUIZ1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ALIGNMENT = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
        } catch (Throwable thrown) {
            // Any failure while building the constants is rethrown unchanged from the initializer
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Module body. It must run before $define, which consumes the lists filled here. Each button
     * gets the same four steps: clear its field, register the component, bind its Click handler
     * and register the Click event. Each step branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the SCREEN2 symbol's string, and the global one
        // after that string with -global-vars appended, e.g. Screen2 and Screen2-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN2));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN2), "-global-vars");
        // The null check only guards the toString call that turns stringAppend's result into a
        // Java String for Environment.make.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set to this only when $define runs, so it is null between the two
        // calls.
        Screen2 = null;
        form$Mnname$Mnsymbol = SCREEN2;
        // The queues are reset on every run, so a second run does not carry entries over from the
        // first.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any value other than Boolean.FALSE counts as REPL mode, null included. The REPL branch
        // sets the form properties now and writes the last result to the consumer. The other
        // branch wraps formSettingsThunk in a Promise and queues it for $define to force.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN2, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2, ALIGN_HORIZONTAL, ALIGNMENT, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2, ALIGN_VERTICAL, ALIGNMENT, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "ContadorExemplo", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2, SIZING, "Responsive", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2, THEME, "AppTheme.Light.DarkActionBar", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Lista Quiz", TEXT_TYPE), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(formSettingsThunk));
        }
        // The field stays null until $define creates the Button and stores it through SlotSet,
        // using the QUIZ1 symbol as the field name, so that symbol's text must match this field's
        // name exactly.
        quiz1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL, the component goes straight to runtime.addComponentWithinRepl with
            // quiz1ReplThunk; otherwise a descriptor carrying quiz1Thunk is queued for $define.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, QUIZ1_TYPE_REPL, QUIZ1, quiz1ReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, QUIZ1_TYPE, QUIZ1, quiz1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under the quiz1$Click symbol. dispatchEvent finds it through
            // lookupHandler, so the symbol must equal the full event name that EventDispatcher
            // builds from quiz1 and Click.
            runtime.addToCurrentFormEnvironment(QUIZ1_CLICK, quiz1$Click);
        } else {
            addToFormEnvironment(QUIZ1_CLICK, quiz1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL registers the event on the current form at once; otherwise the (quiz1 .
            // Click) pair waits in events$Mnto$Mnregister until $define.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "quiz1",
                    "Click");
        } else {
            addToEvents(QUIZ1, CLICK);
        }
        // quiz2 goes through the same four steps; its property thunks set no BackgroundColor,
        // unlike those of the other quiz buttons.
        quiz2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, QUIZ2_TYPE_REPL, QUIZ2, quiz2ReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, QUIZ2_TYPE, QUIZ2, quiz2Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(QUIZ2_CLICK, quiz2$Click);
        } else {
            addToFormEnvironment(QUIZ2_CLICK, quiz2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "quiz2",
                    "Click");
        } else {
            addToEvents(QUIZ2, CLICK);
        }
        // quiz_3 and quiz_4 carry the underscore in the field, the component symbol, the
        // registration string and the handler symbol alike. Renaming one means changing all four
        // together, or SlotSet and dispatch stop matching.
        quiz_3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, QUIZ_3_TYPE_REPL, QUIZ_3, quiz3ReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, QUIZ_3_TYPE, QUIZ_3, quiz3Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(QUIZ_3_CLICK, quiz_3$Click);
        } else {
            addToFormEnvironment(QUIZ_3_CLICK, quiz_3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "quiz_3",
                    "Click");
        } else {
            addToEvents(QUIZ_3, CLICK);
        }
        quiz_4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, QUIZ_4_TYPE_REPL, QUIZ_4, quiz4ReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, QUIZ_4_TYPE, QUIZ_4, quiz4Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(QUIZ_4_CLICK, quiz_4$Click);
        } else {
            addToFormEnvironment(QUIZ_4_CLICK, quiz_4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "quiz_4",
                    "Click");
        } else {
            addToEvents(QUIZ_4, CLICK);
        }
        // Button1 is capitalized, and fields, symbols and registration strings are matched
        // exactly, so all of them must use the same case.
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, BUTTON1_TYPE_REPL, BUTTON1, button1ReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, BUTTON1_TYPE, BUTTON1, button1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(BUTTON1, CLICK);
        }
        // colabora1 goes through the same four steps; its property thunks also set Shape.
        colabora1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, COLABORA1_TYPE_REPL, COLABORA1, colabora1ReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, COLABORA1_TYPE, COLABORA1, colabora1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(COLABORA1_CLICK, colabora1$Click);
        } else {
            addToFormEnvironment(COLABORA1_CLICK, colabora1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "colabora1",
                    "Click");
        } else {
            addToEvents(COLABORA1, CLICK);
        }
        // Voltar goes through the same steps, but its handler opens another screen instead of
        // starting an activity.
        Voltar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, VOLTAR_TYPE_REPL, VOLTAR, voltarReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, VOLTAR_TYPE, VOLTAR, voltarThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(VOLTAR_CLICK, Voltar$Click);
        } else {
            addToFormEnvironment(VOLTAR_CLICK, Voltar$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Voltar",
                    "Click");
        } else {
            addToEvents(VOLTAR, CLICK);
        }
        // ActivityStarter1 has no event, so it only has its field cleared and the component
        // registered; the button handlers reach it through its symbol.
        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2, ACTIVITY_STARTER1_TYPE_REPL, ACTIVITY_STARTER1,
                    activityStarterReplThunk), consumer);
        } else {
            addToComponents(SCREEN2, ACTIVITY_STARTER1_TYPE, ACTIVITY_STARTER1, activityStarterThunk);
        }
        // Called last, after every component and event has been queued or registered.
        runtime.initRuntime();
    }

    /**
     * Form-settings thunk, selector 17, queued as a Promise outside the REPL. It repeats the
     * property sets of run's REPL branch and returns the result of the last one.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN2, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2, ALIGN_HORIZONTAL, ALIGNMENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2, ALIGN_VERTICAL, ALIGNMENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2, APP_NAME, "ContadorExemplo", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2, SIZING, "Responsive", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2, THEME, "AppTheme.Light.DarkActionBar", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN2, TITLE, "Lista Quiz", TEXT_TYPE);
    }

    /**
     * The REPL thunk (selector 18) and the plain thunk below (selector 19) set identical
     * properties; run decides which of them is used.
     */
    static Object initQuiz1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ1, BACKGROUND_COLOR, QUIZ1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ1, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ1, TEXT, "1\u00ba da Obra - 1\u00ba Quiz", TEXT_TYPE);
    }

    /**
     * The plain thunk becomes the fourth element of the quiz1 descriptor; $define calls it in its
     * second component pass, once every component object exists.
     */
    static Object initQuiz1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ1, BACKGROUND_COLOR, QUIZ1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ1, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ1, TEXT, "1\u00ba da Obra - 1\u00ba Quiz", TEXT_TYPE);
    }

    /**
     * Click handler. setThisForm runs before any component access. DataUri must be set before
     * StartActivity, which gets empty argument and type lists, so the target comes only from the
     * property set just before it.
     */
    public Object quiz1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                "https://quiz.example/forms/quiz1",
                TEXT_TYPE);
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * No BackgroundColor is set here, unlike in the thunks for quiz1, quiz_3 and quiz_4.
     */
    static Object initQuiz2InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ2, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ2, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ2, TEXT, "1\u00ba da Obra - 2\u00ba Quiz", TEXT_TYPE);
    }

    static Object initQuiz2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ2, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ2, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ2, TEXT, "1\u00ba da Obra - 2\u00ba Quiz", TEXT_TYPE);
    }

    /**
     * Same pattern as quiz1$Click, with this button's own DataUri.
     */
    public Object quiz2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                "https://quiz.example/forms/quiz2",
                TEXT_TYPE);
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * The REPL and plain thunks for quiz_3 are identical and differ from quiz1's only in the
     * background value and the button text.
     */
    static Object initQuiz3InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ_3, BACKGROUND_COLOR, QUIZ_3_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_3, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_3, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ_3, TEXT, "1\u00ba da Obra - 3\u00ba Quiz", TEXT_TYPE);
    }

    static Object initQuiz3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ_3, BACKGROUND_COLOR, QUIZ_3_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_3, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_3, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ_3, TEXT, "1\u00ba da Obra - 3\u00ba Quiz", TEXT_TYPE);
    }

    /**
     * Same set-then-start order as the other quiz handlers.
     */
    public Object quiz_3$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                "https://quiz.example/docs/quiz3", TEXT_TYPE);
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    static Object initQuiz4InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ_4, BACKGROUND_COLOR, QUIZ_4_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_4, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_4, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ_4, TEXT, "1\u00ba da Obra - 4\u00ba Quiz", TEXT_TYPE);
    }

    /**
     * The plain thunk for quiz_4, run by $define in descriptor order after quiz_3's.
     */
    static Object initQuiz4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(QUIZ_4, BACKGROUND_COLOR, QUIZ_4_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_4, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(QUIZ_4, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(QUIZ_4, TEXT, "1\u00ba da Obra - 4\u00ba Quiz", TEXT_TYPE);
    }

    public Object quiz_4$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                "https://quiz.example/docs/quiz4", TEXT_TYPE);
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * Button1's background value is built from the same int array as quiz1's.
     */
    static Object initButton1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "2\u00ba da Obra - 1\u00ba Quiz", TEXT_TYPE);
    }

    static Object initButton1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(BUTTON1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "2\u00ba da Obra - 1\u00ba Quiz", TEXT_TYPE);
    }

    /**
     * Starts the activity for Button1's own DataUri, in the same order as the quiz handlers.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                "https://quiz.example/docs/obra2-quiz1", TEXT_TYPE);
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * colabora1 also sets Shape from BUTTON_SHAPE, a value it shares with Voltar.
     */
    static Object initColabora1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(COLABORA1, BACKGROUND_COLOR, COLABORA1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COLABORA1, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COLABORA1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COLABORA1, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(COLABORA1, TEXT, "1\u00ba Colabora\u00e7\u00e3o - Hist\u00f3rico", TEXT_TYPE);
    }

    static Object initColabora1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(COLABORA1, BACKGROUND_COLOR, COLABORA1_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COLABORA1, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COLABORA1, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COLABORA1, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(COLABORA1, TEXT, "1\u00ba Colabora\u00e7\u00e3o - Hist\u00f3rico", TEXT_TYPE);
    }

    public Object colabora1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
                "https://quiz.example/docs/colaboracao1", TEXT_TYPE);
        return runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
    }

    /**
     * Voltar uses VOLTAR_FONT_SIZE (20), while the other buttons use BUTTON_FONT_SIZE (18).
     */
    static Object initVoltarInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VOLTAR, BACKGROUND_COLOR, VOLTAR_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VOLTAR, FONT_SIZE, VOLTAR_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VOLTAR, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VOLTAR, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VOLTAR, TEXT, "Voltar", TEXT_TYPE);
    }

    static Object initVoltar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VOLTAR, BACKGROUND_COLOR, VOLTAR_BACKGROUND_COLOR, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VOLTAR, FONT_SIZE, VOLTAR_FONT_SIZE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VOLTAR, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(VOLTAR, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(VOLTAR, TEXT, "Voltar", TEXT_TYPE);
    }

    /**
     * Opens Screen1 through runtime.callYailPrimitive, passing a one-element argument list, the
     * matching one-element type list OPEN_SCREEN_TYPES and a descriptive name for the primitive.
     */
    public Object Voltar$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_TYPES,
                "open another screen");
    }

    /**
     * Gives ActivityStarter1 the Android VIEW action; the button handlers only change DataUri, so
     * every activity they start uses this action.
     */
    static Object initActivityStarter1InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT_TYPE);
    }

    static Object initActivityStarter1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT_TYPE);
    }

    /**
     * Empty, so every log message is discarded, although callers such as addToFormEnvironment
     * still format their text before calling it.
     */
    public void androidLogForm(Object message) {}

    /**
     * Called from run for each handler binding and from $define for the form and each new
     * component. The log text is formatted even though androidLogForm ignores it.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // With no environment, isBound is never called and the default comes back. With an
        // environment, an unbound name also yields the default, not an error.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the two-argument lookup, this does not test for a null environment, so run must
     * already have created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Used by $define for each queued global variable, with the value already computed by calling
     * its thunk.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Builds a dotted pair (component . event), not a list, so $define reads the event name with
     * cdr; the pair goes on the front of the queue.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element list that $define reads by position: car is the container, cadr the
     * type, caddr the name and cadddr the thunk. The argument order here therefore fixes that
     * layout.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName,
            Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends a two-element (var thunk) list; the thunk is called only later, in $define.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the entry; $define reverses the list, so entries are forced in the order they were
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as a null message rather than as the text null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on ex by named-part lookup, so any object with that method works. It then
     * passes the message, the error type for a YailRuntimeError or Runtime Error for anything
     * else, and End Application to RuntimeErrorAlert.alert. A failure inside is rethrown
     * unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. For example, a Click from the quiz1
     * Button registered as quiz1 finds quiz1 bound to that same object, looks up the procedure
     * bound as quiz1$Click, applies it to the args and returns true.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean dispatched = false;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: the event must come from the exact object stored under that
            // name. A name bound to a different object gives false, and the event is not
            // unregistered.
            if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // args is turned into a Scheme list from index 0. A throwing handler is
                    // logged, printed and passed to processException, and dispatched stays false.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    dispatched = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // Names not bound in the form environment are unregistered, so the dispatcher stops
            // routing that event to this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return dispatched;
    }

    /**
     * Turns both names into strings, with null staying null, builds the full event name with
     * EventDispatcher.makeFullEventName and uses the one-argument lookup, so a missing handler
     * gives Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * The order matters. run fills the queues, the form binds itself as SCREEN2 so components can
     * find their container, and events are registered. Global variables are then created and
     * after-creation entries forced, and only after that are components handled.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from the module body is logged and reported, and setup then
                // continues with whatever the queues already hold.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen2 = this;
            // Binding SCREEN2 to this lets each descriptor's container symbol resolve to the form
            // in the creation pass.
            addToFormEnvironment(SCREEN2, this);
            // Register the collected (component . event) pairs
            Pair eventPair;
            // The list is walked without reversing, so events are registered newest first.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                // Component and event names become strings, with null staying null, before they
                // are registered on this form.
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // *the-null-value* is queued last; after the reverse below, it is created after
                // every other global variable.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                // Reversed so variables are created in the order they were added.
                LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called with no arguments, and its result, not the thunk
                    // itself, is stored.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // misc.force evaluates a queued Promise, such as the form-settings promise
                    // from run.
                    misc.force(thunkPair.getCar());
                }
                // Create every component, then run its init thunk, then initialize it
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Only car, cadr and caddr are used in this pass; the result of the cadddr
                    // call is discarded.
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // Every descriptor queued by run names SCREEN2 as its container, bound just
                    // above, so this returns the form. An unbound container would give
                    // Boolean.FALSE.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the named class with the container as its only
                    // constructor argument, e.g. a new Button for the form in the case of quiz1.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the object in the field whose name matches the component symbol, then
                    // binds it in the form environment, where dispatchEvent makes its identity
                    // check.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A thunk equal to Boolean.FALSE is skipped; every descriptor queued by run
                    // carries a ModuleMethod thunk.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
                    try {
                        callPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads each component back from its field by name and passes it to
                    // callInitialize, once every component has had its properties set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // The return skips the handler below. That handler reports a YailRuntimeError from
                // the global-variable, after-creation or component steps; any other throwable
                // leaves through sneakyThrow.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts each argument symbol to its string, collecting them in a list built backwards and
     * then reversed in place. It string-appends them and interns the result. Example: the symbols
     * quiz1 and $Click give the symbol quiz1$Click. A non-Symbol argument raises a WrongType for
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value thunk for *the-null-value* (selector 15); $define stores its null result in the global
     * variable environment.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and links a new frame back to this form. It creates every procedure
     * object with that frame and a selector matching a Screen2$frame case, overwriting the static
     * thunk fields each time. It must run before run(), which puts these procedures into the
     * queues.
     */
    public Screen2() {
        ModuleInfo.register(this);
        Screen2$frame frame = new Screen2$frame();
        frame.$main = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime6703285332959226314.scm:553");
        $define = new ModuleMethod(frame, 16, "$define", 0);
        formSettingsThunk = new ModuleMethod(frame, 17, null, 0);
        quiz1ReplThunk = new ModuleMethod(frame, 18, null, 0);
        quiz1Thunk = new ModuleMethod(frame, 19, null, 0);
        quiz1$Click = new ModuleMethod(frame, 20, QUIZ1_CLICK, 0);
        quiz2ReplThunk = new ModuleMethod(frame, 21, null, 0);
        quiz2Thunk = new ModuleMethod(frame, 22, null, 0);
        quiz2$Click = new ModuleMethod(frame, 23, QUIZ2_CLICK, 0);
        quiz3ReplThunk = new ModuleMethod(frame, 24, null, 0);
        quiz3Thunk = new ModuleMethod(frame, 25, null, 0);
        quiz_3$Click = new ModuleMethod(frame, 26, QUIZ_3_CLICK, 0);
        quiz4ReplThunk = new ModuleMethod(frame, 27, null, 0);
        quiz4Thunk = new ModuleMethod(frame, 28, null, 0);
        quiz_4$Click = new ModuleMethod(frame, 29, QUIZ_4_CLICK, 0);
        button1ReplThunk = new ModuleMethod(frame, 30, null, 0);
        button1Thunk = new ModuleMethod(frame, 31, null, 0);
        Button1$Click = new ModuleMethod(frame, 32, BUTTON1_CLICK, 0);
        colabora1ReplThunk = new ModuleMethod(frame, 33, null, 0);
        colabora1Thunk = new ModuleMethod(frame, 34, null, 0);
        colabora1$Click = new ModuleMethod(frame, 35, COLABORA1_CLICK, 0);
        voltarReplThunk = new ModuleMethod(frame, 36, null, 0);
        voltarThunk = new ModuleMethod(frame, 37, null, 0);
        Voltar$Click = new ModuleMethod(frame, 38, VOLTAR_CLICK, 0);
        activityStarterReplThunk = new ModuleMethod(frame, 39, null, 0);
        activityStarterThunk = new ModuleMethod(frame, 40, null, 0);
    }

    /**
     * Defaults to Boolean.FALSE, so an unbound name yields FALSE rather than null, and
     * dispatchEvent's identity test then fails for every component.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runs the module body with output going to VoidConsumer, so the values the REPL branch writes
     * are dropped. Any throwable is caught and handed, with the saved consumer, to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(context);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable leave a method without a throws clause. It
        // never returns, and callers write throw sneakyThrow(...) so their code path still ends in
        // a throw.
        throw (T) thrown;
    }
}
