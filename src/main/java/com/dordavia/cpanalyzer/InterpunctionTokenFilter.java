/*
 * Token filter that removes trailing characters belonging to a given set from each term, leaving
 * all other characters untouched.
 */
package com.dordavia.cpanalyzer;

import java.io.IOException;
import java.util.Set;

import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

public class InterpunctionTokenFilter extends TokenFilter {

	  private final Set<Character> interpunction;
	  private final CharTermAttribute termAtt 
	   = addAttribute(CharTermAttribute.class);
	  
	  public InterpunctionTokenFilter(TokenStream input, Set<Character> interpunction) {
	    super(input);
	    this.interpunction = interpunction;
	  }
	  
	  
	  
	  @Override
	  public final boolean incrementToken() throws IOException {
	    clearAttributes();
	    if(!input.incrementToken()) {
	        return false;
	    }
		// Strip trailing punctuation characters from the term
		while (termAtt.length() > 0 && interpunction.contains(termAtt.charAt(termAtt.length() - 1))) {
			termAtt.setLength(termAtt.length() - 1);
	    }
	    return true;
	  }

}
