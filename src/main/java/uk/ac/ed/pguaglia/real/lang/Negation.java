/*
 * Inverts its operand's test row by row. Negation names no attributes of its own, so the operand's
 * set is passed through.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.Map;
import java.util.Set;

/**
 * Syntax tree for conditions that hold when their operand does not.
 *
 */
public class Negation extends Condition {
  private final Condition operand;

  public Negation(Condition operand) {
    super(Type.NEGATION);
    this.operand = operand;
  }

  @Override
  public boolean satisfied(String[] tuple, Map<String, Integer> indexes) {
    return !operand.satisfied(tuple, indexes);
  }

  @Override
  public Set<String> signature() {
    return operand.signature();
  }

  @Override
  public String toString() {
    // Prints the connective, then the operand as parenthesize renders it, e.g. not ( person =
    // 'ann' or fruit = f ) in the tests.
    return String.format("%s %s", getType().getConnective(), operand.parenthesize());
  }
}
