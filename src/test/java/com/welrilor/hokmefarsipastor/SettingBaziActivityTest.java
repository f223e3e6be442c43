/*
 * Tests SettingBaziActivity's round trip through the default SharedPreferences. open() builds and
 * sets up a new activity, which loads every widget from the stored keys, and onBackPressed writes
 * every widget back and finishes. Radio groups are stored as indexes, not view ids, and three
 * picture strips each keep an index that arrow clicks step with wrap-around. Tests either seed
 * prefs and then open, or change widgets, press back and read prefs, reopening the activity to see
 * a stored level reloaded.
 */
package com.welrilor.hokmefarsipastor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingBaziActivityTest {
    /**
     * These are the level buttons; eachRadioButtonSavesItsIndex and
     * backSavesEveryWidgetAndFinishes show they store indexes 0, 1, 2 and 3 in this order.
     */
    private static final int[] LEVELS = {R.id.radioMobtadi, R.id.radioMamooli, R.id.radioSakht, R.id.radioHerfei};
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Gives the device a fixed ANDROID_ID before any activity is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5b1e7d2c9a04f3e8");
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static SettingBaziActivity open() {
        return Robolectric.buildActivity(SettingBaziActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertChecked(Activity a, boolean checked, int... ids) {
        for (int id : ids) assertEquals(checked, ((CompoundButton) a.findViewById(id)).isChecked());
    }

    private static int checkedIn(Activity a, int groupId) {
        return ((RadioGroup) a.findViewById(groupId)).getCheckedRadioButtonId();
    }

    /**
     * Drawables loaded from one resource share a ConstantState, so assertSame shows which picture
     * the view's background holds.
     */
    private static void assertShows(Activity a, int viewId, int drawableId) {
        assertSame(a.getResources().getDrawable(drawableId).getConstantState(),
                a.findViewById(viewId).getBackground().getConstantState());
    }

    @Test
    public void opensWithDefaultsAndTheTrialNotice() {
        SettingBaziActivity a = open();
        assertEquals("شما", text(a, R.id.txtYourName));
        assertEquals("شریک شما", text(a, R.id.txtCpu1Name));
        assertEquals("اندروید1", text(a, R.id.txtCpu2Name));
        assertEquals("اندروید2", text(a, R.id.txtCpu3Name));
        assertChecked(a, true, R.id.chkSoorAkhar, R.id.chksFirst, R.id.chkBoreshShake, R.id.chkBoreshSound,
                R.id.swMusic, R.id.swEffect);
        assertChecked(a, false, R.id.chkEndIfWin, R.id.chkBoreshVibre);
        assertEquals(R.id.radioMobtadi, checkedIn(a, R.id.radioLevel));
        assertEquals(R.id.radioDrag, checkedIn(a, R.id.radioSelectKart));
        assertEquals(R.id.radio7, checkedIn(a, R.id.radioKootSardast));
        assertEquals(R.id.radioMamooli1, checkedIn(a, R.id.radioDur));
        assertEquals(R.id.radioMusic1, checkedIn(a, R.id.radioMusic));
        assertShows(a, R.id.imageViewFarsh, R.drawable.c601);
        assertShows(a, R.id.imageViewRooyeKart, R.drawable.d113);
        assertShows(a, R.id.imageViewPoshtKart, R.drawable.c506);
        View card = a.findViewById(R.id.imageViewPoshtKart);
        // Integer arithmetic: a width of 101 px expects a height of 151.
        assertEquals(card.getWidth() * 3 / 2, card.getHeight());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lblTrialMode).getVisibility());
        // All four level buttons are disabled while the trial notice shows.
        for (int id : LEVELS) assertFalse(a.findViewById(id).isEnabled());
    }

    @Test
    public void opensWithStoredValues() {
        // Each int picks a button or picture: selectKart 1 is radioOne, kootSardast 3 is radio3,
        // duration 2 is radioSaria and music 4 is radioMusic5. farsh 15 is the 16th picture
        // (gradient8), rooyeKart 3 is f113 and poshtKart 0 is c501. swMusic stays checked because
        // only soundEffect is set to false.
        prefs.edit().putString("yourName", "Ali").putString("cpu3Name", "Sara")
                .putBoolean("soorAkhar", false).putBoolean("endIfWin", true).putBoolean("boreshVibre", true)
                .putBoolean("soundEffect", false).putInt("selectKart", 1).putInt("kootSardast", 3)
                .putInt("farsh", 15).putInt("rooyeKart", 3).putInt("poshtKart", 0)
                .putInt("duration", 2).putInt("music", 4).commit();
        SettingBaziActivity a = open();
        assertEquals("Ali", text(a, R.id.txtYourName));
        assertEquals("Sara", text(a, R.id.txtCpu3Name));
        assertChecked(a, false, R.id.chkSoorAkhar, R.id.swEffect);
        assertChecked(a, true, R.id.chkEndIfWin, R.id.chkBoreshVibre, R.id.swMusic);
        assertEquals(R.id.radioOne, checkedIn(a, R.id.radioSelectKart));
        assertEquals(R.id.radio3, checkedIn(a, R.id.radioKootSardast));
        assertEquals(R.id.radioSaria, checkedIn(a, R.id.radioDur));
        assertEquals(R.id.radioMusic5, checkedIn(a, R.id.radioMusic));
        assertShows(a, R.id.imageViewFarsh, R.drawable.gradient8);
        assertShows(a, R.id.imageViewRooyeKart, R.drawable.f113);
        assertShows(a, R.id.imageViewPoshtKart, R.drawable.c501);
    }

    @Test
    public void storedValuesThatMatchNoCaseLeaveTheGroupsUnchecked() {
        // These ints match no button, so their groups load with nothing checked. The level group
        // still checks radioMobtadi.
        prefs.edit().putString("kartsImage52", "FOUR").putInt("selectKart", 0).putInt("kootSardast", 5)
                .putInt("duration", 3).putInt("music", -1).commit();
        SettingBaziActivity a = open();
        assertEquals(R.id.radioMobtadi, checkedIn(a, R.id.radioLevel));
        for (int group : new int[] {R.id.radioSelectKart, R.id.radioKootSardast, R.id.radioDur, R.id.radioMusic})
            assertEquals(View.NO_ID, checkedIn(a, group));
    }

    /**
     * Clicks "next" once for each picture, which goes all the way round back to start, then clicks
     * "previous" as many times. Adding 2 * length keeps the operand non-negative before %: with
     * start 5 and 6 pictures, step 1 gives (5 - 1 + 12) % 6 = 4, which is c505.
     */
    private static void cycle(Activity a, int next, int previous, int viewId, int start, int... pictures) {
        assertShows(a, viewId, pictures[start]);
        for (int step = 1; step <= pictures.length; step++) {
            a.findViewById(next).performClick();
            assertShows(a, viewId, pictures[(start + step) % pictures.length]);
        }
        for (int step = 1; step <= pictures.length; step++) {
            a.findViewById(previous).performClick();
            assertShows(a, viewId, pictures[(start - step + 2 * pictures.length) % pictures.length]);
        }
    }

    @Test
    public void arrowsStepThroughThePicturesAndWrap() {
        SettingBaziActivity a = open();
        // The start indexes 0, 1 and 5 are the defaults opensWithDefaultsAndTheTrialNotice expects
        // (c601, d113, c506).
        cycle(a, R.id.imageViewNext, R.id.imageViewPrevious, R.id.imageViewFarsh, 0,
                R.drawable.c601, R.drawable.c602, R.drawable.c603, R.drawable.c604, R.drawable.c605,
                R.drawable.c606, R.drawable.c607, R.drawable.c608, R.drawable.gradient, R.drawable.gradient2,
                R.drawable.gradient3, R.drawable.gradient4, R.drawable.gradient5, R.drawable.gradient6,
                R.drawable.gradient7, R.drawable.gradient8);
        cycle(a, R.id.imageViewNext2, R.id.imageViewPrevious2, R.id.imageViewRooyeKart, 1,
                R.drawable.c113, R.drawable.d113, R.drawable.e113, R.drawable.f113);
        cycle(a, R.id.imageViewNext1, R.id.imageViewPrevious1, R.id.imageViewPoshtKart, 5,
                R.drawable.c501, R.drawable.c502, R.drawable.c503, R.drawable.c504, R.drawable.c505, R.drawable.c506);
    }

    @Test
    public void backSavesEveryWidgetAndFinishes() {
        SettingBaziActivity a = open();
        ((TextView) a.findViewById(R.id.txtYourName)).setText("Reza");
        ((TextView) a.findViewById(R.id.txtCpu1Name)).setText("Mina");
        // Toggling all eight inverts the defaults: six end up false and the two that start
        // unchecked end up true.
        for (int id : new int[] {R.id.chkSoorAkhar, R.id.chkEndIfWin, R.id.chksFirst, R.id.chkBoreshShake,
                R.id.chkBoreshSound, R.id.chkBoreshVibre, R.id.swMusic, R.id.swEffect})
            ((CompoundButton) a.findViewById(id)).toggle();
        // Checks through each button's parent group. These choices save as level 2, selectKart 2,
        // kootSardast 3, duration 0 and music 3.
        for (int id : new int[] {R.id.radioSakht, R.id.radioTwo, R.id.radio3, R.id.radioAheste, R.id.radioMusic4})
            ((RadioGroup) a.findViewById(id).getParent()).check(id);
        // farsh goes from 0 to 1, rooyeKart from 1 back to 0, and poshtKart wraps from 5 (the last
        // of six) to 0.
        a.findViewById(R.id.imageViewNext).performClick();
        a.findViewById(R.id.imageViewPrevious2).performClick();
        a.findViewById(R.id.imageViewNext1).performClick();
        a.onBackPressed();

        assertTrue(a.isFinishing());
        assertEquals("Reza", prefs.getString("yourName", null));
        assertEquals("Mina", prefs.getString("cpu1Name", null));
        // An untouched field is still saved, with the default text it loaded.
        assertEquals("اندروید1", prefs.getString("cpu2Name", null));
        for (String key : new String[] {"soorAkhar", "sFirst", "boreshShake", "boreshSound", "soundMusic", "soundEffect"})
            assertFalse(key, prefs.getBoolean(key, true));
        for (String key : new String[] {"endIfWin", "boreshVibre"})
            assertTrue(key, prefs.getBoolean(key, false));
        assertEquals(2, prefs.getInt("level", -1));
        assertEquals(2, prefs.getInt("selectKart", -1));
        assertEquals(3, prefs.getInt("kootSardast", -1));
        assertEquals(0, prefs.getInt("duration", -1));
        assertEquals(3, prefs.getInt("music", -1));
        assertEquals(1, prefs.getInt("farsh", -1));
        assertEquals(0, prefs.getInt("rooyeKart", -1));
        assertEquals(0, prefs.getInt("poshtKart", -1));
        assertEquals(R.id.radioSakht, checkedIn(open(), R.id.radioLevel));
    }

    @Test
    public void eachRadioButtonSavesItsIndex() {
        // Each case is key, button and expected index; each uses a new activity, so only that one
        // button changes before back is pressed.
        Object[][] cases = {
                {"level", R.id.radioMobtadi, 0}, {"level", R.id.radioMamooli, 1}, {"level", R.id.radioHerfei, 3},
                {"selectKart", R.id.radioOne, 1}, {"selectKart", R.id.radioDrag, 3}, {"kootSardast", R.id.radio7, 7},
                {"duration", R.id.radioMamooli1, 1}, {"duration", R.id.radioSaria, 2},
                {"music", R.id.radioMusic1, 0}, {"music", R.id.radioMusic2, 1}, {"music", R.id.radioMusic3, 2},
                {"music", R.id.radioMusic5, 4}};
        for (Object[] c : cases) {
            SettingBaziActivity a = open();
            int id = (Integer) c[1];
            ((RadioGroup) a.findViewById(id).getParent()).check(id);
            a.onBackPressed();
            assertEquals(c[0] + "", c[2], prefs.getInt((String) c[0], -1));
            // Only the level group is reopened to check that the stored index reloads as the same
            // button.
            if (c[0].equals("level")) assertEquals(id, checkedIn(open(), R.id.radioLevel));
        }
    }

    @Test
    public void withNoButtonCheckedTheLastChoicesAreSaved() {
        SettingBaziActivity a = open();
        // With every group cleared, pressing back stores 3, 3, 7, 2 and 4. These are the indexes
        // eachRadioButtonSavesItsIndex gives radioHerfei, radioDrag, radio7, radioSaria and
        // radioMusic5.
        for (int group : new int[] {R.id.radioLevel, R.id.radioSelectKart, R.id.radioKootSardast, R.id.radioDur,
                R.id.radioMusic})
            ((RadioGroup) a.findViewById(group)).clearCheck();
        a.onBackPressed();
        assertEquals(3, prefs.getInt("level", -1));
        assertEquals(3, prefs.getInt("selectKart", -1));
        assertEquals(7, prefs.getInt("kootSardast", -1));
        assertEquals(2, prefs.getInt("duration", -1));
        assertEquals(4, prefs.getInt("music", -1));
        assertEquals(R.id.radioHerfei, checkedIn(open(), R.id.radioLevel));
    }
}
