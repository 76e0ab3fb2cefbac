/*
 * Dialog click handler that finishes the activity it was built with, whatever button index is
 * passed.
 */
package com.bradetor.devshortcut;

import android.app.Activity;
import android.content.DialogInterface;

public class OkClickListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	public OkClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
