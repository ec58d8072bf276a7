/*
 * The player picker must save the tapped count and close. A tap at the top right or the back key
 * closes it without a choice. A menu built anew after a game sets Helper.TOTAL_PLAYERS back from
 * the saved count.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.scenes.SelectPlayerScene;
import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.Prefs;

public class PlayersTest extends GameDriver {
	@Test
	public void pickerSetsSavesAndCloses() {
		launchToMenu(false);
		tap(PLAYERS);
		assertTrue(scene().getChildScene() instanceof SelectPlayerScene);
		pass(1.5);
		tap(120, 640); // the number 3
		assertFalse(scene().hasChildScene());
		assertEquals(3, Prefs.readInt("PLAYERS"));

		tap(PLAYERS);
		pass(1.5);
		tap(EXIT);
		assertFalse(scene().hasChildScene());
		tap(PLAYERS);
		back();
		assertFalse(scene().hasChildScene());

		// a menu built anew reads the saved count
		Helper.TOTAL_PLAYERS = 1;
		tap(NORMAL);
		tap(GAME_BACK);
		assertEquals(3, Helper.TOTAL_PLAYERS);
	}
}
