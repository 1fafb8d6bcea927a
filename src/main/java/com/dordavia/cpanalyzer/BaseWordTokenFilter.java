/*
 * Token filter that rewrites each incoming term word by word into base forms, consulting a
 * customer dictionary first, then a lemmatization dictionary, then WordNet. The rewritten words
 * are joined with single spaces back into the same term attribute, so one input token yields one
 * output token.
 */
package com.dordavia.cpanalyzer;

import com.dordavia.core.search.lemmatization.util.LemmatizationDictionary;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;


public class BaseWordTokenFilter extends TokenFilter {

  private final CharTermAttribute termAtt 
   = addAttribute(CharTermAttribute.class);
  private final CustomerDictionary customerDic;
  private final JWNLWordNet wordnet;
  private final LemmatizationDictionary lemmaDic;
  private BrandNameDictionary brandNameDic;
  private boolean keepUnknowWord = false;
  private boolean keepBrandWord = false;

  public BaseWordTokenFilter(TokenStream input, CustomerDictionary customerDic, 
		  JWNLWordNet wordnet, LemmatizationDictionary lemmaDic, BrandNameDictionary brandNameDic,
		  boolean keepUnknowWord) {
    super(input);
    this.customerDic = customerDic;
    this.wordnet = wordnet;
    this.lemmaDic = lemmaDic;
    this.keepUnknowWord = keepUnknowWord;
    // Brand lookups are enabled only when a brand dictionary is supplied, so a null one is never
    // dereferenced.
    if (brandNameDic != null) {
    	this.keepBrandWord = true;
    	this.brandNameDic = brandNameDic;
    }
  }
  
  @Override
  public final boolean incrementToken() throws IOException {
    clearAttributes();
    if(!input.incrementToken()) {
        return false;
    }
    
    // Split the term on whitespace and replace each word by its base form
    char[] buffer = termAtt.buffer();
    // start marks the first char of the current word, and lastIdx counts chars read since then;
    // for 'red shoes', the space at index 3 yields 'red' (0, 3) and the last char at index 8
    // yields 'shoes' (4, 5).
    int start = 0;
    int lastIdx = 0;
    StringBuilder termsStr = new StringBuilder(termAtt.length());
    for (int i = 0; i < termAtt.length(); i ++) {
    	lastIdx ++;
    	String term = null;
    	if(i == termAtt.length() - 1) {
    		term = String.valueOf(buffer, start, lastIdx);
    	} else if(Character.isWhitespace(buffer[i])) {
    		term = String.valueOf(buffer, start, lastIdx - 1);
    	} else {
    		continue;
    	}
    	
    	// Customer dictionary words are kept verbatim; otherwise the lemma dictionary is tried,
    	// then WordNet for letters-only words only, and any other word gets an empty base form.
    	if (customerDic.contains(term)) {
    		termsStr.append(term).append(' ');
    	} else {
	    	String lemmed = lemmaDic.getBaseWord(term);
	    	if (lemmed == null) {
		    	if (!badToken(term)){
		    		lemmed = wordnet.getBaseForm(term);	    	
		    	}
		    	else
		    	{
		    		lemmed = "";
		    	}
	    	}
	    	
	    	// A blank base form drops the word unless unknown words are kept or the word is a
	    	// listed brand.
	    	if (StringUtils.isNotBlank(lemmed)) {
	    		termsStr.append(lemmed).append(' ');
	    	} else if (keepUnknowWord
	    			|| (keepBrandWord && brandNameDic.contains(term))) {
	    		termsStr.append(term).append(' ');
	    	}
    	}
    	start = i + 1;
    	lastIdx = 0;
    }
    
    termAtt.setEmpty();
    if(termsStr.length() > 0) {
	    termAtt.append(termsStr);
	    // Trims the trailing space left by the last word; if no word survived, the term stays
	    // empty and true is still returned.
	    termAtt.setLength(termsStr.length() - 1);
        return true;
        
    }
    
    return true;
  }
  
  public static Boolean badToken(String token)
  {
	  // Returns false only for strings made entirely of ASCII letters, the empty string included;
	  // anything else, such as 'usb2', counts as bad at any length.
	  String pattern= "^[a-zA-Z]*$";
	  if (token.matches(pattern))
	  {
		  return false;
	  }
	  else
	  {
		  if (token.length()>150)
		  {
			  return true;
		  }
		  else
		  {
		     return true;
		  }
	  }
	  
  }
}
