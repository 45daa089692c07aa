/*
 * Builds the errors raised when an expression does not fit the schema. Each static factory formats
 * one kind of mismatch into the message, and the caller throws the result. That message is what
 * the shell prints after "Error: ".
 */
package uk.ac.ed.pguaglia.real.db;

import java.util.Set;

import uk.ac.ed.pguaglia.real.lang.BinaryOperation;
import uk.ac.ed.pguaglia.real.lang.Expression;

/**
 * Exception that is thrown when an expression does not fit the schema
 *
 */
public class SchemaException extends DatabaseException {
  public SchemaException(String msg) {
    super(msg);
  }

  public static SchemaException noSameAttributes(Expression expr, Schema schema)
      throws SchemaException {
    // The expression must be a BinaryOperation or the cast fails. Each operand's signature is
    // recomputed against the schema for the message, which is why this factory can itself throw.
    BinaryOperation op = (BinaryOperation) expr;
    return new SchemaException(String.format("The operands of %s have different attributes: %s and %s",
        expr, op.getLeftOperand().signature(schema), op.getRightOperand().signature(schema)));
  }

  public static SchemaException unknownRelation(String name) {
    return new SchemaException("Unknown relation: " + name);
  }

  public static SchemaException unknownAttributes(Expression expr, Set<String> attrs) {
    return new SchemaException(String.format("Unknown attributes %s in %s", attrs, expr));
  }

  public static SchemaException duplicateAttributes(Expression expr, Set<String> attrs) {
    return new SchemaException(String.format("Attributes %s would occur twice in %s", attrs, expr));
  }
}
