/*
 * Runs AnalyzeCPFile.main on a four-line, pipe-separated file and checks each output line. The
 * analyzed first field comes out with a trailing space, followed by the next two fields. A fourth
 * field is dropped, and an empty third field stays empty.
 */
package com.dordavia.cpanalyzer;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnalyzeCPFileTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void analyzesFirstFieldOfEachLine() throws Exception {
    File in = folder.newFile("in.txt");
    File out = new File(folder.getRoot(), "out.txt");
    Files.write(in.toPath(), Arrays.asList(
        "<b>The Washers</b> and Dryers!|cat1|10",
        "Wi-Fi Cameras, Mice for the PC?|cat2|20|dropped",
        "boxes|x|y",
        "mice|x|"), StandardCharsets.UTF_8);

    // Passes the JWNL properties file and the WordNet folder ahead of the input and output paths.
    AnalyzeCPFile.main(new String[] {TestData.FILE_PROPERTIES, TestData.WORDNET, in.getPath(), out.getPath()});

    assertEquals(Arrays.asList(
        "washer dryer |cat1|10",
        "wi-fi wi wifi fi camera mouse pc |cat2|20",
        "box |x|y",
        "mouse |x|"), Files.readAllLines(out.toPath(), StandardCharsets.UTF_8));
  }
}
