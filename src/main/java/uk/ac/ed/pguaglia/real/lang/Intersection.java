package uk.ac.ed.pguaglia.real.lang;

/**
 * Syntax tree for the intersection of two expressions.
 *
 */
public class Intersection extends BinaryOperation {
  /**
   * Carries only its operands and Type.INTERSECTION, printed as intersect.
   */
  public Intersection(Expression left, Expression right) {
    super(left, right, Type.INTERSECTION);
  }
}
