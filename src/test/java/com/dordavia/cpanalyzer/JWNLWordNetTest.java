/*
 * Checks JWNLWordNet with the WordNet paths set by TestData. getBaseForm gives noun base forms and
 * otherwise null, while isWord accepts a word of any part of speech.
 */
package com.dordavia.cpanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JWNLWordNetTest {

  @Test
  public void nounBaseFormsAndWordsOfAnyPartOfSpeech() throws Exception {
    TestData.useWordNet();
    JWNLWordNet wordnet = JWNLWordNet.getInstance();

    // The word boxes is a regular plural, and mice an irregular one.
    assertEquals("box", wordnet.getBaseForm("boxes"));
    assertEquals("mouse", wordnet.getBaseForm("mice"));
    assertNull(wordnet.getBaseForm("xqzvk"));
    // an adverb: a word, with no noun base form
    assertNull(wordnet.getBaseForm("quickly"));
    assertTrue(wordnet.isWord("quickly"));
    assertFalse(wordnet.isWord("xqzvk"));
  }
}
