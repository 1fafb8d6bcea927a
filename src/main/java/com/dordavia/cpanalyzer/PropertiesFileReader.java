package com.dordavia.cpanalyzer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The shared settings, read once from config.properties on the classpath.
 */
public class PropertiesFileReader {

  private static final String CONFIG_FILE = "config.properties";
  private static PropertiesFileReader instance = null;
  private final Properties properties = new Properties();

  /**
   * Synchronized so two first callers cannot each read the file and build separate instances.
   */
  public static synchronized PropertiesFileReader getInstance() {
    if (null == instance) {
      instance = new PropertiesFileReader();
    }

    return instance;
  }

  private PropertiesFileReader() {
    try (InputStream is = PropertiesFileReader.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
      properties.load(is);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The value of the key, or null when config.properties lacks it.
   */
  public String getPropertyString(String key) {
    return properties.getProperty(key);
  }
}
