import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The suite that the runners run in the tests: one method passes, one fails, one is skipped.
 */
public class Sample
{
	@Test
	public void passes() {
	}

	@Test
	public void fails() {
		// "broken" is the message the report check expects.
		Assert.fail("broken");
	}

	/**
	 * Skipped because fails fails, giving the report's one skip.
	 */
	@Test(dependsOnMethods = "fails")
	public void skipped() {
	}
}
