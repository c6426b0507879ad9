/*
 * Runs TestNG suites in code with a CustomReport listener, either the fixed Demo.xml or a
 * caller-named suite; main follows the fixed run with Utils.emailtrigger.
 */
package com.oracle.hgbu.opera.qaauto.ui.generic.testcases.exports;

import com.beust.testng.TestNG;
import com.oracle.hgbu.opera.qaauto.ui.utilities.CustomReport;
import com.oracle.hgbu.opera.qaauto.ui.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class GenericTestRunner {

	public static void main(String args[]){
		new GenericTestRunner().runReservation();
		// Exceptions from emailtrigger are printed, not rethrown, so main still returns after a
		// failure there.
		try {
			Utils.emailtrigger();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void runReservation(){
		TestNG runner=new TestNG();
		runner.addListener(new CustomReport());
		List<String> suitefiles=new ArrayList<String>();
		suitefiles.add("Demo.xml");
		runner.setTestSuites(suitefiles);
		runner.run();
	}

	public void runReservationSuite(String suite){
		TestNG runner=new TestNG();
		runner.addListener(new CustomReport());
		List<String> suitefiles=new ArrayList<String>();
		// The ".xml" suffix is appended here, so callers pass "Demo" rather than "Demo.xml".
		suitefiles.add(suite + ".xml");
		runner.setTestSuites(suitefiles);
		runner.run();
	}

}
