/*
 * Shows and saves the game settings. When created, the activity loads values from the default
 * shared preferences and fills in the name fields, check boxes, switches and radio groups. It
 * styles the labels and controls with a bundled font and wires arrow buttons that step through
 * three image arrays. The chosen image positions live in three index fields, which the arrow
 * listeners and savePreferences share. Pressing back writes the controls to the same keys with a
 * synchronous commit and then closes the activity. The level options are enabled only when a
 * stored value, once decoded, matches the device's Android ID ignoring case.
 */
package com.welrilor.hokmefarsipastor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

public class SettingBaziActivity extends Activity {
	/**
	 * Radio groups are found in onCreate and later read by savePreferences. That means
	 * savePreferences must not run before onCreate has assigned them.
	 */
	RadioGroup levelGroup, selectKartGroup, durationGroup, musicGroup,kootSardastGroup;
	/**
	 * Check boxes are assigned in onCreate. Their checked state is copied to the boolean keys of
	 * the same names when the settings are saved.
	 */
	CheckBox soorAkharCheck, endIfWinCheck,sFirstCheck,boreshShakeCheck,boreshSoundCheck,boreshVibreCheck;
	/**
	 * Text fields for the player name and three computer player names. The four listeners on the
	 * arrow buttons each clear focus from all four of them.
	 */
	EditText yourNameEdit,cpu1NameEdit,cpu2NameEdit,cpu3NameEdit;
	/**
	 * Switches for background music and sound effects, saved under "soundMusic" and "soundEffect".
	 */
	Switch soundMusicSwitch,soundEffectSwitch;

	
	/**
	 * Android ID read in onCreate. It is compared case-insensitively with the decoded "dastBazi"
	 * preference to decide whether the level options are enabled.
	 */
	private String androidId;
	
	/**
	 * Positions in farshImages, rooyeKartImages and poshtKartImages. They are loaded from
	 * preferences, changed by the arrow buttons and saved as "farsh", "rooyeKart" and "poshtKart".
	 * Each must stay inside its array's range (0–15, 0–3 and 0–5), because onCreate uses the
	 * stored value as an index without checking it.
	 */
	int farshIndex,rooyeKartIndex,poshtKartIndex;
	/**
	 * Four drawable choices, indexed by rooyeKartIndex. The next/previous buttons wrap between
	 * positions 0 and 3.
	 */
	private int[] rooyeKartImages=new int[]{
			R.drawable.c113,R.drawable.d113,R.drawable.e113,R.drawable.f113
		};
	
	/**
	 * Six drawable choices, indexed by poshtKartIndex. The default of 5 selects the last entry.
	 */
	private int[] poshtKartImages=new int[]{
			R.drawable.c501,R.drawable.c502,
			R.drawable.c503,R.drawable.c504,
			R.drawable.c505,R.drawable.c506
		};
	
	/**
	 * Sixteen drawable choices, indexed by farshIndex. The arrow buttons wrap between 0 and 15, so
	 * adding or removing entries means changing those bounds too.
	 */
	private int[] farshImages=new int[]{
			R.drawable.c601,R.drawable.c602,
			R.drawable.c603,R.drawable.c604,
			R.drawable.c605,R.drawable.c606,
			R.drawable.c607,R.drawable.c608,
			R.drawable.gradient,R.drawable.gradient2,
			R.drawable.gradient3,R.drawable.gradient4,
			R.drawable.gradient5,R.drawable.gradient6,
			R.drawable.gradient7,R.drawable.gradient8
		};
	
	/**
	 * Turns a dp value into a text size that grows with screen width rather than density.
	 * densityDpi cancels out, which leaves dp * widthPixels / 160, then halved and divided by
	 * scaledDensity. Example: 20 dp on a 1080 px wide screen with scaledDensity 3 gives 135, then
	 * 67.5, then 22.5, which rounds to 23. The result is passed to setTextSize.
	 */
	private int dpToPx(float dp) 
	{ 
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics(); 
		// Multiplying by widthPixels/densityDpi after scaling by densityDpi/DENSITY_DEFAULT leaves
		// only the width term, so devices of equal width get equal sizes.
		float w = (displayMetrics.densityDpi*dp/DisplayMetrics.DENSITY_DEFAULT)*(displayMetrics.widthPixels/(float)displayMetrics.densityDpi); 

		return Math.round(w/2/displayMetrics.scaledDensity); 
	} 

