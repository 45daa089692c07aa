/*
 * Holds the two operand conditions shared by conjunction and disjunction. Subclasses supply
 * satisfied, while the attribute set and printed text come from here.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.Set;

/**
 * Syntax tree for conditions made of two conditions and a connective.
 *
 */
public abstract class BinaryCondition extends Condition {
  protected final Condition left;
  protected final Condition right;

  public BinaryCondition(Condition left, Condition right, Type type) {
    super(type);
    this.left = left;
    this.right = right;
  }

  @Override
  public Set<String> signature() {
    // The left operand's returned set is extended in place rather than copied, so this relies on
    // signature giving a new set each call.
    Set<String> attrs = left.signature();
    attrs.addAll(right.signature());
    return attrs;
  }

  @Override
  public String toString() {
    return String.format("%s %s %s",
                         left.parenthesize(), getType().getConnective(), right.parenthesize());
  }
}
