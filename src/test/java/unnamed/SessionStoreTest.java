/*
 * Writes an AuthSession through one SessionStore and reads it through another, under Robolectric,
 * after AndroidKeyStoreStandIn.install.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {
    @Before
    public void keystore() {
        // Runs before each test, ahead of any SessionStore being built.
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void sessionRoundTripsThroughTheSecureFile() {
        Application app = ApplicationProvider.getApplicationContext();
        SessionStore store = new SessionStore(app);
        // A fresh store with nothing saved returns null.
        assertNull(store.loadSession());
        store.saveSession(new AuthSession("a1", "r1"));
        // A second SessionStore reads what the first wrote, so the session lives in the stored
        // file and not in the instance; the comparison relies on AuthSession's equals.
        assertEquals(new AuthSession("a1", "r1"), new SessionStore(app).loadSession());
    }
}
