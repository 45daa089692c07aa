/*
 * Models a relational operation on two subexpressions. The Type passed to the constructor picks
 * the operation: its connective is printed between the operands in toString and
 * toSyntaxTreeString, and execute switches on it to combine the two evaluated tables. Before
 * evaluating anything, execute requires both operands to expose exactly the same attribute set.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.Set;

import uk.ac.ed.pguaglia.real.db.Database;
import uk.ac.ed.pguaglia.real.db.DatabaseException;
import uk.ac.ed.pguaglia.real.db.Schema;
import uk.ac.ed.pguaglia.real.db.SchemaException;
import uk.ac.ed.pguaglia.real.db.Table;

/**
 * Syntax tree for binary relational operations.
 *
 */
public abstract class BinaryOperation extends Expression {
  protected Expression leftOperand;
  protected Expression rightOperand;

  public BinaryOperation(Expression left, Expression right, Type type) {
    super(type);
    leftOperand = left;
    rightOperand = right;
  }

  /**
   * Returns the left operand expression.
   */
  public Expression getLeftOperand() {
    return leftOperand;
  }

  /**
   * Returns the right operand expression.
   */
  public Expression getRightOperand() {
    return rightOperand;
  }

  @Override
  public String toString() {
    return String.format("%s %s %s",
                         parenthesize(leftOperand),
                         getType().getConnective(),
                         parenthesize(rightOperand));
  }

  /**
   * Only operands that are themselves binary operations get wrapped. For example, a union of R and
   * S used as an operand prints as "( R <connective> S )", so nested operators print without
   * ambiguity, while base names print bare.
   */
  private String parenthesize(Expression expr) {
    String str = expr.toString();
    switch (expr.getType()) {
    case PRODUCT:
    case UNION:
    case DIFFERENCE:
    case INTERSECTION:
      return String.format("( %s )", str);
    default:
      return str;
    }
  }

  @Override
  public String toSyntaxTreeString(String prefix, Schema schema) {
    // The placeholders are %1$ connective, %2$ prefix, %3$ left subtree and %4$ right subtree,
    // which gives a connective line, a bar line, then two "+---" branches.
    final String tree = "%1$s\n%2$s |\n%2$s +--- %3$s\n%2$s +--- %4$s";

    String s1;
    // A table leaf, or any base operand when no schema is given, is rendered as one unprefixed
    // line plus a bar line. Any other operand gets " |    " so its deeper lines keep the bar
    // running down to the right branch.
    if (leftOperand.getType() == Type.BASE) {
      if (schema == null ||
          ((BaseExpression)leftOperand).isTable(schema)) {
        s1 = leftOperand.toSyntaxTreeString("", schema);
        s1 += "\n" + prefix + " |";
      } else
        s1 =
            leftOperand.toSyntaxTreeString(prefix + " |    ", schema);
    } else
      s1 =
          leftOperand.toSyntaxTreeString(prefix + " |    ", schema);

    String s2;
    // The right branch is the last one, so its continuation uses spaces instead of a bar.
    if (rightOperand.getType() == Type.BASE) {
      if (schema == null ||
          ((BaseExpression)rightOperand).isTable(schema)) {
        s2 = rightOperand.toSyntaxTreeString("", schema);
        s2 += "\n" + prefix;
      } else
        s2 =
            rightOperand.toSyntaxTreeString(prefix + "      ", schema);
    } else
      s2 =
          rightOperand.toSyntaxTreeString(prefix + "      ", schema);
    
    return String.format(tree, getType().getConnective(), prefix, s1, s2);
  }
  
  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    Set<String> attrLeft = leftOperand.signature(schema);
    Set<String> attrRight = rightOperand.signature(schema);
    
    // Checking containment both ways tests set equality regardless of order. {a,b} against {b,a}
    // returns the left set, while {a} against {a,b} throws.
    if (attrLeft.containsAll(attrRight) &&
        attrRight.containsAll(attrLeft))
      return attrLeft;
    else
      throw SchemaException.noSameAttributes(this, schema);
  }
  
  @Override
  public Table execute(Database db, boolean bags) throws DatabaseException {
      // The result is discarded; the call only makes a mismatch throw before either side is
      // evaluated.
      signature(db.schema());
      Table t1 = leftOperand.execute(db, bags);
      Table t2 = rightOperand.execute(db, bags);

      switch (getType()) {
      case PRODUCT:
          return Table.product(t1, t2);
      case UNION:
          // With bags true duplicates survive; otherwise they are removed after the bag union. The
          // other cases ignore the flag.
          return bags ? Table.unionAll(t1, t2) : Table.unionAll(t1, t2).distinct();
      case DIFFERENCE:
          return t1.exceptAll(t2);
      case INTERSECTION:
          return Table.intersectAll(t1, t2);
      default:
          // Reached only when the constructor was given a non-binary type.
          throw new RuntimeException();
      }
  }

  @Override
  public Set<String> getBaseNames() {
    // Adds the right operand's names into the set the left operand returned, so that set is
    // modified in place.
    Set<String> base = leftOperand.getBaseNames();
    base.addAll(rightOperand.getBaseNames());
    return base;
  }
}