	/**
	 * Shifts each character up by the offset at the same position in a fixed 20-entry table. Input
	 * longer than 20 characters would index past the table and throw. An empty string returns an
	 * empty string.
	 */
	private String encode(String original)
	{
		int[] passcodes=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		String resault="";
		int strlen = original.length();
		for(int i = 0; i < strlen; i++)
		{
			// The sum is cast back to char, so a shift past the top of the char range wraps around
			// instead of failing.
			resault += Character.toString((char) (original.charAt(i)+passcodes[i]));
		}
		return resault;
	}
	

	/**
	 * Reverses encode by subtracting the same per-position offsets, so decode(encode(s)) returns s
	 * for any s of up to 20 characters. Longer input throws for the same reason as in encode.
	 */
	private String decode(String encoded)
	{
		int[] passcodes=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		String resault="";
		int strlen = encoded.length();
		for(int i=0;i<strlen;i++)
		{
			// The subtraction must use exactly the same table as encode. Otherwise stored values
			// would no longer decode to the words that onCreate compares against.
			resault += Character.toString((char) (encoded.charAt(i)-passcodes[i]));
		}
		return resault;
	}
	
	
	/**
	 * Reads every control and writes it to the default shared preferences. Each radio group is
	 * mapped to a small integer through a switch. When no button in a group is checked, the
	 * pre-set default written before the switch is kept. Within this class it is called only from
	 * onBackPressed, so changes made on this screen are saved only when the user presses back.
	 */
	private void savePreferences()
	{
		SharedPreferences sharedPref =PreferenceManager.getDefaultSharedPreferences(this);
		Editor ed=sharedPref.edit();
		ed.putBoolean("soorAkhar", soorAkharCheck.isChecked());
		ed.putBoolean("endIfWin", endIfWinCheck.isChecked());
		
		ed.putString("yourName", yourNameEdit.getText().toString());
		ed.putString("cpu1Name", cpu1NameEdit.getText().toString());
		ed.putString("cpu2Name", cpu2NameEdit.getText().toString());
		ed.putString("cpu3Name", cpu3NameEdit.getText().toString());
		
		// If no level button is checked, getCheckedRadioButtonId returns -1, no case matches, and
		// 3 is saved.
		int levelIndex=3;
		switch(levelGroup.getCheckedRadioButtonId())
		{
		case R.id.radioMobtadi:
			levelIndex=0;
			break;
		case R.id.radioMamooli:
			levelIndex=1;
			break;
		case R.id.radioSakht:
			levelIndex=2;
			break;
		case R.id.radioHerfei:
			levelIndex=3;
			break;
		}
		ed.putInt("level", levelIndex);
		// Stores the level a second time as an encoded word. onCreate restores the level from this
		// key, not from "level", so both must change together. The final branch also covers the
		// case where nothing is checked, which gives "THREE" and agrees with levelIndex 3.
		ed.putString("kartsImage52", ((levelGroup.getCheckedRadioButtonId()==R.id.radioMobtadi)?encode("ZERO"):((levelGroup.getCheckedRadioButtonId()==R.id.radioMamooli)?encode("ONE"):((levelGroup.getCheckedRadioButtonId()==R.id.radioSakht)?encode("TWO"):encode("THREE")))));
		
		
		// Only 3 or 7 can be saved. With nothing checked, 7 is kept.
		int count=7;
		switch(kootSardastGroup.getCheckedRadioButtonId())
		{
		case R.id.radio3:
			count=3;
			break;
		case R.id.radio7:
			count=7;
			break;
		}
		ed.putInt("kootSardast", count);
		
		ed.putInt("farsh", farshIndex);
		ed.putInt("rooyeKart", rooyeKartIndex);
		ed.putInt("poshtKart", poshtKartIndex);
		
		// If no speed button is checked, 2 is saved. onCreate uses 1 when the key is missing, so
		// the fallback differs between the two places.
		int durationIndex=2;
		switch(durationGroup.getCheckedRadioButtonId())
		{
		case R.id.radioAheste:
			durationIndex=0;
			break;
		case R.id.radioMamooli1:
			durationIndex=1;
			break;
		case R.id.radioSaria:
			durationIndex=2;
			break;
		}
		ed.putInt("duration", durationIndex);


		// Maps the five music buttons to 0–4, and 4 is kept when none is checked. onCreate maps
		// the same 0–4 back to the buttons.
		int musicIndex=4;
		switch(musicGroup.getCheckedRadioButtonId())
		{
		case R.id.radioMusic1:
			musicIndex=0;
			break;
		case R.id.radioMusic2:
			musicIndex=1;
			break;
		case R.id.radioMusic3:
			musicIndex=2;
			break;
		case R.id.radioMusic4:
			musicIndex=3;
			break;
		case R.id.radioMusic5:
			musicIndex=4;
			break;
		}
		ed.putInt("music", musicIndex);
		
		// This scale starts at 1, not 0: radioOne is 1, radioTwo is 2 and radioDrag is 3.
		// onCreate's switch uses the same values.
		int selectKartIndex=3;
		switch(selectKartGroup.getCheckedRadioButtonId())
		{
		case R.id.radioOne:
			selectKartIndex=1;
			break;
		case R.id.radioTwo:
			selectKartIndex=2;
			break;
		case R.id.radioDrag:
			selectKartIndex=3;
			break;
		}
		ed.putInt("selectKart", selectKartIndex);
		
		
		
		ed.putBoolean("soundMusic", soundMusicSwitch.isChecked());
		ed.putBoolean("soundEffect", soundEffectSwitch.isChecked());
		
		ed.putBoolean("sFirst", sFirstCheck.isChecked());
		
		ed.putBoolean("boreshShake", boreshShakeCheck.isChecked());
		ed.putBoolean("boreshSound", boreshSoundCheck.isChecked());
		ed.putBoolean("boreshVibre", boreshVibreCheck.isChecked());
		
		// commit writes synchronously before returning, so the values are on disk before
		// onBackPressed calls finish.
		ed.commit();
	}
	@Override
	public void onBackPressed() {
		// Saving comes before finish so the current control states are stored before the activity
		// closes.
		savePreferences();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView. Android rejects it once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_setting_bazi);
		
