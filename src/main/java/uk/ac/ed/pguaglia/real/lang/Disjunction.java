package uk.ac.ed.pguaglia.real.lang;

import java.util.Map;

/**
 * Syntax tree for conditions that hold when either condition holds.
 *
 */
public class Disjunction extends BinaryCondition {
  public Disjunction(Condition left, Condition right) {
    super(left, right, Type.DISJUNCTION);
  }

  @Override
  public boolean satisfied(String[] tuple, Map<String, Integer> indexes) {
    // || skips the right condition once the left holds.
    return left.satisfied(tuple, indexes) || right.satisfied(tuple, indexes);
  }
}
