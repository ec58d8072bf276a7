/*
 * After one move in a normal game, the game's back button must bring back the main menu and leave
 * the camera with no HUD.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.scenes.MainMenuScene;
import calnoto.chainreaction.utils.ResourceManager;

public class BackButtonTest extends GameDriver {
	@Test
	public void gameBackButtonReturnsToTheMenu() {
		launchToMenu(false);
		tap(NORMAL);
		tapCell(4, 2);
		tap(GAME_BACK);
		assertTrue(scene() instanceof MainMenuScene);
		assertFalse(ResourceManager.getInstance().getCamera().hasHUD());
	}
}
