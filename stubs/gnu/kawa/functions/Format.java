// Stands in for Kawa's gnu.kawa.functions.Format, with only the members this project calls.
package gnu.kawa.functions;

import gnu.lists.LList;
import gnu.lists.Pair;
import java.util.Arrays;

public class Format
{
  private Format()
  {
  }

  /**
   * Formats args[argOffset] with the arguments after it: each ~A is replaced by the display form
   * of the next argument, and ~~ by ~. Never throws; a missing argument or format prints a
   * placeholder.
   */
  public static String formatToString(int argOffset, Object... args)
  {
    if (args == null || argOffset < 0 || argOffset >= args.length) {
      return "#<missing format string>";
    }
    String format = String.valueOf(args[argOffset]);
    StringBuilder out = new StringBuilder();
    int next = argOffset + 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        if (directive == 'A' || directive == 'a') {
          if (next < args.length) {
            display(args[next++], out);
          } else {
            out.append("#<missing format argument>");
          }
          continue;
        }
        if (directive == '~') {
          out.append('~');
          continue;
        }
        out.append(c);
        c = directive;
      }
      out.append(c);
    }
    return out.toString();
  }

  private static void display(Object value, StringBuilder out)
  {
    if (value == null) {
      out.append("#!null");
    } else if (value instanceof Boolean) {
      out.append((Boolean) value ? "#t" : "#f");
    } else if (value instanceof Object[]) {
      Object[] items = (Object[]) value;
      out.append('[');
      for (int i = 0; i < items.length; i++) {
        if (i > 0) {
          out.append(' ');
        }
        display(items[i], out);
      }
      out.append(']');
    } else if (value == LList.Empty || value instanceof Pair) {
      out.append('(');
      Object rest = value;
      while (rest instanceof Pair) {
        display(((Pair) rest).getCar(), out);
        rest = ((Pair) rest).getCdr();
        if (rest instanceof Pair) {
          out.append(' ');
        }
      }
      if (rest != LList.Empty) {
        out.append(" . ");
        display(rest, out);
      }
      out.append(')');
    } else {
      try {
        out.append(value);
      } catch (RuntimeException e) {
        out.append("#<").append(value.getClass().getName()).append('>');
      }
    }
  }
}
