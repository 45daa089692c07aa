package uk.ac.ed.pguaglia.real.db;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.ac.ed.pguaglia.real.lang.Expression;

/**
 * The attributes of each table of a database, and the views defined over them.
 *
 */
public class Schema {
  /**
   * Tables and views live in separate maps, so one name could be both; Main refuses a view named
   * after a table.
   */
  private final Map<String, List<String>> tables = new HashMap<>();
  private final Map<String, Expression> views = new HashMap<>();

  /**
   * A later call with the same name replaces the earlier attributes.
   */
  public void addTable(String name, List<String> attributes) {
    tables.put(name, attributes);
  }

  /**
   * Returns the attributes of the named table, or null if there is no such table.
   */
  public List<String> getAttributes(String name) {
    return tables.get(name);
  }

  /**
   * Defines or replaces a view.
   */
  public void addView(String name, Expression definition) {
    views.put(name, definition);
  }

  /**
   * Returns the definition of the named view, or null if there is no such view.
   */
  public Expression getView(String name) {
    return views.get(name);
  }
}
