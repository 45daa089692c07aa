package uk.ac.ed.pguaglia.real.db;

import java.util.*;

/**
 * A table: attribute names in order, and rows whose values follow that order.
 *
 */
public class Table {
  /**
   * Both lists are stored as given, not copied: tables from BaseExpression and Renaming share the
   * database's lists, so no operation may modify them.
   */
  private final List<String> attributes;
  private final List<String[]> rows;

  public Table(List<String> attributes, List<String[]> rows) {
    this.attributes = attributes;
    this.rows = rows;
  }

  public List<String> getAttributes() {
    return attributes;
  }

  public List<String[]> getRows() {
    return rows;
  }

  /**
   * Returns the given columns of this table, in the given order, duplicates kept.
   */
  public Table project(List<String> attrs) {
    // indexOf takes the first match; an attribute not in this table gives -1 and the row lookup
    // throws, so callers check signatures first.
    int[] idx = attrs.stream().mapToInt(attributes::indexOf).toArray();
    List<String[]> res = new ArrayList<>();
    for (String[] row : rows) {
      res.add(Arrays.stream(idx).mapToObj(i -> row[i]).toArray(String[]::new));
    }
    return new Table(attrs, res);
  }

  /**
   * Returns this table with each row kept once.
   */
  public Table distinct() {
    Set<List<String>> seen = new HashSet<>();
    List<String[]> res = new ArrayList<>(rows);
    // Rows are compared by value; the first occurrence of each stays in place, e.g. [a,b a,b c]
    // gives [a,b c].
    res.removeIf(row -> !seen.add(Arrays.asList(row)));
    return new Table(attributes, res);
  }

  /**
   * Returns every row of t1 paired with every row of t2.
   */
  public static Table product(Table t1, Table t2) {
    List<String> attrs = new ArrayList<>(t1.attributes);
    attrs.addAll(t2.attributes);
    List<String[]> res = new ArrayList<>();
    for (String[] r1 : t1.rows) {
      for (String[] r2 : t2.rows) {
        // copyOf pads with nulls, which the right row's values then fill.
        String[] row = Arrays.copyOf(r1, r1.length + r2.length);
        System.arraycopy(r2, 0, row, r1.length, r2.length);
        res.add(row);
      }
    }
    return new Table(attrs, res);
  }

  /**
   * Returns the rows of t1, then those of t2; the columns of t2 are matched to t1's by name.
   */
  public static Table unionAll(Table t1, Table t2) {
    List<String[]> res = new ArrayList<>(t1.rows);
    // t2's columns are reordered to t1's, e.g. eats (fruit, person) becomes (person, fruit) for
    // likes.
    res.addAll(t2.project(t1.attributes).rows);
    return new Table(t1.attributes, res);
  }

  /**
   * Returns each row of t1 as many times as it occurs in both t1 and t2.
   */
  public static Table intersectAll(Table t1, Table t2) {
    return t1.match(t2, true);
  }

  /**
   * Returns each row of this table as many times as it occurs here more than in t2.
   */
  public Table exceptAll(Table t2) {
    return match(t2, false);
  }

  /**
   * Keeps the rows of this table that are matched by a row of t2 each, or those that are not.
   */
  private Table match(Table t2, boolean matched) {
    Map<List<String>, Integer> counts = new HashMap<>();
    // Counts the occurrences of each t2 row, with its columns in this table's order.
    for (String[] row : t2.project(attributes).rows) {
      counts.merge(Arrays.asList(row), 1, Integer::sum);
    }
    List<String[]> res = new ArrayList<>(rows);
    // Each row spends one of its t2 count; a count still at least 0 is a match. A row here three
    // times and in t2 twice: intersect keeps 2 copies, except keeps 1.
    res.removeIf(row -> counts.merge(Arrays.asList(row), -1, Integer::sum) >= 0 != matched);
    return new Table(attributes, res);
  }
}
