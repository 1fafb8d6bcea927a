/*
 * Reads a pipe-separated input file line by line, runs the first field of each line through
 * CPAnalyzer, and writes the resulting tokens to a UTF-8 output file followed by the second and
 * third fields. The two static paths in Constants are set from the arguments before CPAnalyzer is
 * built, because WordNet initialization reads them.
 */
package com.dordavia.cpanalyzer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

public class AnalyzeCPFile {

	public static void main(String[] args) throws IOException {
		
		BufferedReader br = null;
		Writer writer = null;
		
		// Arguments are positional: properties file path, WordNet directory, input file, output
		// file.
		Constants.FILE_PROP_PATH = args[0];
		Constants.WORDNET_PATH = args[1];
		
		String inputCPFile = args[2];
		String analyzedCPFile = args[3];
		

		// Input is read in the platform default charset, while output is written as UTF-8.
		br = new BufferedReader(new FileReader(inputCPFile));
		writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(analyzedCPFile), "utf-8"));  
		

		
		try {
				
				CPAnalyzer analyzer = new CPAnalyzer();
				
				String currentLine;

				while ((currentLine = br.readLine()) != null) {
					
					// Every input line needs at least three pipe-separated fields, empty ones
					// included; fewer makes fields[1] or fields[2] throw, and fields past the third are
					// dropped.
					String []fields = currentLine.split("\\|", -1);
					String query = fields[0];
					
					
					TokenStream ts = analyzer.tokenStream("myfield",new StringReader(query));
				    CharTermAttribute termAtt = ts.addAttribute(CharTermAttribute.class);
					

				    ts.reset();
				    while (ts.incrementToken())
				    {
				    	// Each token is followed by a space, so tokens a and b with fields 12 and
				    	// x give 'a b |12|x', and a query with no tokens gives '|12|x'.
				    	writer.write(termAtt.toString());
						writer.write(" ");
				    }
				    
				    writer.write("|"+ fields[1] + "|" + fields[2]);
				    writer.write(System.getProperty("line.separator"));

				    ts.reset();
				    ts.close();
				    
				}
			  

			  System.out.println("Finshed Analyzing CP file");
			  
			  analyzer.close();
		} finally {
			  br.close();
			  writer.close();
		}
	}


}
