/*
 * Tapping the second swatch saves THEME_IND 1 and fades the background to that colour within 1.2
 * s; the application's next onCreate reads it back into APP_BGCOLOR.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.Prefs;

public class ThemeTest extends GameDriver {
	@Test
	public void swatchFadesTheBackgroundAndIsAppliedAtTheNextStart() {
		launchToMenu(false);
		tap(THEME2);
		assertEquals(1, Prefs.readInt("THEME_IND"));
		pass(1.2);
		assertEquals(Helper.THEMES[1].getARGBPackedInt(), scene().getBackground().getColor().getARGBPackedInt());

		Helper.APP_BGCOLOR = Helper.THEMES[0];
		activity.getApplication().onCreate();
		assertSame(Helper.THEMES[1], Helper.APP_BGCOLOR);
	}
}
