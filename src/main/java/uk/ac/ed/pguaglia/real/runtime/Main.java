/*
 * Runs an interactive shell over one database. It loads the folder named by the single argument,
 * exiting with status 1 if that fails, then reads lines until input ends. A line is either a dot
 * statement, which switches semantics, prints a syntax tree or defines a view, or an expression
 * that is evaluated and printed as a header followed by comma-separated rows. Any error on a line
 * is printed to standard output and the loop goes on with the semantics unchanged. Set semantics
 * is the default.
 */
package uk.ac.ed.pguaglia.real.runtime;

import java.io.*;

import uk.ac.ed.pguaglia.real.db.*;
import uk.ac.ed.pguaglia.real.lang.Expression;
import uk.ac.ed.pguaglia.real.parsing.ExpressionBuilder;

/**
 * Loads the database in the folder given as argument, then runs the statements read from
 * standard input, one a line.
 */
public class Main {
  public static void main(String[] args) throws IOException {
    Database db = null;
    try {
      if (args.length != 1) {
        throw new DatabaseException("Usage: java -jar relational-algebra.jar FOLDER");
      }
      db = new Database(new File(args[0]));
    } catch (DatabaseException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
    boolean bags = false;
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    while (true) {
      // The prompt appears only on an interactive console, so piped input, as in the tests, gets
      // no prompts mixed into its output.
      if (System.console() != null) {
        System.out.print("> ");
        System.out.flush();
      }
      String line = in.readLine();
      if (line == null) {
        break;
      }
      try {
        bags = run(line.trim(), db, bags);
      } catch (Exception e) {
        System.out.println("Error: " + e.getMessage());
      }
    }
  }

  /**
   * Runs one statement under the given semantics, and returns the semantics that follow it.
   */
  private static boolean run(String line, Database db, boolean bags) throws DatabaseException {
    Schema schema = db.schema();
    // The line is split into at most three words: the statement, the view name, and the rest of
    // the line kept whole as the view's definition.
    String[] words = line.split("\\s+", 3);
    switch (words[0]) {
      case "":
        return bags;
      case ".sets":
      case ".bags":
        return words[0].equals(".bags");
      case ".tree":
        // substring(5) drops the five characters of ".tree". The signature check throws on a
        // schema error before any tree is printed.
        Expression expr = ExpressionBuilder.parse(line.substring(5));
        expr.signature(schema);
        System.out.println(expr.toSyntaxTreeString("", schema).stripTrailing());
        return bags;
      case ".view":
        Expression def = ExpressionBuilder.parse(words.length < 3 ? "" : words[2]);
        // A view may not take a table's name. The definition must fit the schema before it is
        // checked for cycles.
        if (schema.getAttributes(words[1]) != null) {
          throw new SchemaException(words[1] + " is a table");
        }
        def.signature(schema);
        // Following stored views finds indirect cycles too, e.g. defining v as w when w already
        // uses v.
        if (uses(def, words[1], schema)) {
          throw new SchemaException(String.format("View %s would use itself: %s", words[1], def));
        }
        schema.addView(words[1], def);
        return bags;
      default:
        if (line.startsWith(".")) {
          throw new DatabaseException("Unknown statement: " + words[0]);
        }
        // execute checks the expression against the schema before it evaluates anything
        Table table = ExpressionBuilder.parse(line).execute(db, bags);
        System.out.println(String.join(",", table.getAttributes()));
        for (String[] row : table.getRows()) {
          System.out.println(String.join(",", row));
        }
        return bags;
    }
  }

  /**
   * Checks whether expr uses the relation name, directly or through views.
   */
  private static boolean uses(Expression expr, String name, Schema schema) {
    // Recursion ends as long as stored views form no cycle, which the check before addView keeps
    // for views added here.
    for (String base : expr.getBaseNames()) {
      Expression view = schema.getView(base);
      if (base.equals(name) || view != null && uses(view, name, schema)) {
        return true;
      }
    }
    return false;
  }
}
