package uk.ac.ed.pguaglia.real.lang;

/**
 * Syntax tree for the difference of two expressions.
 *
 */
public class Difference extends BinaryOperation {
  /**
   * Carries only its operands and Type.DIFFERENCE, printed as minus.
   */
  public Difference(Expression left, Expression right) {
    super(left, right, Type.DIFFERENCE);
  }
}
