package com.dordavia.cpanalyzer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * A word list held in memory: one entry a line, UTF-8, trimmed, blank lines skipped.
 */
public class LookupSource {

  private final Set<String> entries = new HashSet<String>();

  /**
   * Opens the file at the path; when there is none, the classpath resource of that name, as
   * CPAnalyzer looks up the paths in config.properties.
   */
  public LookupSource(String path) throws FileNotFoundException {
    this(open(path));
  }

  public LookupSource(InputStream inputSource) {
    // This constructor closes the given stream.
    try (BufferedReader br = new BufferedReader(new InputStreamReader(inputSource, StandardCharsets.UTF_8))) {
      String line;
      while ((line = br.readLine()) != null) {
        // Trimming before the emptiness check skips whitespace-only lines too; repeated lines
        // collapse into one entry.
        line = line.trim();
        if (!line.isEmpty()) {
          entries.add(line);
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static InputStream open(String path) throws FileNotFoundException {
    // An existing file always wins; the classpath is tried only when the path is not a regular
    // file, and if that also fails FileInputStream throws FileNotFoundException.
    InputStream resource = new File(path).isFile() ? null : LookupSource.class.getClassLoader().getResourceAsStream(path);
    return resource != null ? resource : new FileInputStream(path);
  }

  public boolean contains(String word) {
    // Exact and case-sensitive; entries were trimmed, so a padded word never matches.
    return entries.contains(word);
  }
}
