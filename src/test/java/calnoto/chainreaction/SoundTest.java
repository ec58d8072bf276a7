/*
 * Turning sound on from the menu saves MAKE_SOUND, shows the button's second tile and logs one
 * sound, and starting a game logs another. In a game, blasts play the blast sound only while sound
 * is on, and the game's sound button switches the setting both ways.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import org.andengine.entity.sprite.TiledSprite;

import calnoto.chainreaction.utils.Helper;
import calnoto.chainreaction.utils.MySoundPool;
import calnoto.chainreaction.utils.Prefs;
import calnoto.chainreaction.utils.ResourceManager;

public class SoundTest extends GameDriver {
	private int blasts;

	@Test
	public void soundButtonsSwitchTicksAndBlasts() {
		launchToMenu(false);
		tap(SOUND);
		assertTrue(Prefs.readBoolean("MAKE_SOUND"));
		assertEquals(1, ((TiledSprite) scene().getChildByIndex(6)).getCurrentTileIndex());
		assertEquals(1, ShadowLog.getLogsForTag("Sound").size());
		Helper.TOTAL_PLAYERS = 2;
		tap(NORMAL);
		assertEquals(2, ShadowLog.getLogsForTag("Sound").size());

		// This subclass replaces the shared blast sound, so each play is counted instead of heard.
		ResourceManager.getInstance().blastSound = new MySoundPool(2, R.raw.blast) {
			@Override public void play() {
				blasts++;
			}
		};
		tapCell(0, 0);
		tapCell(9, 5);
		tapCell(0, 0);
		pass(0.5);
		assertEquals(1, blasts);

		tap(GAME_SOUND);
		assertFalse(Prefs.readBoolean("MAKE_SOUND"));
		tapCell(9, 5);
		pass(0.5);
		assertEquals(1, blasts);
		tap(GAME_SOUND);
		assertTrue(Prefs.readBoolean("MAKE_SOUND"));
	}
}
