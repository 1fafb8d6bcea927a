/*
 * Process-wide customer word list backed by a LookupSource and created lazily under a static lock;
 * the first getInstance call decides the source, and later ones return the same object whatever
 * they pass. refreshInstance always builds a new instance and releases the lock even if loading
 * fails. BaseWordTokenFilter keeps words found here unchanged.
 */
package com.dordavia.cpanalyzer;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CustomerDictionary implements Dictionary {

  private static CustomerDictionary instance = null;
  private LookupSource source = null;
  private static Lock lock = new ReentrantLock();

  public static CustomerDictionary getInstance(String path) throws FileNotFoundException {
    lock.lock();
    try {
      if (null == instance) {
        instance = new CustomerDictionary(path);
      }
    } finally {
      lock.unlock();
    }

    return instance;
  }

  public static CustomerDictionary getInstance(InputStream inputSource) throws FileNotFoundException {
	    lock.lock();
	    try {
	      if (null == instance) {
	        instance = new CustomerDictionary(inputSource);
	      }
	    } finally {
	      lock.unlock();
	    }

	    return instance;
	  }
  
  public static CustomerDictionary getInstance() {
    lock.lock();
    try {
      if (null == instance) {
        // No checked exception escapes here, because the path constructor turns a missing file
        // into a RuntimeException.
        instance = new CustomerDictionary(PropertiesFileReader.getInstance().getPropertyString(Constants.VERTICAL_CUSTOMER_PATH));
      }
    } finally {
      lock.unlock();
    }

    return instance;
  }

  public static CustomerDictionary refreshInstance(String path) throws FileNotFoundException {
    lock.lock();
    try {
      instance = new CustomerDictionary(path);
    } finally {
      lock.unlock();
    }
    return instance;
  }

  private CustomerDictionary(InputStream inputSource) throws FileNotFoundException {
	    this.source = new LookupSource(inputSource);
	  }

  private CustomerDictionary(String resourceFilePath) {

    try {
      this.source = new LookupSource(resourceFilePath);
    } catch(FileNotFoundException ex) {
      // A missing file stops construction with an unchecked exception that keeps the original as
      // its cause.
      throw new RuntimeException("CustomerDictionary init failed.e=" + ex.getMessage(), ex);
    }
  }

  public boolean contains(String name) {
    if (null != name) {
      return source.contains(name);
    }

    return false;
  }
  
  public boolean matches(String phrase) {
	  // Splits on whitespace and returns true on the first listed word; an empty or all-blank
	  // phrase gives false.
	  StringTokenizer tokenizer = new StringTokenizer(phrase);
	  while (tokenizer.hasMoreTokens()) {
		  if (contains(tokenizer.nextToken())) {
			  return true;
		  }
	  }
	  return false;
  }

}
