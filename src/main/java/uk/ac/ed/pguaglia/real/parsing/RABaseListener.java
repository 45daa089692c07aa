/*
 * Gives every callback of the relational-algebra parse-tree listener a body that does nothing, so
 * a subclass overrides only the rules it reacts to and inherits no-ops for the rest. During a
 * walk, ANTLR's ParseTreeWalker calls enterX on reaching a node of rule X and exitX after all its
 * children. An exit override therefore sees a node whose subtrees have already been handled. The
 * pairs cover attributes, constants, terms, replacements, conditions, relational operators, base
 * relations and the start rule.
 */
package uk.ac.ed.pguaglia.real.parsing;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of
 * <tt>{@link RAListener}</tt>, which can be extended to create a
 * listener which only needs to handle a subset of the available
 * methods.
 * 
 * @see {@link RAListener}
 */
public class RABaseListener implements RAListener {
  /**
   * Each pair receives the context object of one kind of node and fires once per such node.
   * Overriding only one half is fine, since the other stays a no-op.
   */
  @Override
  public void enterAttribute(RAParser.AttributeContext ctx) {}

  @Override
  public void exitAttribute(RAParser.AttributeContext ctx) {}

  @Override
  public void enterAttributeList(RAParser.AttributeListContext ctx) {}

  @Override
  public void exitAttributeList(RAParser.AttributeListContext ctx) {}

  @Override
  public void enterConstant(RAParser.ConstantContext ctx) {}

  @Override
  public void exitConstant(RAParser.ConstantContext ctx) {}

  @Override
  public void enterTerm(RAParser.TermContext ctx) {}

  @Override
  public void exitTerm(RAParser.TermContext ctx) {}

  @Override
  public void enterReplacement(RAParser.ReplacementContext ctx) {}

  @Override
  public void exitReplacement(RAParser.ReplacementContext ctx) {}

  @Override
  public void enterReplacementList(RAParser.ReplacementListContext ctx) {}

  @Override
  public void exitReplacementList(RAParser.ReplacementListContext ctx) {}

  /**
   * Condition nodes nest, so for a conjunction inside a negation, enterNegation runs before
   * enterConjunction and exitConjunction runs before exitNegation.
   */
  @Override
  public void enterDisjunction(RAParser.DisjunctionContext ctx) {}

  @Override
  public void exitDisjunction(RAParser.DisjunctionContext ctx) {}

  @Override
  public void enterNegation(RAParser.NegationContext ctx) {}

  @Override
  public void exitNegation(RAParser.NegationContext ctx) {}

  @Override
  public void enterConjunction(RAParser.ConjunctionContext ctx) {}

  @Override
  public void exitConjunction(RAParser.ConjunctionContext ctx) {}

  @Override
  public void enterEquality(RAParser.EqualityContext ctx) {}

  @Override
  public void exitEquality(RAParser.EqualityContext ctx) {}

  @Override
  public void enterParenthesizedCondition(RAParser.ParenthesizedConditionContext ctx) {}

  @Override
  public void exitParenthesizedCondition(RAParser.ParenthesizedConditionContext ctx) {}

  /**
   * Parenthesized nodes wrap an inner node; the walker still visits that inner node's own
   * callbacks in between these two.
   */
  @Override
  public void enterParenthesizedExpression(RAParser.ParenthesizedExpressionContext ctx) {}

  @Override
  public void exitParenthesizedExpression(RAParser.ParenthesizedExpressionContext ctx) {}

  @Override
  public void enterIntersection(RAParser.IntersectionContext ctx) {}

  @Override
  public void exitIntersection(RAParser.IntersectionContext ctx) {}

  @Override
  public void enterDistinct(RAParser.DistinctContext ctx) {}

  @Override
  public void exitDistinct(RAParser.DistinctContext ctx) {}

  @Override
  public void enterSelection(RAParser.SelectionContext ctx) {}

  @Override
  public void exitSelection(RAParser.SelectionContext ctx) {}

  @Override
  public void enterProjection(RAParser.ProjectionContext ctx) {}

  @Override
  public void exitProjection(RAParser.ProjectionContext ctx) {}

  @Override
  public void enterProduct(RAParser.ProductContext ctx) {}

  @Override
  public void exitProduct(RAParser.ProductContext ctx) {}

  @Override
  public void enterDifference(RAParser.DifferenceContext ctx) {}

  @Override
  public void exitDifference(RAParser.DifferenceContext ctx) {}

  @Override
  public void enterBaseRelation(RAParser.BaseRelationContext ctx) {}

  @Override
  public void exitBaseRelation(RAParser.BaseRelationContext ctx) {}

  @Override
  public void enterUnion(RAParser.UnionContext ctx) {}

  @Override
  public void exitUnion(RAParser.UnionContext ctx) {}

  @Override
  public void enterRenaming(RAParser.RenamingContext ctx) {}

  @Override
  public void exitRenaming(RAParser.RenamingContext ctx) {}

  /**
   * When the walk begins at the root start node, these are the first and last rule callbacks,
   * which suits setup and reading a finished result.
   */
  @Override
  public void enterStart(RAParser.StartContext ctx) {}

  @Override
  public void exitStart(RAParser.StartContext ctx) {}

  /**
   * The walker calls this before the rule-specific enter method, for a node of any rule.
   */
  @Override
  public void enterEveryRule(ParserRuleContext ctx) {}

  /**
   * Called after the rule-specific exit method, mirroring enterEveryRule.
   */
  @Override
  public void exitEveryRule(ParserRuleContext ctx) {}

  /**
   * Called once per token leaf; tokens have no enter/exit pair.
   */
  @Override
  public void visitTerminal(TerminalNode node) {}

  /**
   * Error nodes mark tokens the parser handled while recovering from a syntax error; leaving this
   * empty ignores them silently.
   */
  @Override
  public void visitErrorNode(ErrorNode node) {}
}
