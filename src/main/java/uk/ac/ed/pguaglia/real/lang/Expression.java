package uk.ac.ed.pguaglia.real.lang;

import java.util.Set;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * Syntax tree for relational algebra expressions.
 *
 */
public abstract class Expression {
  /**
   * Types of expressions.
   */
  public static enum Type {
    BASE(""), SELECTION("select"), PROJECTION("project"), RENAMING("rename"), DISTINCT("distinct"),
    PRODUCT("product"), UNION("union"), DIFFERENCE("minus"), INTERSECTION("intersect");

    /**
     * The keyword printed for the operation, e.g. minus for DIFFERENCE; empty for BASE, which
     * prints as the bare name.
     */
    private final String connective;
    Type(String connective) {
      this.connective = connective;
    }

    public String getConnective() {
      return connective;
    }
  }

  /**
   * Fixed at construction; UnaryOperation uses it to tell relation names from other operands.
   */
  private final Type type;

  /**
   * Subclasses pass their own Type; the signature order of every subclass is the column order of
   * its result.
   */
  public Expression(Type type) {
    this.type = type;
  }

  /**
   * Returns the type of this expression.
   */
  public Type getType() {
    return type;
  }

  /**
   * Returns the syntax tree of this expression, each line after the first starting with prefix.
   */
  public abstract String toSyntaxTreeString(String prefix, Schema schema);

  /**
   * Returns the attributes of the result of this expression.
   */
  public abstract Set<String> signature(Schema schema) throws SchemaException;

  /**
   * Evaluates this expression under bag semantics, or under set semantics if bags is false.
   */
  public abstract Table execute(Database db, boolean bags) throws DatabaseException;

  /**
   * Returns a new, modifiable set of the relation names used by this expression.
   */
  public abstract Set<String> getBaseNames();
}
