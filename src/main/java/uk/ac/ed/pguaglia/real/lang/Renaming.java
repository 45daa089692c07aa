/*
 * Gives some attributes of its operand new names, keeping their positions and the rows unchanged.
 * Keys are old names and values new ones, and attributes not in the map keep their names.
 */
package uk.ac.ed.pguaglia.real.lang;

import java.util.*;
import java.util.stream.Collectors;

import uk.ac.ed.pguaglia.real.db.*;

/**
 * Syntax tree for renaming: attributes of an expression given new names, in their places.
 *
 */
public class Renaming extends UnaryOperation {
  private final Map<String, String> replacements;

  public Renaming(Map<String, String> replacements, Expression operand) {
    super(operand, Type.RENAMING);
    this.replacements = replacements;
  }

  @Override
  protected String operator() {
    return String.format("%s[%s]", getType().getConnective(), replacements.entrySet().stream()
        .map(e -> e.getKey() + " -> " + e.getValue()).collect(Collectors.joining(", ")));
  }

  @Override
  public Set<String> signature(Schema schema) throws SchemaException {
    // Each attribute maps to its new name or to itself, and any name produced twice is collected.
    // E.g. person -> fruit over likes (person, fruit) gives fruit twice, so the error names
    // [fruit].
    Set<String> attrs = operand.signature(schema);
    checkKnown(replacements.keySet(), attrs);
    Set<String> result = new LinkedHashSet<>();
    Set<String> twice = new LinkedHashSet<>();
    for (String attr : attrs) {
      String name = replacements.getOrDefault(attr, attr);
      if (!result.add(name)) {
        twice.add(name);
      }
    }
    if (!twice.isEmpty()) {
      throw SchemaException.duplicateAttributes(this, twice);
    }
    return result;
  }

  @Override
  protected Table apply(Table table, boolean bags) {
    // Only the attribute list is rebuilt; the input's row list is passed on as it is, so both
    // tables share it.
    return new Table(table.getAttributes().stream().map(a -> replacements.getOrDefault(a, a))
        .collect(Collectors.toList()), table.getRows());
  }
}