		SharedPreferences sharedPref;
		// Every value below is read with a default, so a first launch with no stored preferences
		// still fills every control.
		sharedPref =PreferenceManager.getDefaultSharedPreferences(this);
		
		String yourName,cpu1Name,cpu2Name,cpu3Name;
		// The default names are given as escaped Unicode text. They are used only until the user
		// saves other names.
		yourName=sharedPref.getString("yourName","\u0634\u0645\u0627");
		cpu1Name=sharedPref.getString("cpu1Name","\u0634\u0631\u06cc\u06a9 \u0634\u0645\u0627");
		cpu2Name=sharedPref.getString("cpu2Name","\u0627\u0646\u062f\u0631\u0648\u06cc\u062f1");
		cpu3Name=sharedPref.getString("cpu3Name","\u0627\u0646\u062f\u0631\u0648\u06cc\u062f2");
		boolean soorAkhar,endIfWin;
		boolean sFirst;
		boolean boreshShake,boreshSound,boreshVibre;
		// These boolean defaults match what the check boxes show on a first run. savePreferences
		// later overwrites them with the actual states.
		soorAkhar=sharedPref.getBoolean("soorAkhar", true);
		endIfWin=sharedPref.getBoolean("endIfWin", false);
		
		sFirst=sharedPref.getBoolean("sFirst", true);
		
		boreshShake=sharedPref.getBoolean("boreshShake", true);
		boreshSound=sharedPref.getBoolean("boreshSound", true);
		boreshVibre=sharedPref.getBoolean("boreshVibre", false);
		
		// The three defaults, 0, 1 and 5, are valid indexes into farshImages, rooyeKartImages and
		// poshtKartImages.
		farshIndex=sharedPref.getInt("farsh", 0);
		rooyeKartIndex=sharedPref.getInt("rooyeKart", 1);
		poshtKartIndex=sharedPref.getInt("poshtKart", 5);
		int durationIndex,musicIndex,selectKartIndex;
		// Defaults are speed 1, music 0 and selection mode 3. Each one maps to a case in the
		// matching switch further down.
		durationIndex=sharedPref.getInt("duration", 1);
		musicIndex=sharedPref.getInt("music", 0);
		selectKartIndex=sharedPref.getInt("selectKart", 3);
		
		boolean soundMusic,soundEffect;
		soundMusic=sharedPref.getBoolean("soundMusic", true);
		soundEffect=sharedPref.getBoolean("soundEffect", true);
		
		String dastBazi;
		// Value checked later against the device's Android ID. The default is ten digit
		// characters, which a 16-character ID cannot equal, so without a stored value the level
		// options start disabled.
		dastBazi=sharedPref.getString("dastBazi", "0000000000");

		int kootSardast=7;
		// Any stored value other than 3 or 7 leaves the group with no button checked, because the
		// switch below has no default case.
		kootSardast=sharedPref.getInt("kootSardast",7);
		
		String kartsImage52;
		// The fallback is passed through encode so that the decode on the next line yields "ZERO".
		// With no stored value, the level becomes 0.
		kartsImage52=sharedPref.getString("kartsImage52",encode("ZERO"));
		kartsImage52=decode(kartsImage52);
	
