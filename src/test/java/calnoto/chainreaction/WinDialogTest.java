/*
 * Player 0 wins by taking player 1's only cell. The win dialog then ignores back, and PLAY AGAIN
 * clears the board, drops the last game's undo and logs one interstitial. MAIN MENU returns to the
 * menu and logs a second interstitial.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import calnoto.chainreaction.scenes.GridScene;
import calnoto.chainreaction.scenes.MainMenuScene;
import calnoto.chainreaction.scenes.WinScene;
import calnoto.chainreaction.utils.Helper;

public class WinDialogTest extends GameDriver {
	@Test
	public void winDialogPlaysAgainOrGoesToTheMenu() {
		launchToMenu(false);
		Helper.TOTAL_PLAYERS = 2;
		tap(NORMAL);
		win();
		assertTrue(scene().getChildScene() instanceof WinScene);
		// The dialog's third child is tinted in the winner's colour.
		assertEquals(GridScene.colors[0], scene().getChildScene().getChildByIndex(2).getColor().getARGBPackedInt());
		back();
		assertTrue(scene().hasChildScene());

		tap(210, 710); // PLAY AGAIN
		assertFalse(scene().hasChildScene());
		tap(UNDO); // the last game's undo is gone with it
		for (int i = 0; i < Helper.ROWS; i++)
			for (int j = 0; j < Helper.COLS; j++)
				assertEquals(-1, cell(i, j).getPlayer());
		// Play again shows the full-screen ad once.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		win();
		tap(510, 710); // MAIN MENU
		assertTrue(scene() instanceof MainMenuScene);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	// player 0 takes player 1's only cell
	private void win() {
		tapCell(0, 0);
		tapCell(0, 1);
		tapCell(0, 0);
		pass(0.5);
	}
}
