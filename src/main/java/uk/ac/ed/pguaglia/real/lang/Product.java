package uk.ac.ed.pguaglia.real.lang;

import java.util.LinkedHashSet;
import java.util.Set;

import uk.ac.ed.pguaglia.real.db.Schema;
import uk.ac.ed.pguaglia.real.db.SchemaException;

/**
 * Syntax tree for the product of two expressions.
 *
 */
public class Product extends BinaryOperation {
  public Product(Expression left, Expression right) {
    super(left, right, Type.PRODUCT);
  }

  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    // The operands must share no attribute; the left's attributes come first.
    Set<String> attrs = new LinkedHashSet<>(leftOperand.signature(schema));
    Set<String> right = rightOperand.signature(schema);
    // Shared attributes in the right operand's order: eats product likes reports [person, fruit].
    Set<String> common = new LinkedHashSet<>(right);
    common.retainAll(attrs);
    if (!common.isEmpty()) {
      throw SchemaException.duplicateAttributes(this, common);
    }
    // The right operand's attributes follow the left's, as Table.product lays out the values.
    attrs.addAll(right);
    return attrs;
  }
}