		// Each line overrides the index only on an exact match. A decoded value matching none of
		// the four words leaves the level at 0.
		int levelIndex=0;
		levelIndex=(kartsImage52.equals("ZERO")?0:levelIndex);
		levelIndex=(kartsImage52.equals("ONE")?1:levelIndex);
		levelIndex=(kartsImage52.equals("TWO")?2:levelIndex);
		levelIndex=(kartsImage52.equals("THREE")?3:levelIndex);
		
		int curId;
		// Uses the loaded indexes directly to pick the images. An out-of-range stored value would
		// throw here.
		curId=farshImages[farshIndex];
		findViewById(R.id.imageViewFarsh).setBackground(getResources().getDrawable(curId));
		curId=rooyeKartImages[rooyeKartIndex];
		findViewById(R.id.imageViewRooyeKart).setBackground(getResources().getDrawable(curId));
		curId=poshtKartImages[poshtKartIndex];
		findViewById(R.id.imageViewPoshtKart).setBackground(getResources().getDrawable(curId));
		

		
    	// Local references used only for styling and setup. The controls that savePreferences
    	// reads are stored in fields instead.
    	TextView lblYourName,lblCpu1Name,lblCpu2Name,lblCpu3Name,lblTitle,lblLevel,lblSelectKart,lblKootSardast,lblTitleNamayesh,lblFarsh,lblRooyeKart,lblPoshtKart,lblDur,lblTitleSound,lblMusic,lblTrialMode;
    	lblYourName=(TextView)findViewById(R.id.lblYourName);
    	lblCpu1Name=(TextView)findViewById(R.id.lblCpu1Name);
    	lblCpu2Name=(TextView)findViewById(R.id.lblCpu2Name);
    	lblCpu3Name=(TextView)findViewById(R.id.lblCpu3Name);
    	lblTitle=(TextView)findViewById(R.id.lblTitle);
    	lblLevel=(TextView)findViewById(R.id.lblLevel);
    	lblSelectKart=(TextView)findViewById(R.id.lblSelectKart);
    	lblKootSardast=(TextView)findViewById(R.id.lblKootSardast);
    	yourNameEdit=(EditText)findViewById(R.id.txtYourName);
    	cpu1NameEdit=(EditText)findViewById(R.id.txtCpu1Name);
    	cpu2NameEdit=(EditText)findViewById(R.id.txtCpu2Name);
    	cpu3NameEdit=(EditText)findViewById(R.id.txtCpu3Name);
    	soorAkharCheck=(CheckBox)findViewById(R.id.chkSoorAkhar);
    	endIfWinCheck=(CheckBox)findViewById(R.id.chkEndIfWin);
    	
    	sFirstCheck=(CheckBox)findViewById(R.id.chksFirst);
    	
    	boreshShakeCheck=(CheckBox)findViewById(R.id.chkBoreshShake);
    	boreshSoundCheck=(CheckBox)findViewById(R.id.chkBoreshSound);
    	boreshVibreCheck=(CheckBox)findViewById(R.id.chkBoreshVibre);
    	levelGroup = (RadioGroup)findViewById( R.id.radioLevel );
    	RadioButton radioMobtadi=(RadioButton)findViewById(R.id.radioMobtadi);
    	RadioButton radioMamooli=(RadioButton)findViewById(R.id.radioMamooli);
    	RadioButton radioSakht=(RadioButton)findViewById(R.id.radioSakht);
    	RadioButton radioHerfei=(RadioButton)findViewById(R.id.radioHerfei);
    	selectKartGroup = (RadioGroup)findViewById( R.id.radioSelectKart );
    	RadioButton radioOne=(RadioButton)findViewById(R.id.radioOne);
    	RadioButton radioTwo=(RadioButton)findViewById(R.id.radioTwo);
    	RadioButton radioDrag=(RadioButton)findViewById(R.id.radioDrag);
    	
    	ImageView btnNext=(ImageView)findViewById(R.id.imageViewNext);
    	ImageView btnPrevious=(ImageView)findViewById(R.id.imageViewPrevious);
    	
    	ImageView btnNext1=(ImageView)findViewById(R.id.imageViewNext1);
    	ImageView btnPrevious1=(ImageView)findViewById(R.id.imageViewPrevious1);

    	ImageView btnNext2=(ImageView)findViewById(R.id.imageViewNext2);
    	ImageView btnPrevious2=(ImageView)findViewById(R.id.imageViewPrevious2);
  
    	lblFarsh=(TextView)findViewById(R.id.lblFarsh);
    	lblRooyeKart=(TextView)findViewById(R.id.lblRooyeKart);
    	lblPoshtKart=(TextView)findViewById(R.id.lblPoshtKart);

