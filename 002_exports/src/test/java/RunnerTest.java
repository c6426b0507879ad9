import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.oracle.hgbu.opera.qaauto.ui.autosuite.TestRunner;
import com.oracle.hgbu.opera.qaauto.ui.crm.CRMTestRunner;
import com.oracle.hgbu.opera.qaauto.ui.generic.testcases.exports.GenericTestRunner;
import com.oracle.hgbu.opera.qaauto.ui.rsv.RSVTestRunner;
import jakarta.mail.internet.MimeMessage;
import org.testng.annotations.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Runs each runner of both modules on a suite that holds Sample, and checks the report it leaves
public class RunnerTest
{
	// Checks that the text shows each method of Sample with its status, and the counts
	static void check(String html) {
		// The FAIL row must carry Sample's "broken" message.
		for (String row : new String[] {"passes</td><td>PASS", "Sample</td><td>fails</td><td>FAIL</td><td>broken", "skipped</td><td>SKIP", "Passed: 1, Failed: 1, Skipped: 1"})
			assertTrue(html.contains(row), html);
	}

	// Runs the job and checks the report that it writes
	static void report(Runnable job) throws Exception {
		Path report = Paths.get("test-output", "CustomReport.html");
		// Deleting first means a report from an earlier test can't pass the check.
		Files.deleteIfExists(report);
		job.run();
		check(Files.readString(report));
	}

	// Runs the job with a mail server listening and checks that each recipient got the report
	static void mailed(Runnable job) throws Exception {
		// Messages arrive only if the mail settings point at this port.
		GreenMail server = new GreenMail(new ServerSetup(2525, null, "smtp"));
		server.start();
		try {
			report(job);
			// One copy a recipient
			MimeMessage[] messages = server.getReceivedMessages();
			// GreenMail keeps one copy for each recipient, so this expects two addresses.
			assertEquals(messages.length, 2);
			for (MimeMessage message : messages)
				check((String) message.getContent());
		} finally {
			// Stopping here frees the port for later tests even when a check fails.
			server.stop();
		}
	}

	@Test
	public void testRunnerEmailsReport() throws Exception {
		mailed(() -> TestRunner.main(new String[] {"config"}));
	}

	@Test
	public void testRunnerReportsWithoutMailServer() throws Exception {
		// With no server listening, the report must still be written.
		report(() -> TestRunner.main(new String[] {"config"}));
	}

	@Test
	public void testRunnerRunsConfigSuite() throws Exception {
		report(() -> new TestRunner().runSuite());
	}

	@Test
	public void crmRunnerReports() throws Exception {
		report(() -> CRMTestRunner.main(new String[] {"config"}));
	}

	@Test
	public void rsvRunnerReports() throws Exception {
		report(() -> RSVTestRunner.main(new String[] {"config"}));
	}

	@Test
	public void genericRunnerEmailsReport() throws Exception {
		mailed(() -> GenericTestRunner.main(new String[0]));
	}

	@Test
	public void genericRunnerRunsNamedSuite() throws Exception {
		report(() -> new GenericTestRunner().runReservationSuite("config"));
	}
}
