/*
 * Removes repeated rows under either semantics, so under bags it turns its operand's bag into a
 * set. The attributes are the operand's, unchanged.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.Set;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * Syntax tree for duplicate elimination, under both semantics.
 *
 */
public class Distinct extends UnaryOperation {
  public Distinct(Expression operand) {
    super(operand, Type.DISTINCT);
  }

  @Override
  protected String operator() {
    return getType().getConnective();
  }

  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    return operand.signature(schema);
  }

  @Override
  protected Table apply(Table table, boolean bags) {
    return table.distinct();
  }
}
