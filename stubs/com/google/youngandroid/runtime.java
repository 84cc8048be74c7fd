// Stand-in for the component framework's Scheme-side runtime module com.google.youngandroid.runtime,
// with only the members the screens call: it finds components in the current form's environment,
// sets properties and calls methods on them by name with the YAIL coercions, and holds the YAIL
// primitives the blocks use. A YAIL list here is a Kawa list (gnu.lists.LList) of its items.
package com.google.youngandroid;

import android.app.Activity;
import android.content.Intent;

import com.google.appinventor.components.common.ScreenAnimation;
import com.google.appinventor.components.common.VerticalAlignment;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongArguments;
import gnu.math.IntNum;

import kawa.lib.misc;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  private static final int GET_PROPERTY = 1;
  private static final int YAIL_EQUAL = 2;
  private static final int MAKE_YAIL_LIST = 3;
  private static final int MAKE_COLOR = 4;
  private static final int OPEN_ANOTHER_SCREEN = 5;
  private static final int CLOSE_APPLICATION = 6;

  /** Marks a value that cannot be converted to a parameter type. */
  private static final Object NO_CONVERSION = new Object();

  public static final runtime $instance = new runtime();

  /** The packaged app is never the live-testing companion. */
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The form the blocks work on; set by setThisForm and initRuntime. */
  public static Object $Stthis$Mnform$St;

  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  /** (get-property component-symbol property-symbol) */
  public static final ModuleMethod get$Mnproperty =
      new ModuleMethod($instance, GET_PROPERTY, "get-property", 8194);

  /** (yail-equal? a b): #t or #f. */
  public static final ModuleMethod yail$Mnequal$Qu =
      new ModuleMethod($instance, YAIL_EQUAL, "yail-equal?", 8194);

  /** (make-yail-list item ...) */
  public static final ModuleMethod make$Mnyail$Mnlist =
      new ModuleMethod($instance, MAKE_YAIL_LIST, "make-yail-list", -4096);

  /** (make-color (r g b [a])): the ARGB number. */
  public static final ModuleMethod make$Mncolor =
      new ModuleMethod($instance, MAKE_COLOR, "make-color", 4097);

  /** (open-another-screen name) */
  public static final ModuleMethod open$Mnanother$Mnscreen =
      new ModuleMethod($instance, OPEN_ANOTHER_SCREEN, "open-another-screen", 4097);

  /** (close-application) */
  public static final ModuleMethod close$Mnapplication =
      new ModuleMethod($instance, CLOSE_APPLICATION, "close-application", 0);

  /** Module initialisation; this module has no state to set up, so running it again is harmless. */
  @Override
  public void run() {
  }

  // The bodies of the ModuleMethods above.

  @Override
  public Object apply0(ModuleMethod m) throws Throwable {
    return call(m, new Object[] {});
  }

  @Override
  public Object apply1(ModuleMethod m, Object a1) throws Throwable {
    return call(m, new Object[] { a1 });
  }

  @Override
  public Object apply2(ModuleMethod m, Object a1, Object a2) throws Throwable {
    return call(m, new Object[] { a1, a2 });
  }

  @Override
  public Object apply3(ModuleMethod m, Object a1, Object a2, Object a3) throws Throwable {
    return call(m, new Object[] { a1, a2, a3 });
  }

  @Override
  public Object apply4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4) throws Throwable {
    return call(m, new Object[] { a1, a2, a3, a4 });
  }

  @Override
  public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
    return call(m, args);
  }

  private static Object call(ModuleMethod m, Object[] args) throws Throwable {
    switch (m.selector) {
      case GET_PROPERTY:
        expectArgs(m, args, 2);
        return getProperty(args[0], args[1]);
      case YAIL_EQUAL:
        expectArgs(m, args, 2);
        // Kawa's equal? alone decides here, so the text "1" and the number 1 come out unequal. App
        // Inventor's yail-equal? compares two values that both read as numbers by their numeric
        // value and finds these equal.
        return IsEqual.apply(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
      case MAKE_YAIL_LIST:
        return LList.makeList(args, 0);
      case MAKE_COLOR:
        expectArgs(m, args, 1);
        return makeColor(args[0]);
      case OPEN_ANOTHER_SCREEN:
        expectArgs(m, args, 1);
        return openAnotherScreen(args[0]);
      case CLOSE_APPLICATION:
        expectArgs(m, args, 0);
        // Finishes only the current form's activity, so other open screens stay open. App
        // Inventor's close-application ends the whole application.
        currentForm().finish();
        return Values.empty;
      default:
        throw new WrongArguments("runtime selector " + m.selector, args.length);
    }
  }

  private static void expectArgs(ModuleMethod m, Object[] args, int count) {
    if (args.length != count) {
      throw new WrongArguments("runtime selector " + m.selector, args.length);
    }
  }

  // The current form and its environments.

  /** Makes the active form (the one whose event is being handled) the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Called at the end of a screen's run(): the current form is the one being defined. */
  public static void initRuntime() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form currentForm() {
    Form active = Form.getActiveForm();
    if (active != null) {
      return active;
    }
    if ($Stthis$Mnform$St instanceof Form) {
      return (Form) $Stthis$Mnform$St;
    }
    throw new YailRuntimeError("No screen is open", "Runtime Error");
  }

  /** A screen's own Environment field, e.g. form$Mnenvironment, or null if it has none. */
  private static Environment screenEnvironment(Form form, String fieldName) {
    try {
      Field field = form.getClass().getField(fieldName);
      Object value = field.get(form);
      return value instanceof Environment ? (Environment) value : null;
    } catch (NoSuchFieldException | IllegalAccessException e) {
      return null;
    }
  }

  private static Symbol toSymbol(Object name) {
    return name instanceof Symbol ? (Symbol) name : misc.string$To$Symbol(String.valueOf(name));
  }

  /** The component a symbol names in the current form. */
  private static Object lookupComponent(Object componentName) {
    Symbol symbol = toSymbol(componentName);
    Environment environment = screenEnvironment(currentForm(), "form$Mnenvironment");
    if (environment != null && environment.isBound(symbol)) {
      return environment.get(symbol);
    }
    throw new YailRuntimeError("There is no component named " + symbol + " on this screen",
        "Runtime Error");
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    Environment environment = screenEnvironment(currentForm(), "global$Mnvar$Mnenvironment");
    Symbol symbol = toSymbol(name);
    return environment != null && environment.isBound(symbol) ? environment.get(symbol) : defaultValue;
  }

  // Properties, methods and primitives.

  /** Sets the property (the 1-argument method of that name) to value coerced to type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
      Object type) throws Throwable {
    Object target = lookupComponent(component);
    String name = property.toString();
    Object coerced = coerce(value, type);
    if (coerced == NO_CONVERSION) {
      throw new YailRuntimeError("The property " + name + " of " + component + " cannot be set to "
          + getDisplayRepresentation(value) + ", which is not " + type, "Invalid Property Value");
    }
    return invoke(target, name, new Object[] { coerced });
  }

  private static Object getProperty(Object component, Object property) throws Throwable {
    return invoke(lookupComponent(component), property.toString(), new Object[] {});
  }

  /** Calls the component's method with args (a list) coerced to types (a list of type symbols). */
  public static Object callComponentMethod(Object component, Object method, Object args,
      Object types) throws Throwable {
    Object target = lookupComponent(component);
    String name = method.toString();
    Object[] coerced = coerceArgs(args, types);
    if (coerced == null) {
      throw new YailRuntimeError("The method " + name + " of " + component
          + " cannot take the arguments " + getDisplayRepresentation(args), "Invalid Arguments");
    }
    return invoke(target, name, coerced);
  }

  /** Applies the primitive proc to args (a list) coerced to types (a list of type symbols). */
  public static Object callYailPrimitive(Object proc, Object args, Object types, Object blockName)
      throws Throwable {
    Object[] coerced = coerceArgs(args, types);
    if (coerced == null) {
      throw new YailRuntimeError("The block " + blockName + " cannot take the arguments "
          + getDisplayRepresentation(args), "Invalid Arguments to " + blockName);
    }
    if (!(proc instanceof Procedure)) {
      throw new YailRuntimeError("The block " + blockName + " has nothing to call", "Runtime Error");
    }
    return ((Procedure) proc).applyN(coerced);
  }

  /** The items of a list coerced to the types of a parallel list; null if one does not fit. */
  private static Object[] coerceArgs(Object args, Object types) {
    List<Object> values = new ArrayList<>();
    Object typeRest = types;
    for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      Object type = null;
      if (typeRest instanceof Pair) {
        type = ((Pair) typeRest).getCar();
        typeRest = ((Pair) typeRest).getCdr();
      }
      Object value = coerce(((Pair) rest).getCar(), type);
      if (value == NO_CONVERSION) {
        return null;
      }
      values.add(value);
    }
    return values.toArray();
  }

  /** value as a YAIL 'number, 'text, 'boolean or 'list; any other type leaves it as it is. */
  private static Object coerce(Object value, Object type) {
    String typeName = type == null ? "any" : type.toString();
    switch (typeName) {
      case "number":
        if (value instanceof VerticalAlignment) {
          return ((VerticalAlignment) value).toUnderlyingValue();
        }
        Number number = asNumber(value);
        return number == null ? NO_CONVERSION : number;
      case "text":
        if (value instanceof ScreenAnimation) {
          return ((ScreenAnimation) value).toUnderlyingValue();
        }
        if (value instanceof CharSequence || value instanceof Number || value instanceof Symbol) {
          return value.toString();
        }
        // A Boolean or a list gives NO_CONVERSION here, so passing #t where text is expected
        // fails. App Inventor's runtime turns any value into its text, for example "true".
        return NO_CONVERSION;
      case "boolean":
        return value instanceof Boolean ? value : NO_CONVERSION;
      case "list":
        return value instanceof LList ? value : NO_CONVERSION;
      default:
        return value;
    }
  }

  /** A Number as is, or the number a text spells; otherwise null. */
  private static Number asNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof CharSequence) {
      try {
        return new BigDecimal(value.toString().trim());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Invokes target's public method with this name and arity whose parameters take args. Returns
   * its result as a YAIL value, or Values.empty for a void method. Exceptions it throws pass
   * through unwrapped.
   */
  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    boolean named = false;
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      named = true;
      Object[] converted = convertArgs(method.getParameterTypes(), args);
      if (converted == null) {
        continue;
      }
      try {
        method.setAccessible(true);
      } catch (RuntimeException e) {
        // Public anyway; invoke reports a real access problem.
      }
      Object result;
      try {
        result = method.invoke(target, converted);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return method.getReturnType() == void.class ? Values.empty : toYail(result);
    }
    String what = target.getClass().getSimpleName() + "." + name;
    if (named) {
      throw new YailRuntimeError(what + " cannot take " + describe(args), "Invalid Arguments");
    }
    throw new YailRuntimeError(what + " with " + args.length + " argument(s) does not exist",
        "Runtime Error");
  }

  private static String describe(Object[] args) {
    StringBuilder text = new StringBuilder();
    for (Object arg : args) {
      text.append(text.length() == 0 ? "" : ", ").append(getDisplayRepresentation(arg));
    }
    return "(" + text + ")";
  }

  private static Object[] convertArgs(Class<?>[] parameterTypes, Object[] args) {
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      converted[i] = convert(parameterTypes[i], args[i]);
      if (converted[i] == NO_CONVERSION) {
        return null;
      }
    }
    return converted;
  }

  /** value as an argument of type parameterType, or NO_CONVERSION. */
  private static Object convert(Class<?> parameterType, Object value) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (parameterType == int.class || parameterType == Integer.class) {
        return number.intValue();
      }
      if (parameterType == float.class || parameterType == Float.class) {
        return number.floatValue();
      }
    }
    if (value instanceof Boolean
        && (parameterType == boolean.class || parameterType == Boolean.class)) {
      return value;
    }
    if (parameterType == String.class && value instanceof CharSequence) {
      return value.toString();
    }
    if (value == null) {
      return parameterType.isPrimitive() ? NO_CONVERSION : null;
    }
    return parameterType.isInstance(value) ? value : NO_CONVERSION;
  }

  /** A Java value as a YAIL value: integers become IntNum, other text String. */
  private static Object toYail(Object value) {
    if (value instanceof Integer) {
      return IntNum.make((Integer) value);
    }
    if (value instanceof CharSequence) {
      return value.toString();
    }
    return value;
  }

  /** An event argument as a YAIL value (a String stays that String). */
  public static Object sanitizeComponentData(Object data) {
    // Only an Integer becomes an IntNum here. Other numbers, and lists or collections, pass
    // through unchanged, while App Inventor's runtime turns them into YAIL numbers and YAIL lists.
    return toYail(data);
  }

  /** (r g b [a]) with items 0-255 (alpha 255 when absent) as the ARGB number. */
  private static Object makeColor(Object list) {
    List<Integer> parts = new ArrayList<>();
    for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      Number number = asNumber(((Pair) rest).getCar());
      if (number == null) {
        throw new YailRuntimeError("make color needs numbers, not " + getDisplayRepresentation(list),
            "Invalid Color");
      }
      parts.add(Math.max(0, Math.min(255, number.intValue())));
    }
    if (parts.size() < 3) {
      throw new YailRuntimeError("make color needs (red green blue [alpha]), not "
          + getDisplayRepresentation(list), "Invalid Color");
    }
    int alpha = parts.size() > 3 ? parts.get(3) : 255;
    return IntNum.make((alpha << 24) | (parts.get(0) << 16) | (parts.get(1) << 8) | parts.get(2));
  }

  /** Starts the screen <package of the current form>.<name>; a missing screen is an error. */
  private static Object openAnotherScreen(Object screenName) {
    Form form = currentForm();
    String name = String.valueOf(screenName);
    String formClass = form.getClass().getName();
    String className = formClass.substring(0, formClass.lastIndexOf('.') + 1) + name;
    Class<?> screen;
    try {
      screen = Class.forName(className, false, form.getClassLoader());
    } catch (ClassNotFoundException e) {
      screen = null;
    }
    if (screen == null || !Activity.class.isAssignableFrom(screen)) {
      throw new YailRuntimeError("There is no screen named " + name, "Invalid Screen");
    }
    // Starts the screen with a bare Intent, so no start value goes with it. App Inventor's
    // open-another-screen goes through Form.switchForm instead.
    form.startActivity(new Intent(form, screen));
    return Values.empty;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** Printable text for a value: a symbol's name, a list as (a b c), text as it is. */
  public static Object getDisplayRepresentation(Object value) {
    if (value instanceof LList) {
      StringBuilder text = new StringBuilder("(");
      for (Object rest = value; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
        text.append(text.length() == 1 ? "" : " ")
            .append(getDisplayRepresentation(((Pair) rest).getCar()));
      }
      return text.append(")").toString();
    }
    return String.valueOf(value);
  }

  // Live-testing (REPL) members; the packaged app never reaches them.

  /** Live creation of a component; only the companion does this, and this app is never it. */
  public static Object addComponentWithinRepl(Object containerName, Object className,
      Object componentName, Object initThunk) {
    throw new UnsupportedOperationException("Components are created live only in the companion");
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) {
    Environment environment = screenEnvironment(currentForm(), "form$Mnenvironment");
    if (environment != null) {
      environment.put(toSymbol(name), value);
    }
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
    Environment environment = screenEnvironment(currentForm(), "global$Mnvar$Mnenvironment");
    if (environment != null) {
      environment.put(toSymbol(name), value);
    }
    return Values.empty;
  }
}
