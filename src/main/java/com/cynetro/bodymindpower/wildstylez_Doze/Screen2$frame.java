/*
 * Routes calls on the ModuleMethod objects built in the Screen2 constructor to Screen2's methods,
 * choosing the branch by each method's selector number. For each arity a matchN method checks and
 * stores the arguments with the method in the CallContext, and an applyN method performs the call;
 * any selector not listed goes to the ModuleBody version for that arity. The only state is the
 * screen field, which the Screen2 constructor sets right after making the frame and before it
 * creates any ModuleMethod. Several zero-argument selectors set component property defaults
 * directly through runtime.setAndCoerceProperty$Ex.
 */
package com.cynetro.bodymindpower.wildstylez_Doze;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Selectors match the ModuleMethods created in the Screen2 constructor.
public
class Screen2$frame extends ModuleBody
{
    /**
     * Set once by the Screen2 constructor to the screen that built this frame; every applyN branch
     * that calls back into Screen2 goes through it.
     */
    public Screen2 screen;

    /**
     * Accepts the zero-argument selectors 18 to 30. Each records the method in the context, sets
     * pc to 0 (the number of stored arguments) and returns 0 to report a match.
     */
    @Override
    public int match0 (ModuleMethod moduleMethod, CallContext callContext)
    {
        switch (moduleMethod.selector)
        {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs the zero-argument selectors. Selectors 22 and 23, 24 and 25, 26 and 27, and 29 and 30
     * have identical bodies. Screen2.run passes the first of each pair to
     * runtime.addComponentWithinRepl in the REPL. Otherwise it passes the second to
     * addToComponents, and $define later calls it as that component's init thunk. An edit to one
     * of a pair should be made to the other as well, or the REPL and normal runs will differ.
     */
    @Override
    public Object apply0 (ModuleMethod moduleMethod) throws Throwable
    {
        switch (moduleMethod.selector)
        {
            // Selector 18 is *form-setup*. $define queues it as the value thunk of the global
            // *the-null-value*, so calling it there binds that global to this null.
            case 18:
                return null;
            // Selector 19 runs the whole form setup in Screen2.$define and answers Values.empty,
            // since there is no result.
            case 19:
                this.screen.$define();
                return Values.empty;
            // Selector 20 is form-initialize. Outside the REPL, run wraps it in a Promise, and
            // $define forces that Promise before creating any component, so these screen-level
            // properties are applied first. Only the last call's result is returned.
            case 20:
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$AlignHorizontal$V, Screen2.$Stpackage$Mncenter$Mnalignment$St, Screen2.number$V);
                // Text properties are coerced with the text type symbol, colours and alignment
                // with number, and ShowListsAsJson with boolean.
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$AppName$V, "REVIVALFM_copy", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnblack$Mncolor$St, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$ScreenOrientation$V, "unspecified", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$ShowListsAsJson$V, Boolean.FALSE, Screen2.boolean$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$Sizing$V, "Fixed", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$Theme$V, "Classic", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.Screen2$V, Screen2.$St$Title$V, "Merch", Screen2.text$V);
            // Selector 21 is the screen's Initialize handler, bound under Screen2$Initialize in
            // the form environment.
            case 21:
                return this.screen.Screen2$Initialize();
            // Defaults for the HorizontalArrangement field named Screen1: background colour, then
            // margin, then padding.
            case 22:
                runtime.setAndCoerceProperty$Ex(Screen2.Screen1$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnwhite$Mncolor$St3, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen1$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.Screen1$V, Screen2.$St$HeihPadding$V, "0,0,0,0", Screen2.text$V);
            case 23:
                runtime.setAndCoerceProperty$Ex(Screen2.Screen1$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnwhite$Mncolor$St3, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Screen1$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.Screen1$V, Screen2.$St$HeihPadding$V, "0,0,0,0", Screen2.text$V);
            // VerticalArrangement1 uses the white constant $Stpackage$Mnwhite$Mncolor$St2, not the
            // St3 copy that Screen1 uses; both are made from the same number.
            case 24:
                runtime.setAndCoerceProperty$Ex(Screen2.VerticalArrangement1$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnwhite$Mncolor$St2, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.VerticalArrangement1$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.VerticalArrangement1$V, Screen2.$St$HeihPadding$V, "0,0,0,0", Screen2.text$V);
            case 25:
                runtime.setAndCoerceProperty$Ex(Screen2.VerticalArrangement1$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnwhite$Mncolor$St2, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.VerticalArrangement1$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.VerticalArrangement1$V, Screen2.$St$HeihPadding$V, "0,0,0,0", Screen2.text$V);
            // Switch_Screens is a Button. Its defaults turn off ShowFeedback, label it Home and
            // give it the gray text colour.
            case 26:
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnwhite$Mncolor$St, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$ShowFeedback$V, Boolean.FALSE, Screen2.boolean$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$Text$V, "Home", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$TextColor$V, Screen2.$Stpackage$Mngray$Mncolor$St, Screen2.number$V);
            case 27:
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$BackgroundColor$V, Screen2.$Stpackage$Mnwhite$Mncolor$St, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$ShowFeedback$V, Boolean.FALSE, Screen2.boolean$V);
                runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$Text$V, "Home", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.Switch_Screens$V, Screen2.$St$TextColor$V, Screen2.$Stpackage$Mngray$Mncolor$St, Screen2.number$V);
            // Selector 28 is the Click handler, which opens the screen named Screen1.
            case 28:
                return this.screen.Switch_Screens$Click();
            // WebViewer1 starts at default-height (400) by page-width (200) and gets its HomeUrl.
            // Screen2.WebViewer1$PageLoaded later changes the size to 500 high by 300 wide.
            case 29:
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$Height$V, Screen2.$Stpackage$Mndefault$Mnheight$St, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$HeihPadding$V, "0,0,0,0", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$HomeUrl$V, "https://shop.example/merch.html", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$Width$V, Screen2.$Stpackage$Mnpage$Mnwidth$St, Screen2.number$V);
            case 30:
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$Height$V, Screen2.$Stpackage$Mndefault$Mnheight$St, Screen2.number$V);
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$HeihMargin$V, "0,0,0,0", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$HeihPadding$V, "0,0,0,0", Screen2.text$V);
                runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$HomeUrl$V, "https://shop.example/merch.html", Screen2.text$V);
                return runtime.setAndCoerceProperty$Ex(Screen2.WebViewer1$V, Screen2.$St$Width$V, Screen2.$Stpackage$Mnpage$Mnwidth$St, Screen2.number$V);
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts the one-argument selectors. On a match, value1 holds the argument, pc is 1 and 0 is
     * returned. Some cases test the argument's class first and return -786431 without storing
     * anything when that test fails; the others store any value and leave the type check to
     * apply1's casts.
     */
    @Override
    public int match1 (ModuleMethod moduleMethod, Object arg, CallContext callContext)
    {
        switch (moduleMethod.selector)
        {
            case 1:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 31 is WebViewer1$PageLoaded; its one argument is the loaded page's URL.
            case 31:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(arg instanceof Screen2))
                    return -786431;
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selector 5 also appears in match2, because lookup-in-form-environment takes either a
            // symbol alone or a symbol plus a default value.
            case 5:
                if (!(arg instanceof Symbol))
                    return -786431;
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(arg instanceof Symbol))
                    return -786431;
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(arg instanceof Screen2))
                    return -786431;
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
    }

    /**
     * Runs the one-argument selectors. A failed cast is rethrown as WrongType, naming the
     * Scheme-side procedure (for example lookup-in-form-environment) and argument position 1, not
     * this Java method.
     */
    @Override
    public Object apply1 (ModuleMethod moduleMethod, Object arg) throws Throwable
    {
        switch (moduleMethod.selector)
        {
            case 1:
                return this.screen.getSimpleName(arg);
            case 31:
                return this.screen.WebViewer1$PageLoaded(arg);
            case 2:
            {
                Screen2 screen = this.screen;
                Bundle bundle;
                try
                {
                    bundle = (Bundle) arg;
                }
                catch (ClassCastException e)
                {
                    // onCreate requires a Bundle, so any other argument class is reported here as
                    // argument 1 of onCreate.
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                screen.onCreate(bundle);
                return Values.empty;
            }
            case 5:
            {
                Screen2 screen = this.screen;
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                // The one-argument lookup falls back to #f when the symbol is unbound.
                return screen.lookupInFormEnvironment(symbol);
            }
            case 7:
            {
                Screen2 screen = this.screen;
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE because apply1
                // returns an Object.
                return screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 3, 14, 13 and 12 have no result of their own, so each answers Values.empty
            // after its call.
            case 3:
                this.screen.androidLogForm(arg);
                return Values.empty;
            case 14:
                this.screen.processException(arg);
                return Values.empty;
            case 13:
                this.screen.sendError(arg);
                return Values.empty;
            case 12:
                this.screen.addToFormDoAfterCreation(arg);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Accepts the two-argument selectors. For 8, 5 and 4, only the first argument is tested (it
     * must be a Symbol), and the second may be any value, including null.
     */
    @Override
    public int match2 (ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext)
    {
        switch (moduleMethod.selector)
        {
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(arg1 instanceof Symbol))
                    return -786431;
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Selector 17 returns a handler or #f. Selectors 11 and 9 add entries to Screen2's pending
     * lists for $define. Selectors 8, 5 and 4 cast the first argument to Symbol and report a
     * failed cast as argument 1 of the named procedure.
     */
    @Override
    public Object apply2 (ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
    {
        switch (moduleMethod.selector)
        {
            case 17:
                return this.screen.lookupHandler(arg1, arg2);
            case 11:
                this.screen.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 9:
                this.screen.addToEvents(arg1, arg2);
                return Values.empty;
            case 8:
            {
                Screen2 screen = this.screen;
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                screen.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 5:
            {
                Screen2 screen = this.screen;
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // With two arguments, arg2 is returned when the symbol is unbound, instead of the
                // #f used by the one-argument form.
                return screen.lookupInFormEnvironment(symbol, arg2);
            }
            case 4:
            {
                Screen2 screen = this.screen;
                Symbol symbol;
                try
                {
                    symbol = (Symbol) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                screen.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Accepts the four-argument selectors 16, 15 and 10. A failed class test returns -786431 for
     * the first argument and one more for each later position (-786430, -786429, -786428).
     * Arguments checked before the failing one stay stored in the context; selector 10 stores all
     * four unchecked.
     */
    @Override
    public int match4 (ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext)
    {
        switch (moduleMethod.selector)
        {
            case 16:
                if (!(arg1 instanceof Screen2))
                    return -786431;
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                callContext.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof Screen2))
                    return -786431;
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                callContext.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                callContext.value3 = arg3;
                if (!(arg4 instanceof String))
                    return -786428;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Runs the four-argument selectors. Each failed cast is reported as WrongType with its
     * position from 1 to 4, so a bad argument array for dispatchEvent is reported as position 4.
     */
    @Override
    public Object apply4 (ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        switch (moduleMethod.selector)
        {
            case 16:
            {
                Screen2 screen = this.screen;
                Component component;
                try
                {
                    component = (Component) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try
                {
                    eventName = (String) arg2;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than #f counts as true.
                boolean flag = arg3 != Boolean.FALSE;
                Object[] args;
                try
                {
                    args = (Object[]) arg4;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // The flag is passed on to Screen2.dispatchGenericEvent, which gives it to the
                // handler as the second argument, after the component.
                screen.dispatchGenericEvent(component, eventName, flag, args);
                return Values.empty;
            }
            case 15:
            {
                Screen2 screen = this.screen;
                Component component;
                try
                {
                    component = (Component) arg1;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try
                {
                    componentName = (String) arg2;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try
                {
                    eventName = (String) arg3;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try
                {
                    args = (Object[]) arg4;
                }
                catch (ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The result is TRUE only when Screen2.dispatchEvent found this component's
                // handler and it ran to the end.
                return screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selector 10 queues one (container, type, name, init thunk) entry, which $define
            // later creates.
            case 10:
                this.screen.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
