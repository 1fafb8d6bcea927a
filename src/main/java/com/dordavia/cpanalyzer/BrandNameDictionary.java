/*
 * Process-wide brand word list backed by a LookupSource and created lazily under a static lock.
 * The first getInstance call, whether by path, by stream or by configured property, builds the
 * single instance, and later arguments are ignored; only refreshInstance replaces it. contains
 * checks one exact entry, and matches reports whether any whitespace-separated word of a phrase is
 * listed.
 */
package com.dordavia.cpanalyzer;

import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

public class BrandNameDictionary implements Dictionary {

  private static BrandNameDictionary instance = null;
  private LookupSource source = null;
  private Logger logger = Logger.getLogger(BrandNameDictionary.class);
  private static Lock lock = new ReentrantLock();

  public static BrandNameDictionary getInstance(String path) {
    lock.lock();
    try {
      if (null == instance) {
        instance = new BrandNameDictionary(path);
      }
    } finally {
      lock.unlock();
    }

    return instance;
  }

  public static BrandNameDictionary getInstance(InputStream inputSource) {
	    lock.lock();
	    try {
	      if (null == instance) {
	        instance = new BrandNameDictionary(inputSource);
	      }
	    } finally {
	      lock.unlock();
	    }

	    return instance;
  }
  
  public static BrandNameDictionary getInstance() {
    lock.lock();
    try {
      if (null == instance) {
        instance = new BrandNameDictionary(PropertiesFileReader.getInstance().
          getPropertyString(Constants.VERTICAL_BRAND_PATH));
      }
    } finally {
      lock.unlock();
    }

    return instance;
  }

  /**
   * Swaps in a new instance built from the path under the lock.
   */
  public static BrandNameDictionary refreshInstance(String path) {
    lock.lock();
    // Callers already holding the previous instance keep using it.
    instance = new BrandNameDictionary(path);
    lock.unlock();
    return instance;
  }

  private BrandNameDictionary(String resourceFilePath) {
    try {
      this.source = new LookupSource(resourceFilePath);
    } catch(Exception e) {
      // A loading failure is only logged, so construction still completes without a lookup source.
      this.logger.error(e, e);
    }
  }
  
  private BrandNameDictionary(InputStream inputSource)  {
	    this.source = new LookupSource(inputSource);
	  }

  public boolean contains(String name) {
    // A null name is reported as absent rather than passed to the lookup source.
    if (null != name) {
    	return source.contains(name);
    }

    return false;
  }
  
  public boolean matches(String phrase) {
	  // StringTokenizer splits on space, tab, newline, carriage return and form feed; 'x red
	  // shoes' matches if any one of its three words is listed.
	  StringTokenizer tokenizer = new StringTokenizer(phrase);
	  while (tokenizer.hasMoreTokens()) {
		  if (contains(tokenizer.nextToken())) {
			  return true;
		  }
	  }
	  return false;
  }

}
