package com.dordavia.cpanalyzer;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CPAnalyzerTest {

  private static CPAnalyzer analyzer;

  @BeforeClass
  public static void buildAnalyzer() {
    TestData.useWordNet();
    analyzer = new CPAnalyzer();
  }

  private static List<String> analyze(String text) throws Exception {
    return TestData.terms(analyzer.tokenStream("field", new StringReader(text)));
  }

  @Test
  public void dropsRepeatsWithinEachStreamOnly() throws Exception {
    List<String> expected = Arrays.asList("box", "mouse");
    // Lowercasing and base forms come before the repeat check, so Boxes, box and boxes count as
    // one term; first-seen order is kept.
    assertEquals(expected, analyze("Boxes box MICE boxes"));
    // the reused stream starts with no terms seen
    assertEquals(expected, analyze("boxes mice"));
  }

  @Test
  public void baseWordsFromCustomerListThenLemmaDictionary() throws Exception {
    // glasses is a customer word; shorts is overridden by the customer lemma file; onesies only
    // the lemma dictionary knows
    assertEquals(Arrays.asList("glasses", "shorts", "onesie", "xqzvk"), analyze("Glasses shorts onesies xqzvk."));
  }

  @Test
  public void foldsAndNormalizesUnicode() throws Exception {
    // The accent is folded away, and NFKC turns the single unit sign into "kg".
    assertEquals(Arrays.asList("cafe", "5kg"), analyze("Caf\u00e9 5\u338f"));
  }
}
