/*
 * Undo must take back player 1's move at (9, 5) and return the turn to player 1; a second tap
 * changes nothing, so player 0's first move stays.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.utils.Helper;

public class UndoTest extends GameDriver {
	@Test
	public void undoTakesBackTheLastMoveOnce() {
		launchToMenu(false);
		Helper.TOTAL_PLAYERS = 2;
		tap(NORMAL);
		tapCell(0, 0);
		tapCell(9, 5);
		tap(UNDO);
		tap(UNDO); // gone after one use
		assertEquals(-1, cell(9, 5).getPlayer());
		assertEquals(0, cell(0, 0).getPlayer());
		assertEquals(1, Helper.CURRENT_PLAYER);
	}
}
