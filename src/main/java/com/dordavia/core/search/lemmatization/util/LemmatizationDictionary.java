package com.dordavia.core.search.lemmatization.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared map of inflected words to their base words, read from files of one
 * "inflected&lt;TAB&gt;base" pair a line; an entry of the customer file overrides the same word of
 * the main file. Only the first getInstance call builds it; later streams are ignored.
 */
public class LemmatizationDictionary {

  /**
   * Built only once; streams passed to later calls are never read, so the first caller's files
   * decide the map for the whole JVM.
   */
  private static LemmatizationDictionary instance = null;
  private final Map<String, String> baseWords = new HashMap<String, String>();

  public static synchronized LemmatizationDictionary getInstance(InputStream lemmaDic, InputStream customerDic) {
    if (null == instance) {
      instance = new LemmatizationDictionary(lemmaDic, customerDic);
    }

    return instance;
  }

  private LemmatizationDictionary(InputStream lemmaDic, InputStream customerDic) {
    // The order matters: the customer file is loaded second so its put replaces a main-file entry
    // for the same word.
    load(lemmaDic);
    load(customerDic);
  }

  private void load(InputStream inputSource) {
    // The reader closes the caller's stream when loading ends.
    try (BufferedReader br = new BufferedReader(new InputStreamReader(inputSource, StandardCharsets.UTF_8))) {
      String line;
      while ((line = br.readLine()) != null) {
        String[] pair = line.split("\t");
        // Lines without exactly one tab are skipped: "a\tb\tc" splits into three parts, and
        // "word\t" into one because split drops trailing empty parts.
        if (pair.length == 2) {
          baseWords.put(pair[0].trim(), pair[1].trim());
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The base word, or null when the word is not listed.
   */
  public String getBaseWord(String word) {
    return baseWords.get(word);
  }
}
