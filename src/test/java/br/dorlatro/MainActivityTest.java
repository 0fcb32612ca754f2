/*
 * Drives the main activity through Robolectric by typing into its three fields and clicking its
 * views. It then checks the result text, what a reset keeps, the ad request's extras and the
 * privacy intent. JUnit builds a fresh activity for each test.
 */
package br.dorlatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() runs create, start and resume, so views and listeners exist before any click.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private TextView text(int id) {
		return activity.findViewById(id);
	}

	/**
	 * Returns textView6's text after clicking button1; if the input is refused, the text from the
	 * previous calculation stays.
	 */
	private String calculate(String age, String weight, String creatinine) {
		text(R.id.editText1).setText(age);
		text(R.id.editText2).setText(weight);
		text(R.id.editText3).setText(creatinine);
		activity.findViewById(R.id.button1).performClick();
		return text(R.id.textView6).getText().toString();
	}

	@Test
	public void calculateAppliesSexAndWeightUnitAndKeepsResultOnBadInput() {
		assertEquals("100.0", calculate("40", "72", "1"));
		activity.findViewById(R.id.radio1).performClick();
		// The same inputs give 85.0 instead of 100.0 after clicking radio1, so that choice scales
		// the result.
		assertEquals("85.0", calculate("40", "72", "1"));
		activity.findViewById(R.id.radio3).performClick();
		assertEquals("82.5", calculate("40", "154", "1"));
		activity.findViewById(R.id.radio0).performClick();
		assertEquals("97.0", calculate("40", "154", "1"));
		// A blank weight, a zero creatinine and a lone dot each leave the previous 97.0 in place
		// rather than clearing it or failing.
		assertEquals("97.0", calculate("40", "", "1"));
		assertEquals("97.0", calculate("40", "72", "0"));
		assertEquals("97.0", calculate("40", ".", "1"));
	}

	@Test
	public void resetClearsFieldsAndResultButKeepsChoices() {
		activity.findViewById(R.id.radio1).performClick();
		activity.findViewById(R.id.radio3).performClick();
		calculate("40", "72", "1");
		activity.findViewById(R.id.button2).performClick();
		for (int id : new int[] {R.id.editText1, R.id.editText2, R.id.editText3, R.id.textView6}) {
			assertEquals("", text(id).getText().toString());
		}
		assertTrue(((RadioButton) activity.findViewById(R.id.radio1)).isChecked());
		assertTrue(((RadioButton) activity.findViewById(R.id.radio3)).isChecked());
	}

	@Test
	public void adBannerLoadsRequestWithContentRating() {
		AdView adView = activity.findViewById(R.id.adView);
		// The request kept from loadAd must carry the max_ad_content_rating extra set to T.
		assertEquals("T", adView.request.extras.getString("max_ad_content_rating"));
	}

	@Test
	public void privacyButtonOpensPolicy() {
		activity.findViewById(R.id.privacy).performClick();
		// Robolectric records the started intent instead of launching it, so the test builds
		// Privacy itself and reads the first child of its content root.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Privacy.class.getName(), intent.getComponent().getClassName());
		Privacy privacy = Robolectric.buildActivity(Privacy.class, intent).setup().get();
		ViewGroup content = privacy.findViewById(android.R.id.content);
		assertEquals(privacy.getString(R.string.privacy_policy),
				((TextView) content.getChildAt(0)).getText().toString());
	}
}
