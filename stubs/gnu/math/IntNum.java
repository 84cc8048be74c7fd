// Stands in for Kawa's gnu.math.IntNum, with only the members this project calls.
package gnu.math;

import java.math.BigInteger;

/** An exact integer of any size. */
public class IntNum extends Number
{
  /**
   * No equals is defined, so equal values compare by identity, unlike Kawa's IntNum.
   */
  private final BigInteger value;

  private IntNum(BigInteger value)
  {
    this.value = value;
  }

  public static IntNum make(int value)
  {
    return new IntNum(BigInteger.valueOf(value));
  }

  /** words are 32-bit two's-complement words, least significant first; {-1, 0} is 4294967295. */
  public static IntNum make(int[] words)
  {
    if (words.length == 0) {
      return make(0);
    }
    byte[] bytes = new byte[words.length * 4];
    for (int i = 0; i < words.length; i++) {
      int word = words[words.length - 1 - i];
      for (int b = 0; b < 4; b++) {
        bytes[i * 4 + b] = (byte) (word >>> (24 - 8 * b));
      }
    }
    return new IntNum(new BigInteger(bytes));
  }

  /** The low 32 bits, as two's complement. */
  @Override
  public int intValue()
  {
    return value.intValue();
  }

  @Override
  public long longValue()
  {
    return value.longValue();
  }

  @Override
  public float floatValue()
  {
    return value.floatValue();
  }

  @Override
  public double doubleValue()
  {
    return value.doubleValue();
  }

  @Override
  public String toString()
  {
    return value.toString();
  }
}
