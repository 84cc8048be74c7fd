// Stands in for Kawa's gnu.kawa.functions.Format, with only the members this project calls.
package gnu.kawa.functions;

public class Format
{
  private Format()
  {
  }

  /**
   * Formats args[argOffset] with the arguments after it: each ~A is replaced by the display form
   * of the next argument; one with no argument left prints a placeholder.
   */
  public static String formatToString(int argOffset, Object... args)
  {
    String format = String.valueOf(args[argOffset]);
    StringBuilder out = new StringBuilder();
    int next = argOffset + 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        i++;
        if (next < args.length) {
          display(args[next++], out);
        } else {
          out.append("#<missing format argument>");
        }
        continue;
      }
      // Other directives, such as ~S or ~%, are copied literally in this stub; Kawa interprets
      // them as Common Lisp format does.
      out.append(c);
    }
    return out.toString();
  }

  /** An array (Screen2 passes its arguments as one) shows as [a b c]; anything else as its text. */
  private static void display(Object value, StringBuilder out)
  {
    if (value instanceof Object[]) {
      Object[] items = (Object[]) value;
      out.append('[');
      for (int i = 0; i < items.length; i++) {
        out.append(i > 0 ? " " : "").append(items[i]);
      }
      out.append(']');
    } else {
      out.append(value);
    }
  }
}
