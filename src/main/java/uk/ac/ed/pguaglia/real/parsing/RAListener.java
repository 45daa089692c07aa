package uk.ac.ed.pguaglia.real.parsing;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced
 * by <tt>{@link RAParser}</tt>
 * 
 * @see {@link RABaseListener}
 */
public interface RAListener extends ParseTreeListener {
  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterAttribute(RAParser.AttributeContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitAttribute(RAParser.AttributeContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterAttributeList(RAParser.AttributeListContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitAttributeList(RAParser.AttributeListContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterConstant(RAParser.ConstantContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitConstant(RAParser.ConstantContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterTerm(RAParser.TermContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitTerm(RAParser.TermContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterReplacement(RAParser.ReplacementContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitReplacement(RAParser.ReplacementContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterReplacementList(RAParser.ReplacementListContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitReplacementList(RAParser.ReplacementListContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterDisjunction(RAParser.DisjunctionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitDisjunction(RAParser.DisjunctionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterNegation(RAParser.NegationContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitNegation(RAParser.NegationContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterConjunction(RAParser.ConjunctionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitConjunction(RAParser.ConjunctionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterEquality(RAParser.EqualityContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitEquality(RAParser.EqualityContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterParenthesizedCondition(RAParser.ParenthesizedConditionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitParenthesizedCondition(RAParser.ParenthesizedConditionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterParenthesizedExpression(RAParser.ParenthesizedExpressionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitParenthesizedExpression(RAParser.ParenthesizedExpressionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterIntersection(RAParser.IntersectionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitIntersection(RAParser.IntersectionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterDistinct(RAParser.DistinctContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitDistinct(RAParser.DistinctContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterSelection(RAParser.SelectionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitSelection(RAParser.SelectionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterProjection(RAParser.ProjectionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitProjection(RAParser.ProjectionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterProduct(RAParser.ProductContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitProduct(RAParser.ProductContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterDifference(RAParser.DifferenceContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitDifference(RAParser.DifferenceContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterBaseRelation(RAParser.BaseRelationContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitBaseRelation(RAParser.BaseRelationContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterUnion(RAParser.UnionContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitUnion(RAParser.UnionContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterRenaming(RAParser.RenamingContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitRenaming(RAParser.RenamingContext ctx);

  /**
   * Enter a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void enterStart(RAParser.StartContext ctx);

  /**
   * Exit a parse tree produced by <tt>{@link RAParser}</tt>.
   * 
   * @param ctx the parse tree.
   */
  void exitStart(RAParser.StartContext ctx);
}
