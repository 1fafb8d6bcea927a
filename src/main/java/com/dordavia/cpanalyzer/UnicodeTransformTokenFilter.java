package com.dordavia.cpanalyzer;

import java.io.IOException;
import java.text.Normalizer;

import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

/**
 * Replaces each term by its Unicode NFKC form, so what ASCII folding leaves becomes plain text:
 * "\u2122" becomes "TM", "5\u338f" becomes "5kg".
 */
public class UnicodeTransformTokenFilter extends TokenFilter {

	  private final CharTermAttribute termAtt 
	   = addAttribute(CharTermAttribute.class);

	  public UnicodeTransformTokenFilter(TokenStream input) {
	    super(input);
	  }

	  @Override
	  public final boolean incrementToken() throws IOException {
	    // At end of input, false is passed on and the term is left untouched.
	    if(!input.incrementToken()) {
	        return false;
	    }
	    String normalized = Normalizer.normalize(termAtt, Normalizer.Form.NFKC);
	    termAtt.setEmpty().append(normalized);
	    return true;
	  }

}
