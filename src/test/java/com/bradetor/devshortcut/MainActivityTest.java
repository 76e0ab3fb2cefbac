/*
 * Robolectric tests that launch the app through the package manager's launch intent and check what
 * the launched activity does. When a settings activity is registered, the activity finishes and
 * the test reads the next started intent. When none is registered, the activity shows an error
 * dialog and stays open until the dialog's neutral button is clicked.
 */
package com.bradetor.devshortcut;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.AlertDialog;
import android.content.*;
import com.sprd.fileexplorer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.sprd.fileexplorer");
		// Ensures the launch intent resolves to MainActivity, so both tests exercise that class.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	Intent opened() {
		MainActivity activity = start();
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void opensDeveloperSettings() {
		var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName dev = ComponentName.unflattenFromString("com.android.settings/.DevelopmentSettings");
		pm.addActivityIfNotPresent(dev);
		assertEquals(dev, opened().getComponent());
		IntentFilter filter = new IntentFilter("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		pm.addIntentFilterForActivity(dev, filter);
		// After the filter is added, a fresh launch must start an intent carrying the filter's
		// action.
		assertEquals(filter.getAction(0), opened().getAction());
	}

	@Test
	public void okClosesErrorDialog() {
		MainActivity activity = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.error_msg_missing_intent), shadowOf(dialog).getMessage());
		assertFalse(activity.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Runs queued main-looper work so the click's effect is applied before finishing is
		// checked.
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
