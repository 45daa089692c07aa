package uk.ac.ed.pguaglia.real.lang;

import java.util.*;

/**
 * The comparison of two terms, each an attribute or a constant: a quoted text or a number.
 *
 */
public class Equality extends Condition {
  private final String left;
  private final String right;

  public Equality(String left, String right) {
    super(Type.COMPARISON);
    this.left = left;
    this.right = right;
  }

  /**
   * Attributes start with a letter or an underscore, constants with a quote, a digit or a minus.
   */
  private static boolean isAttribute(String term) {
    // Only the first character decides: 'ann' and 1 are constants, fruit and _x attributes.
    char c = term.charAt(0);
    return Character.isLetter(c) || c == '_';
  }

  private static String value(String term, String[] tuple, Map<String, Integer> indexes) {
    if (isAttribute(term)) {
      // Every attribute must be in indexes, which the signature check ensures; a missing one would
      // make get return null and unboxing throw.
      return tuple[indexes.get(term)];
    }
    // Quotes are stripped from text; numbers are compared as written strings, so 3 and 3.0 differ.
    return term.startsWith("'") ? term.substring(1, term.length() - 1) : term;
  }

  @Override
  public boolean satisfied(String[] tuple, Map<String, Integer> indexes) {
    return value(left, tuple, indexes).equals(value(right, tuple, indexes));
  }

  @Override
  public Set<String> signature() {
    Set<String> attrs = new HashSet<>();
    for (String term : new String[] {left, right}) {
      if (isAttribute(term)) {
        attrs.add(term);
      }
    }
    return attrs;
  }

  @Override
  public String toString() {
    return left + " = " + right;
  }
}
