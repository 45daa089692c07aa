/*
 * Resolves a relation name against the schema. A name with attributes is a table; any other name
 * must be a view, whose definition then stands in for it in signatures, syntax trees and
 * evaluation. A table is read from the database, and under set semantics its repeated rows are
 * dropped.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.*;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * A relation name: a table, or a view of the schema.
 *
 */
public class BaseExpression extends Expression {
  private final String name;

  public BaseExpression(String name) {
    super(Type.BASE);
    this.name = name;
  }

  /**
   * Checks whether this name is a table of the schema.
   */
  public boolean isTable(Schema schema) {
    return schema.getAttributes(name) != null;
  }

  private Expression view(Schema schema) throws SchemaException {
    Expression view = schema.getView(name);
    if (view == null) {
      throw SchemaException.unknownRelation(name);
    }
    return view;
  }

  @Override
  public String toString() {
    return name;
  }

  @Override
  public String toSyntaxTreeString(String prefix, Schema schema) {
    // Without a schema, or for a table, the name prints as a leaf; a view prints as the tree of
    // its definition.
    Expression view = schema == null ? null : schema.getView(name);
    return view == null ? name : view.toSyntaxTreeString(prefix, schema);
  }

  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    // A table takes precedence over a view of the same name. The LinkedHashSet keeps the table's
    // column order, which fixes attribute order in products and error messages.
    return isTable(schema) ? new LinkedHashSet<>(schema.getAttributes(name))
                           : view(schema).signature(schema);
  }

  @Override
  public Table execute(Database db, boolean bags) throws DatabaseException {
    if (!isTable(db.schema())) {
      return view(db.schema()).execute(db, bags);
    }
    Table table = db.getTable(name);
    return bags ? table : table.distinct();
  }

  @Override
  public Set<String> getBaseNames() {
    Set<String> names = new HashSet<>();
    names.add(name);
    return names;
  }
}
