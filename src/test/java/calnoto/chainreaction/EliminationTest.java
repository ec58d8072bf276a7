/*
 * With three players, no win shows after the first move; once player 1 loses its only cell, turns
 * go from 0 to 2 and from 2 back to 0, and still no win shows.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.utils.Helper;

public class EliminationTest extends GameDriver {
	@Test
	public void noWinBeforeEveryoneMovedAndPlayersWithoutCellsAreSkipped() {
		launchToMenu(false);
		Helper.TOTAL_PLAYERS = 3;
		tap(NORMAL);
		tapCell(0, 0);
		assertFalse(scene().hasChildScene());
		tapCell(0, 1);
		tapCell(9, 5);
		tapCell(0, 0); // takes player 1's only cell
		pass(0.5);
		assertEquals(2, Helper.CURRENT_PLAYER);
		tapCell(9, 4);
		assertEquals(0, Helper.CURRENT_PLAYER);
		assertFalse(scene().hasChildScene());
	}
}
