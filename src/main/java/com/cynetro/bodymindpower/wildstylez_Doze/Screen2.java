/*
 * Builds one App Inventor screen as an Android Form whose properties, components and event
 * handlers are set up through Scheme runtime calls. The constructor creates a ModuleMethod for
 * each callable step, and all of them dispatch through a single Screen2$frame. Setup has two
 * phases: run(CallContext) creates the form and global-variable environments and, outside the
 * REPL, queues components, events, globals and deferred thunks on four lists. $define then works
 * through those lists in a fixed order to register events, create each component in its container,
 * bind globals, apply defaults and call each component's initialization. Events come back through
 * dispatchEvent and dispatchGenericEvent, which look up handlers in the form environment.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import android.os.Bundle;

import com.google.appinventor.components.common.ScreenAnimation;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.ProcedureN;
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
 * Implements Runnable so that $define can call run(), which prepares the call context and runs
 * run(CallContext).
 */
public class Screen2 extends Form
  implements Runnable
{
  /**
   * Reset to Boolean.FALSE on every run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps component names and handler names to objects; it is an environment named after the screen
   * symbol (Screen2). It is null until run(CallContext) creates it, and while it is null,
   * lookupInFormEnvironment returns its default.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds the screen's global variables in an environment named Screen2-global-vars, created by
   * run(CallContext).
   */
  public Environment global$Mnvar$Mnenvironment;
  public static final SimpleSymbol lookup$Mnhandler$V = misc.string$To$Symbol("lookup-handler");

  public static final SimpleSymbol dispatchGenericEvent$V = misc.string$To$Symbol("dispatchGenericEvent");

  public static final SimpleSymbol dispatchEvent$V = misc.string$To$Symbol("dispatchEvent");

  public static final SimpleSymbol send$Mnerror$V = misc.string$To$Symbol("send-error");

  public static final SimpleSymbol add$Mnto$Mnform$Mndo$Mnafter$Mncreation$V = misc.string$To$Symbol("add-to-form-do-after-creation");

  public static final SimpleSymbol add$Mnto$Mnglobal$Mnvars$V = misc.string$To$Symbol("add-to-global-vars");

  public static final SimpleSymbol add$Mnto$Mncomponents$V = misc.string$To$Symbol("add-to-components");

  public static final SimpleSymbol add$Mnto$Mnevents$V = misc.string$To$Symbol("add-to-events");

  public static final SimpleSymbol add$Mnto$Mnglobal$Mnvar$Mnenvironment$V = misc.string$To$Symbol("add-to-global-var-environment");

  public static final SimpleSymbol is$Mnbound$Mnin$Mnform$Mnenvironment$V = misc.string$To$Symbol("is-bound-in-form-environment");

  public static final SimpleSymbol lookup$Mnin$Mnform$Mnenvironment$V = misc.string$To$Symbol("lookup-in-form-environment");

  public static final SimpleSymbol add$Mnto$Mnform$Mnenvironment$V = misc.string$To$Symbol("add-to-form-environment");

  public static final SimpleSymbol android$Mnlog$Mnform$V = misc.string$To$Symbol("android-log-form");

  public static final SimpleSymbol get$Mnsimple$Mnname$V = misc.string$To$Symbol("get-simple-name");

  public static final SimpleSymbol PageLoaded$V = misc.string$To$Symbol("PageLoaded");

  public static final SimpleSymbol WebViewer1$PageLoaded$V = misc.string$To$Symbol("WebViewer1$PageLoaded");

  /**
   * The width (300) and page height (500) that WebViewer1$PageLoaded gives the viewer each time a
   * page loads.
   */
  public static final IntNum $Stpackage$Mnwidth$St = IntNum.make(300);

  public static final IntNum $Stpackage$Mnpage$Mnheight$St = IntNum.make(500);

  /**
   * The FString type names come in pairs with equal text. For each component, one of the pair goes
   * to addToComponents and the other to runtime.addComponentWithinRepl; here St goes to
   * addToComponents and St2 to the REPL.
   */
  public static final FString $Stcomponent$Mntype$St = new FString("com.google.appinventor.components.runtime.WebViewer");

  /**
   * Page width (200), together with default height (400), sets the size WebViewer1 gets from its
   * defaults methods.
   */
  public static final IntNum $Stpackage$Mnpage$Mnwidth$St = IntNum.make(200);

  public static final SimpleSymbol $St$Width$V = misc.string$To$Symbol("Width");

  public static final SimpleSymbol $St$HomeUrl$V = misc.string$To$Symbol("HomeUrl");

  public static final IntNum $Stpackage$Mndefault$Mnheight$St = IntNum.make(400);

  public static final SimpleSymbol $St$Height$V = misc.string$To$Symbol("Height");

  public static final SimpleSymbol WebViewer1$V = misc.string$To$Symbol("WebViewer1");

  public static final FString $Stcomponent$Mntype$St2 = new FString("com.google.appinventor.components.runtime.WebViewer");

  public static final SimpleSymbol Click$V = misc.string$To$Symbol("Click");

  public static final SimpleSymbol Switch_Screens$Click$V = misc.string$To$Symbol("Switch_Screens$Click");

  public static final SimpleSymbol text$V = misc.string$To$Symbol("text");

  /**
   * Source position passed to runtime.callYailPrimitive with the open-another-screen call in
   * Switch_Screens$Click.
   */
  public static final PairWithPosition openScreenSourcePosition = PairWithPosition.make(text$V, LList.Empty, "/tmp/1755012169622_0.6311695302435917-0/youngandroidproject/../src/com/cynetro/bodymindpower/wildstylez_Doze/Screen2.yail", 245838);

  public static final FString $Stcomponent$Mntype$St3 = new FString("com.google.appinventor.components.runtime.Button");

  // Two words keep the ARGB colour value positive.
  public static final IntNum $Stpackage$Mngray$Mncolor$St = IntNum.make(new int[] { -7829368, 0 });

  public static final SimpleSymbol $St$TextColor$V = misc.string$To$Symbol("TextColor");

  public static final SimpleSymbol $St$Text$V = misc.string$To$Symbol("Text");

  public static final SimpleSymbol $St$ShowFeedback$V = misc.string$To$Symbol("ShowFeedback");

  public static final IntNum $Stpackage$Mnwhite$Mncolor$St = IntNum.make(16777215);

  public static final SimpleSymbol Switch_Screens$V = misc.string$To$Symbol("Switch_Screens");

  public static final FString $Stcomponent$Mntype$St4 = new FString("com.google.appinventor.components.runtime.Button");

  public static final FString $Stcomponent$Mnclass$Mnname$St = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final IntNum $Stpackage$Mnwhite$Mncolor$St2 = IntNum.make(16777215);

  public static final SimpleSymbol VerticalArrangement1$V = misc.string$To$Symbol("VerticalArrangement1");

  public static final FString $Stcomponent$Mntype$St5 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");

  public static final FString $Stcomponent$Mnclass$Mnname$St6 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final SimpleSymbol $St$HeihPadding$V = misc.string$To$Symbol("HeihPadding");

  public static final SimpleSymbol $St$HeihMargin$V = misc.string$To$Symbol("HeihMargin");

  public static final IntNum $Stpackage$Mnwhite$Mncolor$St3 = IntNum.make(16777215);

  public static final SimpleSymbol Screen1$V = misc.string$To$Symbol("Screen1");

  public static final FString $Stcomponent$Mntype$St7 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");

  public static final SimpleSymbol Initialize$V = misc.string$To$Symbol("Initialize");

  public static final SimpleSymbol Screen2$Initialize$V = misc.string$To$Symbol("Screen2$Initialize");

  public static final SimpleSymbol $St$OpenScreenAnimation$V = misc.string$To$Symbol("OpenScreenAnimation");

  public static final SimpleSymbol $St$TitleVisible$V = misc.string$To$Symbol("TitleVisible");

  public static final SimpleSymbol $St$Title$V = misc.string$To$Symbol("Title");

  public static final SimpleSymbol $St$Theme$V = misc.string$To$Symbol("Theme");

  public static final SimpleSymbol $St$Sizing$V = misc.string$To$Symbol("Sizing");

  public static final SimpleSymbol boolean$V = misc.string$To$Symbol("boolean");

  public static final SimpleSymbol $St$ShowListsAsJson$V = misc.string$To$Symbol("ShowListsAsJson");

  public static final SimpleSymbol $St$ScreenOrientation$V = misc.string$To$Symbol("ScreenOrientation");

  // Two words keep the ARGB colour value positive.
  public static final IntNum $Stpackage$Mnblack$Mncolor$St = IntNum.make(new int[] { -16777216, 0 });

  public static final SimpleSymbol $St$BackgroundColor$V = misc.string$To$Symbol("BackgroundColor");

  public static final SimpleSymbol $St$AppName$V = misc.string$To$Symbol("AppName");

  public static final SimpleSymbol number$V = misc.string$To$Symbol("number");

  public static final IntNum $Stpackage$Mncenter$Mnalignment$St = IntNum.make(3);

  public static final SimpleSymbol $St$AlignHorizontal$V = misc.string$To$Symbol("AlignHorizontal");

  /**
   * Name of the global that $define binds to the null returned by the *form-setup* method.
   */
  public static final SimpleSymbol $Stthe$Mnnull$Mnvalue$V = misc.string$To$Symbol("*the-null-value*");

  public static final SimpleSymbol getMessage$V = misc.string$To$Symbol("getMessage");

  public static final SimpleSymbol Screen2$V = misc.string$To$Symbol("Screen2");
  /**
   * Refers to the running screen only after $define has called run(); run(CallContext) sets it to
   * null first.
   */
  public static Screen2 Screen2;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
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
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  /**
   * These four lists grow by consing onto the front, so each holds its newest entry first until
   * $define reverses it. run(CallContext) resets all four to empty.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public final ModuleMethod $define;
  public static ModuleMethod form$Mninitialize;
  public final ModuleMethod Screen2$Initialize;
  public static ModuleMethod screen1$Repl$Defaults;
  public static ModuleMethod $Stform$Mnsetup$St;
  public static ModuleMethod screen1$Defaults;
  public static ModuleMethod verticalArrangement1$Repl$Defaults;
  public static ModuleMethod verticalArrangement1$Defaults;
  public static ModuleMethod Switch_Screens$Repl$Defaults;
  public static ModuleMethod Switch_Screens$Defaults;
  public final ModuleMethod Switch_Screens$Click;
  public static ModuleMethod WebViewer1$Repl$Defaults;
  public static ModuleMethod WebViewer1$Defaults;
  public final ModuleMethod WebViewer1$PageLoaded;
  /**
   * The component fields are cleared in run(CallContext) and filled by $define through SlotSet
   * using the component's symbol as the field name, so each field name must equal its component's
   * name.
   */
  public VerticalArrangement VerticalArrangement1;
  public Button Switch_Screens;
  public WebViewer WebViewer1;
  /**
   * A HorizontalArrangement component placed directly in Screen2; it contains
   * VerticalArrangement1.
   */
  public HorizontalArrangement Screen1;
  public Symbol form$Mnname$Mnsymbol;

  /**
   * Gives each ModuleMethod the shared frame and a selector number that Screen2$frame switches on.
   * A selector changed here must be changed there too, along with the arity method that handles
   * it. Every new Screen2 overwrites the static ModuleMethods.
   */
  public Screen2()
  {
    ModuleInfo.register(this);
    Screen2$frame frame = new Screen2$frame();
    frame.screen = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, get$Mnsimple$Mnname$V, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, android$Mnlog$Mnform$V, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, add$Mnto$Mnform$Mnenvironment$V, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookup$Mnin$Mnform$Mnenvironment$V, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, is$Mnbound$Mnin$Mnform$Mnenvironment$V, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, add$Mnto$Mnglobal$Mnvar$Mnenvironment$V, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, add$Mnto$Mnevents$V, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, add$Mnto$Mncomponents$V, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, add$Mnto$Mnglobal$Mnvars$V, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, add$Mnto$Mnform$Mndo$Mnafter$Mncreation$V, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, send$Mnerror$V, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEvent$V, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEvent$V, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookup$Mnhandler$V, 8194);
    $Stform$Mnsetup$St = new ModuleMethod(frame, 18, null, 0);
    $Stform$Mnsetup$St.setProperty("source-location", "/tmp/runtime15114333976029163118.scm:634");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    form$Mninitialize = new ModuleMethod(frame, 20, null, 0);
    this.Screen2$Initialize = new ModuleMethod(frame, 21, Screen2$Initialize$V, 0);
    screen1$Repl$Defaults = new ModuleMethod(frame, 22, null, 0);
    screen1$Defaults = new ModuleMethod(frame, 23, null, 0);
    verticalArrangement1$Repl$Defaults = new ModuleMethod(frame, 24, null, 0);
    verticalArrangement1$Defaults = new ModuleMethod(frame, 25, null, 0);
    Switch_Screens$Repl$Defaults = new ModuleMethod(frame, 26, null, 0);
    Switch_Screens$Defaults = new ModuleMethod(frame, 27, null, 0);
    this.Switch_Screens$Click = new ModuleMethod(frame, 28, Switch_Screens$Click$V, 0);
    WebViewer1$Repl$Defaults = new ModuleMethod(frame, 29, null, 0);
    WebViewer1$Defaults = new ModuleMethod(frame, 30, null, 0);
    this.WebViewer1$PageLoaded = new ModuleMethod(frame, 31, WebViewer1$PageLoaded$V, 4097);
  }

  /**
   * Has an empty body, so any log text its callers build is dropped.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * Uses #f as the default, which is why callers compare the result with Boolean.FALSE to detect a
   * missing binding.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Joins the names of the given symbols into one new symbol; for example, symbols Switch_ and
   * Screens give Switch_Screens. It pushes the names onto a list in reverse, reverses the list in
   * place, then applies string-append to it. Any element that is not a Symbol throws WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args)
    throws Throwable
  {
    Object remaining = LList.makeList(args, 0);
    ProcedureN apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;

    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object item = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)item;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, item);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Logs the binding, then puts it into form-environment, which run(CallContext) must already have
   * created.
   */
  public void addToFormEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, value }));

    this.form$Mnenvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
  {
    Environment environment = this.form$Mnenvironment;
    // Falls back to the default when the environment is missing or the symbol is unbound.
    if (environment != null && environment.isBound(symbol)) {
      return this.form$Mnenvironment.get(symbol);
    }
    return defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for null, so it needs form-environment to
   * exist.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same as addToFormEnvironment, but for global-var-environment, which run(CallContext) also
   * creates.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));

    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Queues a (component . event) pair. $define walks this list without reversing it, so the newest
   * pair is registered first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Entry layout as $define reads it: car is the container symbol, cadr the component type, caddr
   * the component name, and cadddr the init thunk or #f.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues a (name value-thunk) list. $define reverses the list, so globals are bound in the order
   * they were added.
   */
  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * $define forces these thunks in the order they were added, before it creates any component.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, not as the text of toString.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage on the exception through Kawa's named-part lookup, then
   * shows a runtime-error alert with an End Application button. A YailRuntimeError supplies its
   * own error type; any other exception gets Runtime Error. Anything thrown during this leaves
   * unchecked through rethrow.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessage$V));

      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Returns true only when the component name is bound to this exact component (compared with ==)
   * and its handler ran without throwing. StopBlocksExecution ends the handler quietly and gives
   * false. A PermissionException goes to processException when the form itself raised
   * PermissionNeeded, and to PermissionDenied otherwise. Any other throwable is logged and shown
   * through processException.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);

    if (isBoundInFormEnvironment(componentSymbol)) {
      boolean handled = false;
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        // The handler is the value bound under the name EventDispatcher.makeFullEventName builds;
        // run(CallContext) binds handlers under symbols such as Switch_Screens$Click.
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          Scheme.apply.apply2(handler, 
            LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution stop) {
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
          {
            processException(permissionException);
          } else {
            PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
          }
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
        }
      }

      return handled;
    }

    // A name with no binding removes this form's delegation for that component and event, and the
    // event is reported as not handled.
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);

    return false;
  }

  /**
   * Looks up a handler named any$, then the component's class simple name, $ and the event name;
   * for example, a Button's Click gives any$Button$Click. The handler is called with the
   * component, the flag as a Scheme boolean, then the event arguments. If nothing is bound, the
   * lookup gives #f and nothing runs; errors are handled as in dispatchEvent.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean flag, Object[] args)
  {
    String simpleName = getSimpleName(component);
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", simpleName, "$", eventName })));
    if (handler != Boolean.FALSE)
    {
      try
      {
        Scheme.apply.apply2(handler, 
          lists.cons(component, lists.cons(flag ? Boolean.TRUE : Boolean.FALSE, 
          LList.makeList(args, 0))));
      }
      catch (StopBlocksExecution stop) {
      }
      catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else
          PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
      }
      catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }

  /**
   * Null names are passed on as null. The result is the bound handler, or #f when there is none.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Runs setup in a fixed order: call run() to fill the lists, publish the instance, register
   * events, force deferred thunks, create components, bind globals, apply component defaults, then
   * initialize each component. Creation depends on list order. Screen1 sits in Screen2,
   * VerticalArrangement1 in Screen1, Switch_Screens in VerticalArrangement1 and WebViewer1 in
   * Screen2, so each container is already bound before its children are made.
   */
  @Override
  public void $define()
  {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception escaping run() is logged and shown, and setup then continues with the lists
        // as far as they were filled.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen2 = this;
      // Binds the screen under the symbol Screen2, so Screen1 and WebViewer1 can find it as their
      // container.
      addToFormEnvironment(Screen2$V, this);
      Pair eventPair;
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair)events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object event = eventPair.getCar();
        Object componentName = lists.car.apply1(event);
        Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }

      try
      {
        Object components = lists.reverse(this.components$Mnto$Mncreate);

        // This is consed on after run() has queued any other globals, so after reversing,
        // *the-null-value* is bound last.
        addToGlobalVars($Stthe$Mnnull$Mnvalue$V, $Stform$Mnsetup$St);

        Pair afterCreationPair;
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = afterCreationPair.getCdr()) {
          try {
            afterCreationPair = (Pair)thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forcing the form-initialize Promise queued by run(CallContext) applies screen
          // properties such as Title before any component exists.
          misc.force(afterCreationPair.getCar());
        }

        // Create every component inside its container and register it by name.
        Pair creationPair;
        for (Object entries = components; entries != LList.Empty; entries = creationPair.getCdr()) {
          try {
            creationPair = (Pair)entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object entry = creationPair.getCar();
          Object componentName = lists.caddr.apply1(entry);
          lists.cadddr.apply1(entry);
          Object componentType = lists.cadr.apply1(entry);
          Object containerName = lists.car.apply1(entry);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound; the reversed list, in the order run queued it,
          // ensures that for this screen's components.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Creates an instance of the component type, passing the container object as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new object in the Java field of the same name (for example WebViewer1)
          // before binding it in the form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair globalPair;
        for (Object globals = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globals != LList.Empty; globals = globalPair.getCdr()) {
          try {
            globalPair = (Pair)globals;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, globals);
          }
          Object globalVar = globalPair.getCar();
          Object varName = lists.car.apply1(globalVar);
          Object valueThunk = lists.cadr.apply1(globalVar);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)varName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, varName);
          }
          // Each global's value comes from calling its thunk at this point, after all components
          // exist.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        // Apply each component's property defaults.
        Pair defaultsPair;
        for (Object entries = components; entries != LList.Empty; entries = defaultsPair.getCdr()) {
          try {
            defaultsPair = (Pair)entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object entry = defaultsPair.getCar();
          lists.caddr.apply1(entry);
          Object initThunk = lists.cadddr.apply1(entry);
          // An entry whose init thunk is #f gets no defaults.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        for (Object entries = components; entries != LList.Empty; entries = initializePair.getCdr()) {
          try {
            initializePair = (Pair)entries;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, entries);
          }
          Object entry = initializePair.getCar();
          Object componentName = lists.caddr.apply1(entry);
          lists.cadddr.apply1(entry);
          // Passes each component, read back from its field by name, to callInitialize. This is
          // the last step, so every component's defaults are already set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError error)
      {
        // Only a YailRuntimeError is shown as an alert here; any other throwable reaches the outer
        // catch and leaves through rethrow.
        processException(error);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Resets the screen's state and sets up its contents. In the REPL (the runtime's
   * this-is-the-repl flag is not #f), each step takes effect at once: properties are set,
   * components are added through addComponentWithinRepl, handlers are bound in the current form
   * environment, and events are registered with the runtime's current form. Otherwise the same
   * steps are queued on this screen's lists for $define. Components are added parent before child,
   * and $define relies on that order.
   */
  public final void run(CallContext context)
    throws Throwable
  {
    Consumer consumer = context.consumer;
    Runnable runtimeModule = runtime.$instance;
    runtimeModule.run();

    this.$Stdebug$Mnform$St = Boolean.FALSE;

    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen2$V));

    // Appends -global-vars to the screen name, giving Screen2-global-vars.
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(Screen2$V), "-global-vars" });
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());

    Screen2 = null;

    this.form$Mnname$Mnsymbol = Screen2$V;

    this.events$Mnto$Mnregister = LList.Empty;

    this.components$Mnto$Mncreate = LList.Empty;

    this.global$Mnvars$Mnto$Mncreate = LList.Empty;

    this.form$Mndo$Mnafter$Mncreation = LList.Empty;

    runtimeModule.run();

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$AlignHorizontal$V, $Stpackage$Mncenter$Mnalignment$St, number$V);

      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$AppName$V, "REVIVALFM_copy", text$V);

      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$BackgroundColor$V, $Stpackage$Mnblack$Mncolor$St, number$V);

      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$ScreenOrientation$V, "unspecified", text$V);

      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$ShowListsAsJson$V, Boolean.FALSE, boolean$V);

      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$Sizing$V, "Fixed", text$V);

      runtime.setAndCoerceProperty$Ex(Screen2$V, $St$Theme$V, "Classic", text$V);

      // Only the last property's result is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen2$V, $St$Title$V, "Merch", text$V), consumer);
    } else {
      // Outside the REPL the same properties are deferred: form-initialize is wrapped in a Promise
      // that $define forces before it creates components.
      addToFormDoAfterCreation(new Promise(form$Mninitialize));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(Screen2$Initialize$V, this.Screen2$Initialize);
    } else {
      addToFormEnvironment(Screen2$Initialize$V, this.Screen2$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    }
    else
    {
      addToEvents(Screen2$V, Initialize$V);
    }

    // Each component field is cleared before its component is queued; $define fills it later by
    // name.
    this.Screen1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen2$V, $Stcomponent$Mntype$St7, Screen1$V, screen1$Repl$Defaults), consumer);
    } else {
      addToComponents(Screen2$V, $Stcomponent$Mnclass$Mnname$St6, Screen1$V, screen1$Defaults);
    }

    this.VerticalArrangement1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen1$V, $Stcomponent$Mntype$St5, VerticalArrangement1$V, verticalArrangement1$Repl$Defaults), consumer);
    } else {
      addToComponents(Screen1$V, $Stcomponent$Mnclass$Mnname$St, VerticalArrangement1$V, verticalArrangement1$Defaults);
    }

    this.Switch_Screens = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VerticalArrangement1$V, $Stcomponent$Mntype$St4, Switch_Screens$V, Switch_Screens$Repl$Defaults), consumer);
    } else {
      addToComponents(VerticalArrangement1$V, $Stcomponent$Mntype$St3, Switch_Screens$V, Switch_Screens$Defaults);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Switch_Screens$Click$V, this.Switch_Screens$Click);
    } else {
      addToFormEnvironment(Switch_Screens$Click$V, this.Switch_Screens$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Switch_Screens", "Click");
    }
    else {
      addToEvents(Switch_Screens$V, Click$V);
    }
    this.WebViewer1 = null;

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Screen2$V, $Stcomponent$Mntype$St2, WebViewer1$V, WebViewer1$Repl$Defaults), consumer);
    } else {
      addToComponents(Screen2$V, $Stcomponent$Mntype$St, WebViewer1$V, WebViewer1$Defaults);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(WebViewer1$PageLoaded$V, this.WebViewer1$PageLoaded);
    else {
      addToFormEnvironment(WebViewer1$PageLoaded$V, this.WebViewer1$PageLoaded);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "WebViewer1", "PageLoaded");
    }
    else
    {
      addToEvents(WebViewer1$V, PageLoaded$V);
    }

    // Called last, after every component, handler and event has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Runs run(CallContext) with the context's consumer replaced by VoidConsumer, so values written
   * during setup are discarded. It then passes the saved consumer and any throwable to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Handler for the screen's Initialize event. It makes this form current, writes TitleVisible
   * back to itself coerced as a boolean, then sets OpenScreenAnimation to the default and returns
   * that result.
   */
  public Object Screen2$Initialize()
    throws Throwable
  {
    runtime.setThisForm();

    Object titleVisible = runtime.get$Mnproperty.apply2(Screen2$V, $St$TitleVisible$V);
    runtime.setAndCoerceProperty$Ex(Screen2$V, $St$TitleVisible$V, titleVisible, boolean$V);

    return runtime.setAndCoerceProperty$Ex(Screen2$V, $St$OpenScreenAnimation$V, ScreenAnimation.Default, text$V);
  }

  /**
   * Click handler for Switch_Screens. It opens the screen named Screen1 through the runtime's
   * open-another-screen primitive, with openScreenSourcePosition identifying the call.
   */
  public Object Switch_Screens$Click()
    throws Throwable
  {
    runtime.setThisForm();

    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenSourcePosition, "open another screen");
  }

  /**
   * Handler for WebViewer1's PageLoaded event. After any page loads, the viewer is set to 500 high
   * and 300 wide, replacing the 400 by 200 from its defaults.
   */
  public Object WebViewer1$PageLoaded(Object url)
    throws Throwable
  {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();

    runtime.setAndCoerceProperty$Ex(WebViewer1$V, $St$Height$V, $Stpackage$Mnpage$Mnheight$St, number$V);

    return runtime.setAndCoerceProperty$Ex(WebViewer1$V, $St$Width$V, $Stpackage$Mnwidth$St, number$V);
  }

  /**
   * Returns the runtime class's short name, for example Button for a Button component; a null
   * argument throws NullPointerException.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  /**
   * Turns classic mode on before calling super.onCreate, so it is already set when the base Form's
   * creation runs.
   */
  @Override
  public void onCreate(Bundle bundle)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(bundle);
  }

  // Rethrows any throwable without wrapping it in a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable leave without a throws clause. Callers write
    // throw rethrow(...) only so the compiler sees that path end; no value is ever returned.
    throw (T) thrown;
  }
}
