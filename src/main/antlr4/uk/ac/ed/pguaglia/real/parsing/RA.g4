grammar RA;

@parser::members {
  /** The binary operators of expression share one level: they go on only at the top of a rule. */
  @Override
  public boolean precpred(RuleContext localctx, int precedence) {
    return super.precpred(localctx, localctx instanceof ExpressionContext ? 1 : precedence);
  }
}

start : expression EOF ;

expression
  : NAME                                        # baseRelation
  | '(' expression ')'                          # parenthesizedExpression
  | 'select' '[' condition ']' expression       # selection
  | 'project' '[' attributeList ']' expression  # projection
  | 'rename' '[' replacementList ']' expression # renaming
  | 'distinct' expression                       # distinct
  | expression 'product' expression             # product
  | expression 'union' expression               # union
  | expression 'minus' expression               # difference
  | expression 'intersect' expression           # intersection
  ;

condition
  : 'not' condition           # negation
  | condition 'and' condition # conjunction
  | condition 'or' condition  # disjunction
  | term '=' term             # equality
  | '(' condition ')'         # parenthesizedCondition
  ;

term : attribute | constant ;

constant : STRING | NUMBER ;

attribute : NAME ;

attributeList : attribute (',' attribute)* ;

replacement : attribute '->' attribute ;

replacementList : replacement (',' replacement)* ;

AND : 'and' ;
OR : 'or' ;
NOT : 'not' ;
EQ : '=' ;

NAME : [a-zA-Z_] [a-zA-Z_0-9]* ;
STRING : '\'' ~'\''* '\'' ;
NUMBER : '-'? [0-9]+ ('.' [0-9]+)? ;
WS : [ \t\r\n]+ -> skip ;
