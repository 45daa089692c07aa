package uk.ac.ed.pguaglia.real.lang;

import java.util.Map;
import java.util.Set;

import uk.ac.ed.pguaglia.real.parsing.RALexer;

/**
 * Syntax tree for conditions over attributes and values.
 *
 */
public abstract class Condition {
  /**
   * Types of conditions.
   */
  public static enum Type {
    COMPARISON(""),
    // token types of the connective keywords in the lexer vocabulary
    CONJUNCTION(Condition.getConnective(RALexer.AND)),
    DISJUNCTION(Condition.getConnective(RALexer.OR)),
    NEGATION(Condition.getConnective(RALexer.NOT));
    
    private final String connective;
    Type(String connective) {
      this.connective = connective;
    }

    public String getConnective() {
      return connective;
    }
  }
  
  /**
   * Fails if the token ID has no literal name, and that would stop the Type enum from
   * initialising.
   */
  private static String getConnective(int tokenID) {
    String literal = RALexer.VOCABULARY.getLiteralName(tokenID);
    return literal.replaceAll("'", "");
  }
  
  private final Type type;
  
  /**
   * Returns a new condition with the given type.
   * 
   * @param type The type of this condition.
   */
  public Condition(Type type) {
    this.type = type;
  }

  /**
   * Returns the type of this condition.
   */
  public Type getType() {
    return type;
  }

  /**
   * Returns a parenthesized String representation of this condition
   */
  public String parenthesize() {
    String s = toString();
    
    switch (getType()) {
      // Negation is not wrapped, since it already binds its operand.
      case CONJUNCTION:
      case DISJUNCTION:
        return String.format("( %s )", s);
      default:
        return s;
    }
  }
  
  /**
   * Checks whether a tuple satisfies this condition.
   * 
   * @param tuple The tuple to be checked
   * 
   * @param indexes The index of each attribute of the schema
   * 
   * @return <tt>true</tt> if the tuple satisfies this condition,
   * otherwise <tt>false</tt>.
   */
  public abstract boolean satisfied(String[] tuple, Map<String, Integer> indexes);

  /**
   * Returns the set of attributes used by this condition.
   */
  public abstract Set<String> signature();
}
