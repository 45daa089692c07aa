/*
 * Filters its operand's rows by a condition, keeping their order and duplicates. Every attribute
 * the condition names must be in the operand's signature.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.*;
import java.util.stream.Collectors;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * Syntax tree for selection: the rows of an expression that satisfy a condition.
 *
 */
public class Selection extends UnaryOperation {
  private final Condition condition;

  public Selection(Condition condition, Expression operand) {
    super(operand, Type.SELECTION);
    this.condition = condition;
  }

  @Override
  protected String operator() {
    return String.format("%s[%s]", getType().getConnective(), condition);
  }

  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    Set<String> attrs = operand.signature(schema);
    checkKnown(condition.signature(), attrs);
    return attrs;
  }

  @Override
  protected Table apply(Table table, boolean bags) {
    // Maps each attribute name to its column so the condition can read values by name in every
    // row, e.g. person to 0 and fruit to 1 for likes.
    Map<String, Integer> indexes = new HashMap<>();
    List<String> attrs = table.getAttributes();
    for (int i = 0; i < attrs.size(); i++) {
      indexes.put(attrs.get(i), i);
    }
    return new Table(attrs, table.getRows().stream()
        .filter(row -> condition.satisfied(row, indexes)).collect(Collectors.toList()));
  }
}
