/*
 * Shared string constants: split delimiters, property keys looked up through PropertiesFileReader,
 * and a few mutable static paths. FILE_PROP_PATH and WORDNET_PATH are assigned by
 * AnalyzeCPFile.main and read by JWNLWordNet.getInstance(), so they must be set before WordNet is
 * first initialized.
 */
package com.dordavia.cpanalyzer;

public class Constants {
	public static final String DELIMITER = String.valueOf('\u00AC');
	public static final String DELIMITER1 = String.valueOf('\u00a6');
	public static final String DELIMITER2 = "\u00ef\u00bc\u0152";
	public static final String DELIMITER3 = ",";
	/**
	 * Escaped for use as a regular expression, as in String.split, where a bare '|' would match
	 * the empty string between every character.
	 */
	public static final String DELIMITER4 = "\\|";
	public static final String DELIMITER5 = ";";
	public static final String DELIMITER6 = "_";
	public static final String UNDER_LINE = "_";
	public static final String ARROW = "->";
	
	public static final String SEARS_STORE = "10153";
	public static final String LEM_DIC_FILE = "lemmatization_dictionary_file";
	public static final String LEM_WORDNET_CONFIG_FILE = "lemmatization_wordnetdict_config_file";
	public static final String WEB_PROP_PREFIX = "_web";
	public static final String DELIMITER_HASH = "#";
	
	public static final int NON_KW_DATA = -1;
	
	public static final String EXCLUDED_PREDICTION_PATH = "excluded_prediction_path";
	public static final String VERTICAL_INDEX_PATH = "vertical_index_path";
	public static final String WCSCP_SOLR_CORE = "wcscp_solr_core";
	public static final String TAXCP_SOLR_CORE = "taxcp_solr_core";
	/**
	 * Property key naming the brand dictionary resource, read by CPAnalyzer and
	 * BrandNameDictionary.getInstance().
	 */
	public static final String VERTICAL_BRAND_PATH = "brand_dic";
	/**
	 * Property key naming the customer dictionary resource, read by CPAnalyzer and
	 * CustomerDictionary.getInstance().
	 */
	public static final String VERTICAL_CUSTOMER_PATH = "customer_file_path";
	/**
	 * Property key for the stop word list, one word per line, loaded from the classpath by
	 * CPAnalyzer.
	 */
	public static final String STOPWORD_PATH = "stop_word_file_path";
	public static final String BSO_SCP_COMMAND = "bso_scp_cmd";
        public static final String WCS_SCP_COMMAND = "gb_sears_product_scp_cmd";
	public static final String ENG_COM_DIC = "english_dic";
	/**
	 * Property keys for the two streams that CPAnalyzer hands to LemmatizationDictionary.
	 */
	public static final String LEM_DIC = "lemmatization_dic";
	public static final String LEM_CUSTOMER_DIC = "lemmatization_customer_dic";
	
	public static final String MEM_SERVER = "memcached_server_name";
	public static final String MEM_PORT = "memcached_server_port";
	public static final String OMNITURE_SOURCE_PATH = "omniture_source_path";
	public static final String OMNITURE_FILTERED_FILE_PATH = "omniture_filtered_file_path";
	public static final String PHRASE_FILTERED_FILE_PATH = "phrase_filtered_file_path";
	public static final String CAT_PREDICT_BACKUP_PATH = "cat_predict_backup_path";
	public static final String CAT_PREDICT_CURRENT_PATH = "cat_predict_current_path";
	public static final String CAT_EVALUATE_PREDICT_CURRENT_PATH = "cat_evaluate_predict_current_path";
	
	/**
	 * An HTML line break, not a character newline.
	 */
	public static final String NEW_LINE = "<br>";
	public static final String ENTROPY_FILE_PATH = "entropy_file_path";
	public static final String ENTROPY_THRESHOLD_SCORE = "entropy_threshold_score";
	public static final String WCS_DATA_BACKUP_PATH = "wcsDataBackupPath";

	public static String CONFIG_FILE_PATH = "";
	public static final String FIELD_TYPE_TEXT_PHRASE = "field_type_name_of_phrase";
	public static final String FIELD_TYPE_TEXT_CATEGORY = "field_type_name_of_category";
	public static final String CATEGORY_PREDICTION_ENV_NAME = "category_prediction_env_name";

	public static final String INPUT_CP_FILE = "input_cp_file";
	public static final String ANALYZED_CP_FILE = "analyzed_cp_file";
	public static final String FILE_PROP =  "file_prop_path";
	/**
	 * Not final: the JWNL properties file, whose dictionary_path value is rewritten before JWNL
	 * starts.
	 */
	public static  String FILE_PROP_PATH = "";
	/**
	 * Not final: the WordNet dictionary directory substituted into that properties text.
	 */
	public static  String WORDNET_PATH = "";
}
