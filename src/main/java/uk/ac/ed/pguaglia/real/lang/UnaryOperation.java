package uk.ac.ed.pguaglia.real.lang;

import java.util.*;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * Syntax tree for unary relational operations.
 *
 */
public abstract class UnaryOperation extends Expression {
  protected final Expression operand;

  public UnaryOperation(Expression operand, Type type) {
    super(type);
    this.operand = operand;
  }

  /**
   * Returns the operator as it is written before its operand.
   */
  protected abstract String operator();

  /**
   * Applies this operation to the result of its operand.
   */
  protected abstract Table apply(Table table, boolean bags);

  /**
   * Throws a SchemaException if any of the used attributes is not among attrs.
   */
  protected void checkKnown(Collection<String> used, Set<String> attrs) throws SchemaException {
    // Copied so used stays untouched, with the unknown ones in order of use for the message.
    Set<String> unknown = new LinkedHashSet<>(used);
    unknown.removeAll(attrs);
    if (!unknown.isEmpty()) {
      throw SchemaException.unknownAttributes(this, unknown);
    }
  }

  @Override
  public String toString() {
    // A binary operand is parenthesized so the text parses back, e.g. select[...] ( likes minus
    // eats ).
    String format = operand instanceof BinaryOperation ? "%s ( %s )" : "%s %s";
    return String.format(format, operator(), operand);
  }

  @Override
  public String toSyntaxTreeString(String prefix, Schema schema) {
    String s;
    // As the right operand of BinaryOperation: a table is a leaf, anything else a subtree.
    if (operand.getType() == Type.BASE &&
        (schema == null || ((BaseExpression) operand).isTable(schema))) {
      // A table goes on the +--- line itself, then a line holding only the prefix.
      s = operand.toSyntaxTreeString("", schema) + "\n" + prefix;
    } else {
      // Deeper lines are indented six columns, the width of " +--- ".
      s = operand.toSyntaxTreeString(prefix + "      ", schema);
    }
    // E.g. project[a] over likes with prefix "" gives "project[a]\n |\n +--- likes\n".
    return String.format("%1$s\n%2$s |\n%2$s +--- %3$s", operator(), prefix, s);
  }

  @Override
  public Table execute(Database db, boolean bags) throws DatabaseException {
    // Run for its exceptions only: schema errors throw before any evaluation, and before
    // Table.project meets an unknown attribute.
    signature(db.schema());
    return apply(operand.execute(db, bags), bags);
  }

  @Override
  public Set<String> getBaseNames() {
    return operand.getBaseNames();
  }
}
