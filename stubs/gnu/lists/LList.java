package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Kawa's list: the empty list Empty, or a Pair.
 */
public class LList {
  public static final LList Empty = new LList();

  /**
   * The elements of values from offset on, as a new list.
   */
  public static LList makeList(final Object[] values, final int offset) {
    LList list = LList.Empty;
    for (int i = values.length - 1; i >= offset; i--) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  public static Pair list1(final Object first) {
    return new Pair(first, LList.Empty);
  }

  public static Pair list2(final Object first, final Object second) {
    return new Pair(first, LList.list1(second));
  }

  public static Pair list4(final Object first, final Object second, final Object third, final Object fourth) {
    return new Pair(first, new Pair(second, LList.list2(third, fourth)));
  }

  /**
   * Reverses the list by turning its pairs around, and returns the new head.
   */
  public static LList reverseInPlace(final Object list) {
    LList reversed = LList.Empty;
    Object rest = list;
    while (rest != LList.Empty) {
      final Pair pair = (Pair)rest;
      rest = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /**
   * The elements of a list, in order.
   */
  public static Object[] toArray(final Object list) {
    final List<Object> elements = new ArrayList<>();
    for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).cdr) {
      elements.add(((Pair)rest).car);
    }
    return elements.toArray();
  }
}
