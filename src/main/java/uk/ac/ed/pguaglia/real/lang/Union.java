package uk.ac.ed.pguaglia.real.lang;

/**
 * Syntax tree for the union of two expressions.
 *
 */
public class Union extends BinaryOperation {
  public Union(Expression left, Expression right) {
    super(left, right, Type.UNION);
  }
}
