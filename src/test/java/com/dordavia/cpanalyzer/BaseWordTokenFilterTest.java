/*
 * Checks BaseWordTokenFilter against the shipped word lists and WordNet. One keyword token is
 * split into words, and each known word is replaced by its base form. Unknown words are dropped
 * unless they are brand names, and the remaining words are joined back into one token.
 */
package com.dordavia.cpanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordavia.core.search.lemmatization.util.LemmatizationDictionary;

import java.io.FileInputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.core.KeywordTokenizer;
import org.junit.BeforeClass;
import org.junit.Test;

public class BaseWordTokenFilterTest {

  private static CustomerDictionary customerDic;
  private static JWNLWordNet wordnet;
  private static LemmatizationDictionary lemmaDic;
  private static BrandNameDictionary brandNameDic;

  @BeforeClass
  public static void buildDictionaries() throws Exception {
    // Sets the JWNL properties and WordNet paths in Constants before WordNet and the dictionaries
    // are fetched.
    TestData.useWordNet();
    wordnet = JWNLWordNet.getInstance();
    customerDic = CustomerDictionary.getInstance(TestData.RESOURCES + "customer_words.txt");
    brandNameDic = BrandNameDictionary.getInstance(TestData.RESOURCES + "brand_names.txt");
    // LemmatizationDictionary keeps the first instance built, so these streams count only if
    // nothing earlier in the JVM built it.
    lemmaDic = LemmatizationDictionary.getInstance(
        new FileInputStream(TestData.RESOURCES + "lemmatization_dic.txt"),
        new FileInputStream(TestData.RESOURCES + "lemmatization_customer_dic.txt"));
  }

  /** One token holding the whole text, so the filter splits it into words itself. */
  private static List<String> filter(String text) throws Exception {
    Tokenizer source = new KeywordTokenizer();
    source.setReader(new StringReader(text));
    return TestData.terms(new BaseWordTokenFilter(source, customerDic, wordnet, lemmaDic, brandNameDic, false));
  }

  @Test
  public void dropsUnknownWordsButBrandNames() throws Exception {
    // Here mice becomes mouse, samsung stays as a brand name, and xqzvk and wi-fi are dropped,
    // while onesies becomes onesie; all of them share one space-joined token.
    assertEquals(Arrays.asList("mouse samsung glasses onesie"), filter("mice samsung xqzvk glasses wi-fi onesies"));
  }

  @Test
  public void tokenWithEveryWordDroppedIsPassedOnEmpty() throws Exception {
    // The token is still emitted, with empty text, rather than removed.
    assertEquals(Arrays.asList(""), filter("xqzvk wi-fi"));
  }

  @Test
  public void badTokenIsAnythingButAsciiLetters() {
    // Capitals are allowed, but a digit or an accented letter makes the token bad.
    assertFalse(BaseWordTokenFilter.badToken("Boxes"));
    assertTrue(BaseWordTokenFilter.badToken("b2b"));
    assertTrue(BaseWordTokenFilter.badToken("caf\u00e9"));
  }
}
