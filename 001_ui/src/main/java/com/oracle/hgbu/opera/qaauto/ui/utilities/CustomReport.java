package com.oracle.hgbu.opera.qaauto.ui.utilities;

import org.testng.IReporter;
import org.testng.IResultMap;
import org.testng.ISuite;
import org.testng.ISuiteResult;
import org.testng.ITestContext;
import org.testng.ITestResult;
import org.testng.xml.XmlSuite;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Writes CustomReport.html into TestNG's output directory: a row per test method run with its
 * status, and the counts of each test.
 */
public class CustomReport implements IReporter
{
	public void generateReport(List<XmlSuite> xmlSuites, List<ISuite> suites, String outputDirectory) {
		// Index i of statuses labels maps[i], so this order must match the maps below: passed,
		// failed, skipped.
		String[] statuses = {"PASS", "FAIL", "SKIP"};
		String html = "<html><body>\n";
		for (ISuite suite : suites) {
			for (ISuiteResult result : suite.getResults().values()) {
				// A table for each <test> of the suite
				ITestContext test = result.getTestContext();
				html += "<h2>" + suite.getName() + " - " + test.getName() + "</h2>\n<table border=\"1\">\n";
				// Only the failed map, at index 1, gets a message column filled, so keep it
				// second.
				IResultMap[] maps = {test.getPassedTests(), test.getFailedTests(), test.getSkippedTests()};
				for (int i = 0; i < maps.length; i++) {
					// A row per method run, with a failure's message
					for (ITestResult method : maps[i].getAllResults())
						html += String.format("<tr><td>%s</td><td>%s</td><td>%s</td><td>%s</td></tr>%n", method.getTestClass().getName(), method.getName(), statuses[i], i == 1 ? method.getThrowable().getMessage() : "");
				}
				// Counts are per test, not per suite; Sample gives "Passed: 1, Failed: 1, Skipped:
				// 1".
				html += String.format("</table>%n<p>Passed: %d, Failed: %d, Skipped: %d</p>%n", maps[0].size(), maps[1].size(), maps[2].size());
			}
		}

		// Write the report into the output directory
		try {
			// Writes UTF-8 and replaces any report from an earlier run.
			Files.writeString(Paths.get(outputDirectory, "CustomReport.html"), html + "</body></html>\n");
		} catch (IOException e) {
			// generateReport declares no checked exceptions, so the IOException is wrapped.
			throw new RuntimeException(e);
		}
	}
}
