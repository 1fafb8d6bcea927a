/*
 * Tests the shared CustomerDictionary and BrandNameDictionary. It covers instances built from the
 * paths in config.properties, and refreshInstance swapping the shared instance for one read from a
 * file. It also covers a missing file, which throws for customers and is logged as an ERROR for
 * brands.
 */
package com.dordavia.cpanalyzer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DictionaryTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static CustomerDictionary configCustomers;
  private static BrandNameDictionary configBrands;

  @BeforeClass
  public static void buildFromConfig() {
    // Captured in @BeforeClass, so they come from config.properties before any test refreshes the
    // shared instances.
    configCustomers = CustomerDictionary.getInstance();
    configBrands = BrandNameDictionary.getInstance();
  }

  @Test
  public void listsNamedInConfigProperties() {
    assertTrue(configCustomers.contains("glasses"));
    assertTrue(configBrands.matches("new sony tv"));
    assertFalse(configBrands.matches("new tv"));
  }

  @Test
  public void refreshReplacesSharedInstanceFromFile() throws Exception {
    File words = folder.newFile("words.txt");
    // Padding, a blank line and two words exercise trimming and blank-line skipping.
    Files.write(words.toPath(), Arrays.asList("  acme  ", "", "zeta"), StandardCharsets.UTF_8);

    CustomerDictionary customers = CustomerDictionary.refreshInstance(words.getPath());
    // Once an instance exists, getInstance with another path returns that same refreshed object.
    assertSame(customers, CustomerDictionary.getInstance(TestData.RESOURCES + "customer_words.txt"));
    assertTrue(customers.contains("acme"));
    assertFalse(customers.contains("glasses"));
    // The blank line is not stored as an empty word.
    assertFalse(customers.contains(""));
    // matches finds a listed word inside a longer phrase.
    assertTrue(customers.matches("an acme product"));

    BrandNameDictionary brands = BrandNameDictionary.refreshInstance(words.getPath());
    assertSame(brands, BrandNameDictionary.getInstance());
    assertTrue(brands.contains("zeta"));
    // Lookup is case-sensitive.
    assertFalse(brands.contains("Zeta"));
  }

  @Test
  public void missingCustomerFileThrowsAndReleasesLock() throws Exception {
    try {
      // fail throws AssertionError, which is not a RuntimeException, so a call that returns
      // normally is not swallowed by the catch.
      CustomerDictionary.refreshInstance(folder.getRoot() + "/missing.txt");
      fail();
    } catch (RuntimeException expected) {
    }
    // Refreshing from another thread shows the failed call left no lock held; a held lock would
    // make get time out after 10 seconds.
    FutureTask<CustomerDictionary> refresh = new FutureTask<CustomerDictionary>(
        () -> CustomerDictionary.refreshInstance(TestData.RESOURCES + "customer_words.txt"));
    Thread other = new Thread(refresh);
    // Daemon, so a blocked thread cannot keep the JVM alive.
    other.setDaemon(true);
    other.start();
    assertTrue(refresh.get(10, TimeUnit.SECONDS).contains("glasses"));
  }

  @Test
  public void missingBrandFileIsLogged() {
    StringWriter log = new StringWriter();
    Logger.getLogger(BrandNameDictionary.class).addAppender(new WriterAppender(new SimpleLayout(), log));
    BrandNameDictionary.refreshInstance(folder.getRoot() + "/missing.txt");
    // SimpleLayout writes the level first, so an error line starts with ERROR.
    assertTrue(log.toString().startsWith("ERROR"));
  }
}