    	lblTitleNamayesh=(TextView)findViewById(R.id.lblTitleNamayesh);
    	lblDur=(TextView)findViewById(R.id.lblDur);
    	lblMusic=(TextView)findViewById(R.id.lblMusic);

    	lblTrialMode=(TextView)findViewById(R.id.lblTrialMode);
    	RadioButton radioAheste=(RadioButton)findViewById(R.id.radioAheste);
    	RadioButton radioMamooli1=(RadioButton)findViewById(R.id.radioMamooli1);
    	RadioButton radioSaria=(RadioButton)findViewById(R.id.radioSaria);
    	durationGroup = (RadioGroup)findViewById( R.id.radioDur );
    	
    	RadioButton radioMusic1=(RadioButton)findViewById(R.id.radioMusic1);
    	RadioButton radioMusic2=(RadioButton)findViewById(R.id.radioMusic2);
    	RadioButton radioMusic3=(RadioButton)findViewById(R.id.radioMusic3);
    	RadioButton radioMusic4=(RadioButton)findViewById(R.id.radioMusic4);
    	RadioButton radioMusic5=(RadioButton)findViewById(R.id.radioMusic5);
    	musicGroup = (RadioGroup)findViewById( R.id.radioMusic );
    	
    	kootSardastGroup = (RadioGroup)findViewById( R.id.radioKootSardast );
    	RadioButton radio3=(RadioButton)findViewById(R.id.radio3);
    	RadioButton radio7=(RadioButton)findViewById(R.id.radio7);
    	
    	lblTitleSound=(TextView)findViewById(R.id.lblTitleSound);
    	soundMusicSwitch=(Switch)findViewById(R.id.swMusic);
    	soundEffectSwitch=(Switch)findViewById(R.id.swEffect);
	
    	// Puts the loaded values into the controls. This happens after all the findViewById calls,
    	// because the fields are null until then.
    	yourNameEdit.setText(yourName);
    	cpu1NameEdit.setText(cpu1Name);
    	cpu2NameEdit.setText(cpu2Name);
    	cpu3NameEdit.setText(cpu3Name);
    	soorAkharCheck.setChecked(soorAkhar);
    	endIfWinCheck.setChecked(endIfWin);
    	
    	sFirstCheck.setChecked(sFirst);

    	boreshShakeCheck.setChecked(boreshShake);
    	boreshSoundCheck.setChecked(boreshSound);
    	boreshVibreCheck.setChecked(boreshVibre);
    	
    	// Only 0–3 can come from the decode step above, so one of the four level buttons is always
    	// checked.
    	switch(levelIndex)
    	{
    	case 0:
    		levelGroup.check(R.id.radioMobtadi);
    		break;
    	case 1:
    		levelGroup.check(R.id.radioMamooli);
    		break;
    	case 2:
    		levelGroup.check(R.id.radioSakht);
    		break;
    	case 3:
    		levelGroup.check(R.id.radioHerfei);
    		break;
    	}

    	// Stored values outside 1–3 leave the selection group with nothing checked.
    	// savePreferences would then save 3.
    	switch(selectKartIndex)
    	{
    	case 1:
    		selectKartGroup.check(R.id.radioOne);
    		break;
    	case 2:
    		selectKartGroup.check(R.id.radioTwo);
    		break;
    	case 3:
    		selectKartGroup.check(R.id.radioDrag);
    		break;
    	}
    	
    	// kootSardast only maps to a button when it is 3 or 7.
    	switch(kootSardast)
    	{
    	case 3:
    		kootSardastGroup.check(R.id.radio3);
    		break;
    	case 7:
    		kootSardastGroup.check(R.id.radio7);
    		break;
    	}
    	
    	// Read once here and kept in the androidId field for the comparison below.
    	androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    	

    	// Level choices are only unlocked when the stored key matches this device's id
    	if(decode(dastBazi).toUpperCase().equals(androidId.toUpperCase()))
    	{
    		radioMobtadi.setEnabled(true);
    		radioMamooli.setEnabled(true);
    		radioSakht.setEnabled(true);
    		radioHerfei.setEnabled(true);
        	lblTrialMode.setVisibility(View.GONE);
    	}
    	else
    	{
    		radioMobtadi.setEnabled(false);
    		radioMamooli.setEnabled(false);
    		radioSakht.setEnabled(false);
    		radioHerfei.setEnabled(false);
        	lblTrialMode.setVisibility(View.VISIBLE);
    	}

    	
    	
    	// A value outside 0–2 leaves no speed button checked, and the next save turns that into 2.
    	switch(durationIndex)
    	{
    	case 0:
    		durationGroup.check(R.id.radioAheste);
    		break;
    	case 1:
    		durationGroup.check(R.id.radioMamooli1);
    		break;
    	case 2:
    		durationGroup.check(R.id.radioSaria);
    		break;
    	}


