/*
 * Turns query text into an Expression tree. An ANTLR lexer and parser build the parse tree, and
 * the walk fires each exit callback after those of its children, so an operator's operands are
 * already built when it exits. Expressions and conditions wait on two separate stacks: unary exits
 * pop one and push the result, binary exits combine the top two, and a selection takes one from
 * each stack. After the walk, the expression on top of its stack is the result.
 */
package uk.ac.ed.pguaglia.real.parsing;

import java.util.*;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;

import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.ParseCancellationException;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

import uk.ac.ed.pguaglia.real.lang.*;

/**
 * Builds the expression of a parse tree, with its conditions, as the tree is walked.
 *
 */
public class ExpressionBuilder extends RABaseListener {
  private final Deque<Expression> expressions = new ArrayDeque<>();
  private final Deque<Condition> conditions = new ArrayDeque<>();

  /**
   * Turns a string into an expression; text that does not parse throws a
   * ParseCancellationException that gives its position.
   */
  public static Expression parse(String text) {
    // Both lexer and parser report to this listener, so the first error ends parsing by throwing
    // instead of recovering. The position is made 1-based, e.g. end of input after "likes union"
    // (11 characters) is reported at 12.
    BaseErrorListener fail = new BaseErrorListener() {
      @Override
      public void syntaxError(Recognizer<?, ?> recognizer, Object symbol, int line, int position,
                              String msg, RecognitionException e) {
        throw new ParseCancellationException(
            String.format("Syntax error at position %d: %s", position + 1, msg));
      }
    };
    RALexer lexer = new RALexer(CharStreams.fromString(text));
    // Removing the default listeners keeps errors from also being printed to standard error.
    lexer.removeErrorListeners();
    lexer.addErrorListener(fail);
    RAParser parser = new RAParser(new CommonTokenStream(lexer));
    parser.removeErrorListeners();
    parser.addErrorListener(fail);
    ExpressionBuilder builder = new ExpressionBuilder();
    ParseTreeWalker.DEFAULT.walk(builder, parser.start());
    return builder.expressions.pop();
  }

  /**
   * Replaces the two operands on top of the stack with the operation on them.
   */
  private static <T> void combine(Deque<T> stack, BinaryOperator<T> operation) {
    // The right operand was pushed last, so it is popped first. Swapping them would reverse
    // differences and the column order of products.
    T right = stack.pop();
    stack.push(operation.apply(stack.pop(), right));
  }

  @Override
  public void exitBaseRelation(RAParser.BaseRelationContext ctx) {
    expressions.push(new BaseExpression(ctx.getText()));
  }

  @Override
  public void exitSelection(RAParser.SelectionContext ctx) {
    expressions.push(new Selection(conditions.pop(), expressions.pop()));
  }

  @Override
  public void exitProjection(RAParser.ProjectionContext ctx) {
    expressions.push(new Projection(ctx.attributeList().attribute().stream()
        .map(RuleContext::getText).collect(Collectors.toList()), expressions.pop()));
  }

  @Override
  public void exitRenaming(RAParser.RenamingContext ctx) {
    Map<String, String> replacements = new LinkedHashMap<>();
    for (RAParser.ReplacementContext r : ctx.replacementList().replacement()) {
      // attribute(0) is the old name and attribute(1) the new one. The LinkedHashMap keeps the
      // written order for printing; an old name given twice keeps only its last replacement.
      replacements.put(r.attribute(0).getText(), r.attribute(1).getText());
    }
    expressions.push(new Renaming(replacements, expressions.pop()));
  }

  @Override
  public void exitDistinct(RAParser.DistinctContext ctx) {
    expressions.push(new Distinct(expressions.pop()));
  }

  @Override
  public void exitProduct(RAParser.ProductContext ctx) {
    combine(expressions, Product::new);
  }

  @Override
  public void exitUnion(RAParser.UnionContext ctx) {
    combine(expressions, Union::new);
  }

  @Override
  public void exitDifference(RAParser.DifferenceContext ctx) {
    combine(expressions, Difference::new);
  }

  @Override
  public void exitIntersection(RAParser.IntersectionContext ctx) {
    combine(expressions, Intersection::new);
  }

  @Override
  public void exitEquality(RAParser.EqualityContext ctx) {
    conditions.push(new Equality(ctx.term(0).getText(), ctx.term(1).getText()));
  }

  @Override
  public void exitNegation(RAParser.NegationContext ctx) {
    conditions.push(new Negation(conditions.pop()));
  }

  @Override
  public void exitConjunction(RAParser.ConjunctionContext ctx) {
    combine(conditions, Conjunction::new);
  }

  @Override
  public void exitDisjunction(RAParser.DisjunctionContext ctx) {
    combine(conditions, Disjunction::new);
  }
}
