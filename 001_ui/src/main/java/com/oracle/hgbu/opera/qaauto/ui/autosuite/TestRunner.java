package com.oracle.hgbu.opera.qaauto.ui.autosuite;

import com.beust.testng.TestNG;
import com.oracle.hgbu.opera.qaauto.ui.utilities.CustomReport;
import com.oracle.hgbu.opera.qaauto.ui.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point that runs one TestNG suite and then triggers the result email; each run builds its
 * own TestNG instance with the custom report listener.
 */
public class TestRunner
{
	/**
	 * Needs at least one argument, else args[0] throws before any suite runs.
	 */
	public static void main(String[] args) {
		// The suite runs to completion before the email step, so the report it sends covers this
		// run.
		new TestRunner().runSuite(args[0]);
		try{
			// Failures while emailing are only printed, so they never change how the suite run
			// ended.
			Utils.emailtrigger();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	// Run the given suite file (name without the .xml extension)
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

	// Run the config.xml suite
	public void runSuite() {
		// Initialize the TestNG
		TestNG runner = new TestNG();

		// For getting a Custom Report
		runner.addListener(new CustomReport());

		// List of String Files to Read the SuiteFiles
		List<String> suitefiles = new ArrayList<String>();

		// Add the XML File to Test
		suitefiles.add("config.xml");

		// Setting the XMLFiles Required for Run
		runner.setTestSuites(suitefiles);

		// Running the TestCases
		runner.run();
	}

}
