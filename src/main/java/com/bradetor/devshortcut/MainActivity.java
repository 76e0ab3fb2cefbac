/*
 * Opens the system developer-options screen when the activity is created, then closes itself. It
 * tries the settings action first and falls back to a fixed component in the settings package,
 * checking each with the package manager before starting it. If neither resolves, an alert dialog
 * is shown and the activity stays open.
 */
package com.bradetor.devshortcut;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

import com.sprd.fileexplorer.R;

public class MainActivity extends Activity {

	/**
	 * Returns true when at least one default-category activity matches the intent; an empty list
	 * means starting it would fail.
	 */
	public static boolean isIntentResolvable(Context context, Intent intent) {
		final PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}
	
	public void showErrorDialog(){
		// could not start developer settings! no intent
		// available!
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.error_msg_missing_intent);
		builder.setNeutralButton(android.R.string.ok, new OkClickListener(this));
		builder.show();
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// first try the official ACTION_APPLICATION_DEVELOPMENT_SETTINGS
		Intent Intent_ICS  = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
		Intent_ICS.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// fallback: the settings activity by its component name
		Intent Intent_VER_1 = new Intent();
		Intent_VER_1.setComponent(new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings"));
		Intent_VER_1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		 

		 // The fallback component is checked only when the action does not resolve, so at most one
		 // screen is started.
		 if(isIntentResolvable(getApplicationContext(), Intent_ICS)){
		 startActivity(Intent_ICS);
		 // Removes this activity from the back stack once the settings screen is launched.
		 finish();
		 } else if(isIntentResolvable(getApplicationContext(), Intent_VER_1)){
		 startActivity(Intent_VER_1);
		 finish();
		 } else{
			 // The activity is not finished here, so it stays open to host the dialog.
			 showErrorDialog();
		 }
	}


}