    	// A value outside 0–4 leaves no music button checked, and the next save turns that into 4.
    	switch(musicIndex)
    	{
    	case 0:
    		musicGroup.check(R.id.radioMusic1);
    		break;
    	case 1:
    		musicGroup.check(R.id.radioMusic2);
    		break;
    	case 2:
    		musicGroup.check(R.id.radioMusic3);
    		break;
    	case 3:
    		musicGroup.check(R.id.radioMusic4);
    		break;
    	case 4:
    		musicGroup.check(R.id.radioMusic5);
    		break;
    	}

    	
    	soundMusicSwitch.setChecked(soundMusic);
    	soundEffectSwitch.setChecked(soundEffect);


    	// size is for labels and controls, and size1 is for the three section titles. Both scale
    	// with screen width through dpToPx.
    	final int size = dpToPx(20);
    	final int size1 = dpToPx(15);
    	final int color = Color.BLACK;
    	final int colorBlue = Color.BLUE;
    	// The font is loaded once from the assets folder and shared by every styled view below.
    	final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "font/BNaznnBd.ttf");
    	
    	// The section titles share one style: smaller size1 text, yellow on gray. Labels use black
    	// and selectable options use blue.
    	lblTitle.setTypeface(myTypeface);
    	lblTitle.setTextSize(size1);
    	lblTitle.setTextColor(Color.YELLOW);
    	lblTitle.setBackgroundColor(Color.GRAY);
    	
    	lblYourName.setTypeface(myTypeface);
    	lblYourName.setTextSize(size);
    	lblYourName.setTextColor(color);

    	lblCpu1Name.setTextSize(size);
    	lblCpu1Name.setTypeface(myTypeface);
    	lblCpu1Name.setTextColor(color);
    	

    	lblCpu2Name.setTextSize(size);
    	lblCpu2Name.setTypeface(myTypeface);
    	lblCpu2Name.setTextColor(color);

    	lblCpu3Name.setTextSize(size);
    	lblCpu3Name.setTypeface(myTypeface);
    	lblCpu3Name.setTextColor(color);


    	lblLevel.setTypeface(myTypeface);
    	lblLevel.setTextSize(size);
    	lblLevel.setTextColor(color);
    	
    	lblSelectKart.setTypeface(myTypeface);
    	lblSelectKart.setTextSize(size);
    	lblSelectKart.setTextColor(color);
    	
    	lblKootSardast.setTypeface(myTypeface);
    	lblKootSardast.setTextSize(size);
    	lblKootSardast.setTextColor(color);

    	
    	yourNameEdit.setTypeface(myTypeface);
    	yourNameEdit.setTextSize(size);
    	yourNameEdit.setTextColor(colorBlue);

    	cpu1NameEdit.setTypeface(myTypeface);
    	cpu1NameEdit.setTextSize(size);
    	cpu1NameEdit.setTextColor(colorBlue);
    	

    	cpu2NameEdit.setTypeface(myTypeface);
    	cpu2NameEdit.setTextSize(size);
    	cpu2NameEdit.setTextColor(colorBlue);

    	cpu3NameEdit.setTypeface(myTypeface);
    	cpu3NameEdit.setTextSize(size);
    	cpu3NameEdit.setTextColor(colorBlue);
    	
    	
    	soorAkharCheck.setTypeface(myTypeface);
    	soorAkharCheck.setTextSize(size);
    	soorAkharCheck.setTextColor(color);
    	
    	endIfWinCheck.setTypeface(myTypeface);
    	endIfWinCheck.setTextSize(size);
    	endIfWinCheck.setTextColor(color);


    	sFirstCheck.setTypeface(myTypeface);
    	sFirstCheck.setTextSize(size);
    	sFirstCheck.setTextColor(color);

    	
    	boreshShakeCheck.setTypeface(myTypeface);
    	boreshShakeCheck.setTextSize(size);
    	boreshShakeCheck.setTextColor(color);

    	boreshSoundCheck.setTypeface(myTypeface);
    	boreshSoundCheck.setTextSize(size);
    	boreshSoundCheck.setTextColor(color);

    	boreshVibreCheck.setTypeface(myTypeface);
    	boreshVibreCheck.setTextSize(size);
    	boreshVibreCheck.setTextColor(color);
    	
    	
    	radioMobtadi.setTypeface(myTypeface);
    	radioMobtadi.setTextSize(size);
    	radioMobtadi.setTextColor(colorBlue);
    	
    	radioMamooli.setTypeface(myTypeface);
    	radioMamooli.setTextSize(size);
    	radioMamooli.setTextColor(colorBlue);
    	
    	radioSakht.setTypeface(myTypeface);
    	radioSakht.setTextSize(size);
    	radioSakht.setTextColor(colorBlue);

    	radioHerfei.setTypeface(myTypeface);
    	radioHerfei.setTextSize(size);
    	radioHerfei.setTextColor(colorBlue);

    	
    	radioOne.setTypeface(myTypeface);
    	radioOne.setTextSize(size);
    	radioOne.setTextColor(colorBlue);
    	
    	radioTwo.setTypeface(myTypeface);
    	radioTwo.setTextSize(size);
    	radioTwo.setTextColor(colorBlue);

    	radioDrag.setTypeface(myTypeface);
    	radioDrag.setTextSize(size);
    	radioDrag.setTextColor(colorBlue);

    	
    	radio3.setTypeface(myTypeface);
    	radio3.setTextSize(size);
    	radio3.setTextColor(colorBlue);
    	
    	radio7.setTypeface(myTypeface);
    	radio7.setTextSize(size);
    	radio7.setTextColor(colorBlue);
    	


    	lblTitleNamayesh.setTypeface(myTypeface);
    	lblTitleNamayesh.setTextSize(size1);
    	lblTitleNamayesh.setTextColor(Color.YELLOW);
    	lblTitleNamayesh.setBackgroundColor(Color.GRAY);
    	
    	lblFarsh.setTypeface(myTypeface);
    	lblFarsh.setTextSize(size);
    	lblFarsh.setTextColor(color);

    	lblRooyeKart.setTypeface(myTypeface);
    	lblRooyeKart.setTextSize(size);
    	lblRooyeKart.setTextColor(color);

    	lblPoshtKart.setTypeface(myTypeface);
    	lblPoshtKart.setTextSize(size);
    	lblPoshtKart.setTextColor(color);
    	
    	lblDur.setTypeface(myTypeface);
    	lblDur.setTextSize(size);
    	lblDur.setTextColor(color);
    	
    	lblMusic.setTypeface(myTypeface);
    	lblMusic.setTextSize(size);
    	lblMusic.setTextColor(color);
    	

    	radioAheste.setTypeface(myTypeface);
    	radioAheste.setTextSize(size);
    	radioAheste.setTextColor(colorBlue);
    	
    	radioMamooli1.setTypeface(myTypeface);
    	radioMamooli1.setTextSize(size);
    	radioMamooli1.setTextColor(colorBlue);
    	
    	radioSaria.setTypeface(myTypeface);
    	radioSaria.setTextSize(size);
    	radioSaria.setTextColor(colorBlue);
    	
    	radioMusic1.setTypeface(myTypeface);
    	radioMusic1.setTextSize(size);
    	radioMusic1.setTextColor(colorBlue);
    	
    	radioMusic2.setTypeface(myTypeface);
    	radioMusic2.setTextSize(size);
    	radioMusic2.setTextColor(colorBlue);

    	radioMusic3.setTypeface(myTypeface);
    	radioMusic3.setTextSize(size);
    	radioMusic3.setTextColor(colorBlue);

    	radioMusic4.setTypeface(myTypeface);
    	radioMusic4.setTextSize(size);
    	radioMusic4.setTextColor(colorBlue);
    	
    	radioMusic5.setTypeface(myTypeface);
    	radioMusic5.setTextSize(size);
    	radioMusic5.setTextColor(colorBlue);


    	lblTitleSound.setTypeface(myTypeface);
    	lblTitleSound.setTextSize(size1);
    	lblTitleSound.setTextColor(Color.YELLOW);
    	lblTitleSound.setBackgroundColor(Color.GRAY);
	
    	soundMusicSwitch.setTypeface(myTypeface);
    	soundMusicSwitch.setTextSize(size);
    	soundMusicSwitch.setTextColor(color);

    	soundEffectSwitch.setTypeface(myTypeface);
    	soundEffectSwitch.setTextSize(size);
    	soundEffectSwitch.setTextColor(color);
    	
    	
    	lblTrialMode.setTypeface(myTypeface);
    	lblTrialMode.setTextSize(size);
    	lblTrialMode.setTextColor(Color.RED);

    	// Next background. It removes focus from the name fields, moves farshIndex forward with
    	// wrap-around and shows the new image at once. The change is saved only on back press.
    	btnNext.setOnClickListener(
    	        new View.OnClickListener() {
    	            public void onClick(View v) {
    	            	yourNameEdit.clearFocus();
    	             	cpu1NameEdit.clearFocus();
    	             	cpu2NameEdit.clearFocus();
    	             	cpu3NameEdit.clearFocus();
    	             	
    	             	// Wraps after the last entry. From 15 it goes to 0; from 4 it goes to 5.
    	             	farshIndex=(farshIndex<15)?(farshIndex+1):0;
    	             	int curId=farshImages[farshIndex];
    	            	findViewById(R.id.imageViewFarsh).setBackground(getResources().getDrawable(curId));
    	        }
    	    }
    	);

    	// Previous background. It mirrors the next button and shares farshIndex with it.
    	btnPrevious.setOnClickListener(
    	        new View.OnClickListener() {
    	            public void onClick(View v) {
    	            	yourNameEdit.clearFocus();
    	             	cpu1NameEdit.clearFocus();
    	             	cpu2NameEdit.clearFocus();
    	             	cpu3NameEdit.clearFocus();
    	             	
    	             	// Wraps before the first entry, so from 0 the index becomes 15.
    	             	farshIndex=(farshIndex>0)?(farshIndex-1):15;
    	             	int curId=farshImages[farshIndex];
    	            	findViewById(R.id.imageViewFarsh).setBackground(getResources().getDrawable(curId));
    	        }
    	    }
    	);

    	// Next card-back image, which cycles poshtKartIndex through the six entries of
    	// poshtKartImages.
    	btnNext1.setOnClickListener(
    	        new View.OnClickListener() {
    	            public void onClick(View v) {
    	            	yourNameEdit.clearFocus();
    	             	cpu1NameEdit.clearFocus();
    	             	cpu2NameEdit.clearFocus();
    	             	cpu3NameEdit.clearFocus();
    	             	
    	             	// From 5 the index goes back to 0. The bound 5 must match the last index
    	             	// of poshtKartImages.
    	             	poshtKartIndex=(poshtKartIndex<5)?(poshtKartIndex+1):0;
    	             	int curId=poshtKartImages[poshtKartIndex];
    	            	findViewById(R.id.imageViewPoshtKart).setBackground(getResources().getDrawable(curId));
    	        }
    	    }
    	);

    	// Previous card-back image, which shares poshtKartIndex with the next button.
    	btnPrevious1.setOnClickListener(
    	        new View.OnClickListener() {
    	            public void onClick(View v) {
    	            	yourNameEdit.clearFocus();
    	             	cpu1NameEdit.clearFocus();
    	             	cpu2NameEdit.clearFocus();
    	             	cpu3NameEdit.clearFocus();
    	             	
    	             	// From 0 the index wraps to 5, the last valid position.
    	             	poshtKartIndex=(poshtKartIndex>0)?(poshtKartIndex-1):5;
    	             	int curId=poshtKartImages[poshtKartIndex];
    	            	findViewById(R.id.imageViewPoshtKart).setBackground(getResources().getDrawable(curId));
    	        }
    	    }
    	);

    	// Next card-face image, which cycles rooyeKartIndex through the four entries of
    	// rooyeKartImages.
    	btnNext2.setOnClickListener(
    	        new View.OnClickListener() {
    	            public void onClick(View v) {
    	            	yourNameEdit.clearFocus();
    	             	cpu1NameEdit.clearFocus();
    	             	cpu2NameEdit.clearFocus();
    	             	cpu3NameEdit.clearFocus();
    	             	
    	             	// From 3 the index goes back to 0. The bound 3 must match the last index
    	             	// of rooyeKartImages.
    	             	rooyeKartIndex=(rooyeKartIndex<3)?(rooyeKartIndex+1):0;
    	             	int curId=rooyeKartImages[rooyeKartIndex];
    	            	findViewById(R.id.imageViewRooyeKart).setBackground(getResources().getDrawable(curId));
    	        }
    	    }
    	);

    	// Previous card-face image, which shares rooyeKartIndex with the next button.
    	btnPrevious2.setOnClickListener(
    	        new View.OnClickListener() {
    	            public void onClick(View v) {
    	            	yourNameEdit.clearFocus();
    	             	cpu1NameEdit.clearFocus();
    	             	cpu2NameEdit.clearFocus();
    	             	cpu3NameEdit.clearFocus();
    	             	
    	             	// From 0 the index wraps to 3, so the previous button can reach every
    	             	// entry of rooyeKartImages.
    	             	rooyeKartIndex=(rooyeKartIndex>0)?(rooyeKartIndex-1):3;
    	             	int curId=rooyeKartImages[rooyeKartIndex];
    	            	findViewById(R.id.imageViewRooyeKart).setBackground(getResources().getDrawable(curId));
    	        }
    	    }
    	);
	}

}
