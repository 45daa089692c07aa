/*
 * Keeps the listed columns of its operand's result, in list order. Under set semantics the result
 * is then made distinct, since dropping columns can make rows equal.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.*;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * Syntax tree for projection: the given columns of an expression, in the given order.
 *
 */
public class Projection extends UnaryOperation {
  private final List<String> attributes;

  public Projection(List<String> attributes, Expression operand) {
    super(operand, Type.PROJECTION);
    this.attributes = attributes;
  }

  @Override
  protected String operator() {
    return String.format("%s[%s]", getType().getConnective(), String.join(", ", attributes));
  }

  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    // Every listed attribute must occur in the operand's signature. Because execute checks this
    // first, project never looks up a missing column.
    checkKnown(attributes, operand.signature(schema));
    return new LinkedHashSet<>(attributes);
  }

  @Override
  protected Table apply(Table table, boolean bags) {
    Table result = table.project(attributes);
    return bags ? result : result.distinct();
  }
}
