/*
 * Checks that Robolectric builds the application class the manifest names.
 */
package valleto.com.sn;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SNApplicationTest {

    @Test
    public void androidCreatesTheApplicationFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SNApplication);
    }
}
