/*
 * Presses back in each scene: the splash stays and still gives way to the menu seven seconds
 * later, an open quit dialog stays open, and a game keeps its grid scene.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.scenes.ConfirmQuitScene;
import calnoto.chainreaction.scenes.GridScene;
import calnoto.chainreaction.scenes.MainMenuScene;
import calnoto.chainreaction.scenes.SplashScene;

public class BackKeyTest extends GameDriver {
	@Test
	public void backKeyGoesToTheCurrentScene() {
		launch(false);
		pass(1);
		back();
		assertTrue(scene() instanceof SplashScene);
		pass(7);
		assertTrue(scene() instanceof MainMenuScene);

		tap(EXIT);
		back();
		assertTrue(scene().getChildScene() instanceof ConfirmQuitScene);
		pass(1);
		tap(510, 745); // NO

		tap(NORMAL);
		back();
		assertTrue(scene() instanceof GridScene);
	}
}
