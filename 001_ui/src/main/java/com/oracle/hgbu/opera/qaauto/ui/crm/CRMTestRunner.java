package com.oracle.hgbu.opera.qaauto.ui.crm;

import com.beust.testng.TestNG;
import com.oracle.hgbu.opera.qaauto.ui.utilities.CustomReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one named TestNG suite with the custom report listener attached.
 */
public class CRMTestRunner
{
	public static void main(String[] args) {
		// Expects the suite name without ".xml" as the first argument; no arguments throws.
		new CRMTestRunner().runSuite(args[0]);
	}
	
	/**
	 * ".xml" is appended, so passing "crm" runs the file crm.xml.
	 */
	public void runSuite(String suite) {
		// Initialize the TestNG
		TestNG runner = new TestNG();
		
		// For getting a Custom Report
		runner.addListener(new CustomReport());
		
		// List of String Files to Read the SuiteFiles
		List<String> suitefiles = new ArrayList<String>();
		
		// Add the XML File to Test
		suitefiles.add(suite + ".xml");
		
		// Setting the XMLFiles Required for Run
		runner.setTestSuites(suitefiles);
		
		// Running the TestCases
		runner.run();
	}
	
}
