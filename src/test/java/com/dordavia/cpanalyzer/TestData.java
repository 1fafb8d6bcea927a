package com.dordavia.cpanalyzer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

/**
 * Shared test settings: the shipped JWNL properties and word lists, and the WordNet folder that
 * the build unpacks (passed in by surefire as wordnet.dir).
 */
class TestData {

  /**
   * Relative to the working directory, so tests must run from the project root.
   */
  static final String RESOURCES = "src/main/resources/";
  static final String FILE_PROPERTIES = RESOURCES + "file_properties.xml";
  /**
   * Null when surefire does not pass wordnet.dir.
   */
  static final String WORDNET = System.getProperty("wordnet.dir");

  static void useWordNet() {
    // These are shared static fields; every test class calls this before building anything that
    // reads them.
    Constants.FILE_PROP_PATH = FILE_PROPERTIES;
    Constants.WORDNET_PATH = WORDNET;
  }

  static List<String> terms(TokenStream ts) throws IOException {
    CharTermAttribute termAtt = ts.addAttribute(CharTermAttribute.class);
    List<String> terms = new ArrayList<String>();
    // Lucene requires reset before the first incrementToken, then end and close; without close the
    // analyzer cannot hand out its reused stream again.
    ts.reset();
    while (ts.incrementToken()) {
      terms.add(termAtt.toString());
    }
    ts.end();
    ts.close();
    return terms;
  }
}
