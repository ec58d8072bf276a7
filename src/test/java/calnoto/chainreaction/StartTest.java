/*
 * Rerunning the application's onCreate after saving theme 1 gives the splash that theme's
 * background. The splash, with two children, must still be current 5.5 s after launch and give way
 * to the menu by 6.5 s.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import calnoto.chainreaction.scenes.MainMenuScene;
import calnoto.chainreaction.scenes.SplashScene;
import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.Prefs;

public class StartTest extends GameDriver {
	@Test
	public void splashInTheSavedThemeThenTheMenu() {
		Prefs.writeInt("THEME_IND", 1);
		RuntimeEnvironment.getApplication().onCreate();
		launch(false);
		pass(1);
		assertTrue(scene() instanceof SplashScene);
		assertEquals(2, scene().getChildCount());
		assertEquals(Helper.THEMES[1].getARGBPackedInt(), scene().getBackground().getColor().getARGBPackedInt());
		pass(4.5);
		assertTrue(scene() instanceof SplashScene);
		pass(1);
		assertTrue(scene() instanceof MainMenuScene);
	}
}
