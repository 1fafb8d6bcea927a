/*
 * Lucene analyzer whose chain strips HTML, splits on whitespace, folds to ASCII, applies
 * UnicodeTransformTokenFilter, trims trailing punctuation, splits at word delimiters, lowercases,
 * reduces to base forms, removes stop words and ends with DuplicatesTokenFilter. Dictionaries,
 * WordNet and the stop list come from classpath resources named by property keys read through
 * PropertiesFileReader, and the dictionary singletons are built on first use.
 */
package com.dordavia.cpanalyzer;

import com.dordavia.core.search.lemmatization.util.LemmatizationDictionary;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.charfilter.HTMLStripCharFilter;
import org.apache.lucene.analysis.core.LowerCaseFilter;
import org.apache.lucene.analysis.core.StopFilter;
import org.apache.lucene.analysis.core.WhitespaceTokenizer;
import org.apache.lucene.analysis.miscellaneous.ASCIIFoldingFilter;
import org.apache.lucene.analysis.miscellaneous.WordDelimiterFilter;
import org.apache.lucene.analysis.util.CharArraySet;

public class CPAnalyzer extends Analyzer {
	
	  @Override
	  protected Reader initReader(String fieldName, Reader reader) {
	    // Tags and entities are removed from the character stream before tokenizing, so markup
	    // never becomes tokens.
	    return new HTMLStripCharFilter(reader);
	  }
	  
	  protected TokenStreamComponents createComponents(String fieldname) {
		  Tokenizer  source = new WhitespaceTokenizer();
		  
		  TokenStream filter = new ASCIIFoldingFilter(source );
		  
		  filter =  new UnicodeTransformTokenFilter(filter);
		  
		   Set<Character> interpunction =  new HashSet<Character>();
		   interpunction.add('!');
		   interpunction.add(',');
		   interpunction.add('.');
		   interpunction.add(';');
		   interpunction.add('?');
		   // Only trailing '!', ',', '.', ';' and '?' are stripped, before word splitting, so
		   // 'shoes,' becomes 'shoes' while inner punctuation is left to WordDelimiterFilter.
		   filter = new InterpunctionTokenFilter(filter, interpunction);
		   
		   
		   // With these flags, 'wi-fi' yields the original 'wi-fi', the parts 'wi' and 'fi', and
		   // the joined 'wifi'; no protected word set is given, so any token may be split.
		   int flags  = WordDelimiterFilter.GENERATE_WORD_PARTS 
				| WordDelimiterFilter.CATENATE_WORDS
				| WordDelimiterFilter.CATENATE_ALL | WordDelimiterFilter.PRESERVE_ORIGINAL;
		   filter = new WordDelimiterFilter(filter,
				   flags, null);
		   // Lowercasing runs before BaseWordTokenFilter, so dictionary and WordNet lookups see
		   // lowercase words.
		   filter= new LowerCaseFilter(filter);
		   
		   String brandNameDictionaryFile = PropertiesFileReader.getInstance().
					        getPropertyString(Constants.VERTICAL_BRAND_PATH);
		   
		   String customerDictionaryFile = PropertiesFileReader.getInstance().
			        getPropertyString(Constants.VERTICAL_CUSTOMER_PATH);
		   
		   
		   // A missing resource gives a null stream; since the dictionaries are singletons, a
		   // stream matters only on the first call.
		   InputStream is = CPAnalyzer.class.getClassLoader().getResourceAsStream(customerDictionaryFile);
		   
		   CustomerDictionary customerDic = null;
		   
		   try {
			  
				  customerDic = CustomerDictionary.getInstance(is);
			  
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		   
		   JWNLWordNet wordnet =null;
		    try {
		  	  // Needs Constants.FILE_PROP_PATH and Constants.WORDNET_PATH set beforehand.
		  	  wordnet  = JWNLWordNet.getInstance();

		  } catch (IOException e1) {
		  	// Unlike a customer dictionary load failure, which is only printed, a WordNet failure
		  	// stops building the components.
		  	throw new RuntimeException("WordNet init failed.e=" + e1.getMessage(), e1);
		  }
		    
		   BrandNameDictionary brandNameDic;
		   is = CPAnalyzer.class.getClassLoader().getResourceAsStream(brandNameDictionaryFile);
		   brandNameDic =BrandNameDictionary.getInstance(is);
    		   


		    

		    String lemmaDicPath = PropertiesFileReader.getInstance().getPropertyString(Constants.LEM_DIC);
		    String customerDicPath = PropertiesFileReader.getInstance().getPropertyString(Constants.LEM_CUSTOMER_DIC);
		    InputStream lemmaDicStream = CPAnalyzer.class.getClassLoader().getResourceAsStream(lemmaDicPath);
		    InputStream customerDicStream = CPAnalyzer.class.getClassLoader().getResourceAsStream(customerDicPath);
		    LemmatizationDictionary lemmaDic = LemmatizationDictionary.getInstance(lemmaDicStream, customerDicStream);

		    // With unknown words kept, a word without a base form survives either way, so the
		    // brand dictionary does not change the output here.
		    boolean keepUnknowWord = true;
		    filter = new BaseWordTokenFilter(filter, customerDic, wordnet,
		    		lemmaDic, brandNameDic,keepUnknowWord);
		    
		    List<String> stopSet = new ArrayList<String>();
		    
		    
		    String stopwordFile = PropertiesFileReader.getInstance().
					        getPropertyString(Constants.STOPWORD_PATH );
		    
		    BufferedReader br = null;
		    
		    
		    InputStream stopWordStream = CPAnalyzer.class.getClassLoader().getResourceAsStream(stopwordFile);
			InputStreamReader isr = new InputStreamReader(stopWordStream);
			br = new BufferedReader(isr);
			
			try {
				String currentLine;
				
				// Each whole line, surrounding spaces included, is one stop word; a read error
				// leaves the words collected so far.
				while((currentLine = br.readLine())!= null)
				{
					stopSet.add(currentLine);
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			try {
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		    // The stop set ignores case and runs after base-form reduction, so it is matched
		    // against base forms rather than input words.
		    CharArraySet stopWords = StopFilter.makeStopSet(stopSet,true);
		    filter =	  new StopFilter( filter, stopWords);
			   
		   filter = new DuplicatesTokenFilter(filter);
		   return new TokenStreamComponents(source, filter);
	  }
	  

}
