/*
 * Checks parsing, schema checking and evaluation against the example database folder. Results are
 * compared as text: values joined by commas, rows by spaces. The tests cover binary operations
 * under both semantics, the message of each schema error, unary operators with conditions, and
 * that printed expressions read back as the same text.
 */
package uk.ac.ed.pguaglia.real.lang;

import static org.junit.jupiter.api.Assertions.*;
import static uk.ac.ed.pguaglia.real.parsing.ExpressionBuilder.parse;

import java.io.File;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.misc.ParseCancellationException;
import org.junit.jupiter.api.Test;

import uk.ac.ed.pguaglia.real.db.*;

class ExpressionTest {
  private final Database db;

  ExpressionTest() throws DatabaseException {
    db = new Database(new File("example"));
  }

  private String eval(String text, boolean bags) throws DatabaseException {
    return parse(text).execute(db, bags).getRows().stream()
        .map(row -> String.join(",", row)).collect(Collectors.joining(" "));
  }

  private String error(String text) {
    // Evaluates under bags. A SchemaException must be thrown, and its message is returned for
    // comparison.
    return assertThrows(SchemaException.class, () -> eval(text, true)).getMessage();
  }

  @Test
  void binaryOperationsUnderBagsAndSets() throws DatabaseException {
    // Bag union keeps all seven rows, likes first and then eats. The set version keeps the first
    // copy of each row, in that order.
    assertEquals("ann,apple bob,pear bob,pear cat,plum bob,pear dan,apple cat,plum",
                 eval("likes union eats", true));
    assertEquals("ann,apple bob,pear cat,plum dan,apple", eval("likes union eats", false));
    // likes holds bob,pear twice and eats holds it once, so bag difference keeps one copy while
    // set difference drops it.
    assertEquals("ann,apple bob,pear", eval("likes minus eats", true));
    assertEquals("ann,apple", eval("likes minus eats", false));
    assertEquals("bob,pear cat,plum", eval("likes intersect eats", true));
    // eats stores fruit before person, which is why its rows read pear,bob in the product but
    // bob,pear in the union, where they were reordered to likes' columns. Three eats rows times
    // three price rows gives 9.
    Table t = parse("eats product price").execute(db, true);
    assertEquals("[fruit, person, item, cost]", t.getAttributes().toString());
    assertEquals(9, t.getRows().size());
    assertEquals("pear,bob,apple,2 pear,bob,pear,3", eval("eats product price", true).substring(0, 32));
  }

  @Test
  void schemaErrorsNameTheirCause() {
    assertEquals("The operands of likes union price have different attributes: [person, fruit] and "
                 + "[item, cost]", error("likes union price"));
    assertEquals("Attributes [person, fruit] would occur twice in eats product likes",
                 error("eats product likes"));
    assertEquals("Unknown relation: nope", error("project[a] nope"));
    assertEquals("Unknown attributes [x] in project[person, x] likes", error("project[person, x] likes"));
    assertEquals("Attributes [fruit] would occur twice in rename[person -> fruit] likes",
                 error("rename[person -> fruit] likes"));
  }

  @Test
  void unaryOperatorsAndConditions() throws DatabaseException {
    assertEquals("ann bob bob cat", eval("project[person] likes", true));
    assertEquals("ann bob cat", eval("project[person] likes", false));
    assertEquals("apple,ann pear,bob plum,cat", eval("distinct project[fruit, person] likes", true));
    assertEquals("pear,3", eval("select[cost = 3] price", true));
    // and binds tighter than or here, so only ann's row passes. The next line's parentheses change
    // the grouping and the result.
    assertEquals("ann,apple", eval("select[person = 'ann' or person = 'bob' and fruit = 'plum'] likes", false));
    assertEquals("cat,plum", eval("select[(person = 'ann' or person = 'cat') and fruit = 'plum'] likes", false));
    assertEquals("cat,plum", eval("select[not person = 'ann' and not fruit = 'pear'] likes", false));
    // Renaming eats' columns to f and p avoids the clash that product rejects, and the selection
    // then pairs rows whose person and fruit agree.
    assertEquals("bob,pear,pear,bob cat,plum,plum,cat",
                 eval("select[fruit = f and person = p] (likes product rename[fruit -> f, person -> p] eats)", false));
  }

  @Test
  void textParsesBack() {
    String text = "distinct project[person] select[not ( person = 'ann' or fruit = f ) and person = 1] "
                  + "( likes minus rename[a -> b] eats ) union eats";
    assertEquals(text, parse(text).toString());
    // The printed parentheses show that a minus b is grouped before the union.
    assertEquals("( a minus b ) union c", parse("a minus b union c").toString());
    // Two expressions side by side do not parse, so the error listener throws.
    assertThrows(ParseCancellationException.class, () -> parse("likes (eats)"));
  }
}
