/*
 * Computes creatinine clearance with the Cockcroft-Gault formula from the age, weight and serum
 * creatinine typed into three fields, and shows it rounded to one decimal place. Two radio-group
 * listeners store the sex and weight-unit choices in fields that the calculate button's listener
 * reads later. A reset button clears the inputs and the result, and a privacy button opens another
 * activity. A banner ad is loaded with a content-rating extra.
 */
package br.dorlatro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MainActivity extends Activity {
/**
 * Flags start as male and kilograms and change only when a radio group reports a change; man and
 * woman are always assigned together, so exactly one of them is 1.
 */
int man=1; int woman=0; int pounds=0;
double age=0; double weight=0; double creatinine=0; double clearance=0;
BigDecimal bd = BigDecimal.ZERO;
BigDecimal bd2 = BigDecimal.ZERO;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
	    Bundle extras = new Bundle();
	    // The rating travels to the AdMob adapter inside the request's network extras bundle
	    // rather than as a request field.
	    extras.putString("max_ad_content_rating", "T");
	    AdRequest adRequest = new AdRequest.Builder()
	                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
	    // Start loading the ad in the background.
	    AdView adView = (AdView) this.findViewById(R.id.adView);
	    adView.loadAd(adRequest);
	    
		Button calc = findViewById(R.id.button1);
		Button reset = findViewById(R.id.button2);
		Button privacy = findViewById(R.id.privacy);
		 final RadioGroup group = findViewById(R.id.radioGroup1);
		 final RadioGroup group2 = findViewById(R.id.radioGroup2);
		 
		 group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			     @Override
			     public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
			    	 // Compares the group by identity so the switch only acts on events from the
			    	 // sex group.
			    	 if(radioGroup == group) {
		                switch(checkedId) {
		                   case R.id.radio0:
		                      man = 1;
		                      woman = 0;
		                      break;
		                      
		                   case R.id.radio1: 
		                	  man = 0;
		                	  woman = 1;
		                      break;
		             }
			    	 }
			     }
		  });
		 
		 group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		     @Override
		     public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
		    	 if(radioGroup == group2) {
	                switch(checkedId) {
	                   case R.id.radio2:
	                      pounds=0;
	                      break;
	                      
	                   case R.id.radio3: 
	                	   pounds=1;
	                      break;
	             }
		    	 }
		     }
	  });
	 
	 privacy.setOnClickListener(new View.OnClickListener()
	 {
	     public void onClick(View view)
	     {
	    	 Intent myIntent = new Intent(MainActivity.this,Privacy.class);  
	         MainActivity.this.startActivity(myIntent);
	     }
	 }); 
	 
		reset.setOnClickListener(new View.OnClickListener()
		 {
		     public void onClick(View view)
		     {
		    	EditText ageField = findViewById(R.id.editText1);
		    	EditText weightField = findViewById(R.id.editText2);
		    	EditText creatinineField = findViewById(R.id.editText3);
		    	TextView result = findViewById(R.id.textView6);
		 				// Only the text is cleared; the sex and unit flags keep their last values.
		 				ageField.setText("");
		 				weightField.setText("");
		 				creatinineField.setText("");
		 				result.setText("");
		     }
		 });  
		 
		 calc.setOnClickListener(new View.OnClickListener()
		 {
		     public void onClick(View view)
		     {
		    	try {
		    	 EditText ageField = findViewById(R.id.editText1);
		    	 EditText weightField = findViewById(R.id.editText2);
		    	 EditText creatinineField = findViewById(R.id.editText3);
		    	 TextView result = findViewById(R.id.textView6);
		    	 
		    	String ageText = ageField.getText().toString(); 
		    		// An empty field ends the click silently, so any earlier result stays on
		    		// screen.
		    		if(ageText.equals("")) return;
		    	String weightText = weightField.getText().toString(); 
		        	 if(weightText.equals("")) return;
		    	String creatinineText = creatinineField.getText().toString(); 
		         	 if(creatinineText.equals("")) return;
		         	 
		         	age = Double.parseDouble(ageText);
                    weight = Double.parseDouble(weightText);
                    creatinine = Double.parseDouble(creatinineText);
                    // Zeroing first means an input rejected below does not leave the previous
                    // clearance in the field.
                    clearance=0;
                    // Negated comparisons also reject a parsed NaN, since every comparison with
                    // NaN is false, along with zero and negative values.
                    if(!(age > 0) || !(weight > 0) || !(creatinine > 0)) return;

                    
                  	//Convert bodyweight
                  	if(pounds == 1){
              			// Pounds to kilograms at 2.2046 lb per kg, e.g. 154 lb gives about 69.85
              			// kg; pounds is 1 only while radio3 is checked.
              			weight = (weight / 2.2046);
              		}
                  	
                  	if(man == 1){
                  		// For age 60, 70 kg and creatinine 1.0 this is 80 * 70 / 72 = 77.77...,
                  		// which the HALF_UP rounding to scale 1 displays as 77.8.
                  		clearance = ((140-age)*weight/(creatinine*72));
                  		// The BigDecimal holds the exact binary value of the double, and rounding
                  		// happens only in setScale.
                  		bd = new BigDecimal(clearance);
                  	    bd2 = bd.setScale(1, RoundingMode.HALF_UP);
                  	    result.setText(String.valueOf(bd2));
                  		
                  	}
                  	
                  	if(woman == 1){
                  		// This is the male value times 0.85, so the same inputs give 66.11... and
                  		// display 66.1.
                  		clearance = (((140-age)*weight*0.85)/(creatinine*72));
                  		bd = new BigDecimal(clearance);
                  	    bd2 = bd.setScale(1, RoundingMode.HALF_UP);
                  	    result.setText(String.valueOf(bd2));
                  		
                  	}
                  	
		    	}
		    	catch(NullPointerException | NumberFormatException e)
		        {
		    		// Text that Double.parseDouble cannot read, such as a lone minus sign, lands
		    		// here and leaves the result view unchanged.
		    		return;
		        }
		      }
		 });
	} 
	
}
