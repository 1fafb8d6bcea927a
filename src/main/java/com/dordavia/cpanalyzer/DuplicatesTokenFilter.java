/*
 * Each token's text goes into a set, and FilteringTokenFilter keeps the token only when the set
 * did not hold it yet; reset empties the set so a reused stream starts with nothing seen.
 */
package com.dordavia.cpanalyzer;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.util.FilteringTokenFilter;

/**
 * Passes a term only the first time it appears in the stream.
 */
public class DuplicatesTokenFilter extends FilteringTokenFilter {

	  private final CharTermAttribute termAtt 
	   = addAttribute(CharTermAttribute.class);
	  private final Set<String> seen = new HashSet<String>();

	  public DuplicatesTokenFilter(TokenStream input) {
	    super(input);
	  }

	  @Override
	  protected boolean accept() throws IOException {
	    // Set.add returns false for text already stored, and the match is exact, so "Box" and
	    // "box" both pass.
	    return seen.add(termAtt.toString());
	  }

	  @Override
	  public void reset() throws IOException {
	    super.reset();
	    seen.clear();
	  }

}
