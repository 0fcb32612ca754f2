/*
 * Shows the privacy policy screen by inflating the privacy layout on creation.
 */
package br.dorlatro;

import android.app.Activity;
import android.os.Bundle;

public class Privacy extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy);
	}
}
