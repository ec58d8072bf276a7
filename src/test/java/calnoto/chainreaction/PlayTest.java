/*
 * Two players are picked in the player dialog. The test then checks turn order, that tapping
 * another player's cell only vibrates for 50 ms, and a chain: the corner's second ball overfills
 * edge cell (0, 1), whose own blast takes (0, 2) from player 1 with two balls.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;

import calnoto.chainreaction.utils.Helper;

public class PlayTest extends GameDriver {
	@Test
	public void turnsRotateAndBlastsChainAndTakeOver() {
		launchToMenu(false);
		tap(PLAYERS);
		pass(1.5);
		tap(190, 470); // the number 2
		tap(NORMAL);
		tapCell(0, 1);
		assertEquals(1, Helper.CURRENT_PLAYER);
		tapCell(0, 2);
		tapCell(0, 1);
		// another player's cell only vibrates
		tapCell(0, 1);
		assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals(0, cell(0, 1).getPlayer());
		assertEquals(1, Helper.CURRENT_PLAYER);
		tapCell(5, 3);
		tapCell(0, 0);
		tapCell(5, 3);
		// the corner blasts into (0, 1), which blasts in turn and takes (0, 2)
		tapCell(0, 0);
		pass(1);
		// Row, column and ball count; a count of 0 means the cell emptied and lost its owner.
		int[][] expected = { { 0, 0, 1 }, { 0, 1, 0 }, { 0, 2, 2 }, { 1, 0, 1 }, { 1, 1, 1 } };
		for (int[] c : expected) {
			assertEquals(c[2], cell(c[0], c[1]).getCount());
			assertEquals(c[2] == 0 ? -1 : 0, cell(c[0], c[1]).getPlayer());
		}
		assertEquals(1, cell(5, 3).getPlayer());
		assertEquals(1, Helper.CURRENT_PLAYER);
	}
}
