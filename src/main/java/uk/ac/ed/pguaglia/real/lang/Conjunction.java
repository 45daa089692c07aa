package uk.ac.ed.pguaglia.real.lang;

import java.util.Map;

/**
 * Syntax tree for conditions that hold when both conditions hold.
 *
 */
public class Conjunction extends BinaryCondition {
  public Conjunction(Condition left, Condition right) {
    super(left, right, Type.CONJUNCTION);
  }

  @Override
  public boolean satisfied(String[] tuple, Map<String, Integer> indexes) {
    // && skips the right condition once the left fails.
    return left.satisfied(tuple, indexes) && right.satisfied(tuple, indexes);
  }
}
