/*
 * Feeds a scripted session to the shell through a replaced standard input and compares everything
 * it prints. The script switches semantics, defines and then redefines a view, and prints a tree.
 * It also triggers several kinds of error, each of which leaves the loop running.
 */
package uk.ac.ed.pguaglia.real.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;

import org.junit.jupiter.api.Test;

class MainTest {
  @Test
  void session() throws IOException {
    String in = """
        .bags
        project[fruit] likes

        .sets
        project[fruit] likes
        .view v project[fruit] likes
        .tree select[fruit = item] (v product price)
        select[fruit = item] (v product price)
        .view v select[fruit = 'pear'] eats
        select[fruit = item] (v product price)
        nope
        likes union
        .view likes eats
        .view v v
        .view w v
        .view v w
        """;
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(in.getBytes()));
    System.setOut(new PrintStream(buffer, true));
    // Standard output is restored even if main throws, so later output is not lost into the
    // buffer.
    try {
      Main.main(new String[] {"example"});
    } finally {
      System.setOut(out);
    }
    // Trailing spaces are stripped before comparing, because tree lines can end in prefix spaces.
    // The blank script line prints nothing, and .view v v is reported as v using itself.
    assertEquals("""
        fruit
        apple
        pear
        pear
        plum
        fruit
        apple
        pear
        plum
        select[fruit = item]
         |
         +--- product
               |
               +--- project[fruit]
               |     |
               |     +--- likes
               |
               +--- price
        fruit,item,cost
        apple,apple,2
        pear,pear,3
        plum,plum,5
        fruit,person,item,cost
        pear,bob,pear,3
        Error: Unknown relation: nope
        Error: Syntax error at position 12: mismatched input '<EOF>' expecting {'(', 'select', \
        'project', 'rename', 'distinct', NAME}
        Error: likes is a table
        Error: View v would use itself: v
        Error: View v would use itself: w
        """, buffer.toString().replaceAll(" +\n", "\n"));
  }
}
