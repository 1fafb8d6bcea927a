/*
 * Singleton wrapper over a JWNL WordNet dictionary: a getInstance variant initializes JWNL under a
 * static lock and builds the instance, which stores the dictionary and its morphological processor
 * in static fields. getBaseForm reduces a word to its noun lemma, and isWord checks all parts of
 * speech. Whichever variant runs first fixes the configuration, and later calls return the same
 * object.
 */
package com.dordavia.cpanalyzer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.didion.jwnl.JWNL;
import net.didion.jwnl.JWNLException;
import net.didion.jwnl.data.IndexWord;
import net.didion.jwnl.data.IndexWordSet;
import net.didion.jwnl.data.POS;
import net.didion.jwnl.dictionary.MorphologicalProcessor;

import org.apache.log4j.Logger;

public class JWNLWordNet {

	private static net.didion.jwnl.dictionary.Dictionary dict = null;

	private static MorphologicalProcessor morphProcessor = null;

	private static JWNLWordNet wordnetUtil = null;

	private static final Logger LOGGER = Logger.getLogger(JWNLWordNet.class);

	private static final Lock LOCK = new ReentrantLock();

	private JWNLWordNet() {
		// Any failure is only logged, leaving morphProcessor unset.
		try {
			
			dict = net.didion.jwnl.dictionary.Dictionary.getInstance();
	
			morphProcessor = dict.getMorphologicalProcessor();
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
	}

	public static JWNLWordNet getInstance(net.didion.jwnl.dictionary.Dictionary dic) {
		LOCK.lock();

		try {
			if (wordnetUtil == null) {
				dict = dic;
				wordnetUtil = new JWNLWordNet();
			}
		} finally {
			LOCK.unlock();
		}

		return wordnetUtil;
	}

	public static JWNLWordNet getInstance() throws IOException {

		LOCK.lock();

		try {
			if (wordnetUtil == null) {
				try {
					FileInputStream fis = new FileInputStream(Constants.FILE_PROP_PATH);

					int content;
					
					StringBuilder builder = new StringBuilder();
					while ((content = fis.read()) != -1) {
						builder.append( (char)content);
					}
					fis.close();
					String fileString = builder.toString();
					// Point the dictionary_path parameter at the configured WordNet directory
					fileString= fileString.replaceAll("param name=\"dictionary_path\" * value=\"wordnet2\"", "param name=\"dictionary_path\" value=\""+Constants.WORDNET_PATH+"\"");
					JWNL.initialize(new  StringBufferInputStream(fileString));

					wordnetUtil = new JWNLWordNet();
				} catch (JWNLException ex) {
					// JWNL errors are rethrown as IOException, which CPAnalyzer turns into a
					// RuntimeException.
					throw new IOException(ex);
				}
			}
		} finally {
			LOCK.unlock();
		}

		return wordnetUtil;
	}
	
	public static JWNLWordNet getInstance(InputStream input) {

		LOCK.lock();

		try {
			if (wordnetUtil == null) {
				try {
					
					JWNL.initialize(input);

					wordnetUtil = new JWNLWordNet();
				} catch (JWNLException ex) {
					// Here initialization errors become an unchecked IllegalStateException
					// instead.
					throw new IllegalStateException(ex);
				}
			}
		} finally {
			LOCK.unlock();
		}

		return wordnetUtil;
	}

	/**
	 * Synchronized so calls use the shared static processor one at a time; returns null when no
	 * noun base form exists or the lookup fails, which BaseWordTokenFilter treats as no base form.
	 */
	public synchronized String getBaseForm(String query) {



		try {
			IndexWord word = morphProcessor.lookupBaseForm(POS.NOUN, query);

			if (word == null) {
				return null;
			}

			return word.getLemma();
		} catch (JWNLException ex) {
			LOGGER.error(ex, ex);
		}

		return null;
	}

	public boolean isWord(String query) {
		boolean bln = false;

		try {
			IndexWordSet indexWordSet = dict.lookupAllIndexWords(query);

			// True if the word has an index entry under any part of speech.
			if ((indexWordSet != null) && indexWordSet.size() > 0) {
				bln = true;
			}
		} catch (JWNLException e) {
			LOGGER.error(e, e);
		}

		return bln;
	}
}
