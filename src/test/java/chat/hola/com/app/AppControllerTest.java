/*
 * Checks that the Robolectric application is the AppController singleton and that its injector is
 * bound for WithdrawalLogActivity. The activity is only built, not created, so injection is tested
 * apart from its lifecycle.
 */
package chat.hola.com.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void startsAndBuildsTheGraph() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        assertTrue(app.activityInjector().maybeInject(Robolectric.buildActivity(WithdrawalLogActivity.class).get()));
    }
}
