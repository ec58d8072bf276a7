/*
 * Presets corner, edge and inner cells one ball short of capacities one, two and three; one tap
 * must fill each to capacity, and a second must empty it and leave one ball in the cell below.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.utils.GridInfo;
import calnoto.chainreaction.utils.Helper;

public class CapacityTest extends GameDriver {
	@Test
	public void cornerEdgeAndInnerCellsHoldOneTwoAndThree() {
		launchToMenu(false);
		Helper.TOTAL_PLAYERS = 2;
		tap(NORMAL);
		cell(9, 5).setPlayer(1);
		cell(9, 5).setCount(1);
		int[][] cells = { { 0, 0, 1 }, { 0, 3, 2 }, { 4, 3, 3 } }; // row, column, capacity
		for (int[] c : cells) {
			GridInfo info = cell(c[0], c[1]);
			info.setPlayer(0);
			info.setCount(c[2] - 1);
			play(c[0], c[1]);
			assertEquals(c[2], info.getCount());
			play(c[0], c[1]);
			assertEquals(0, cell(c[0], c[1]).getCount());
			assertEquals(1, cell(c[0] + 1, c[1]).getCount());
		}
	}

	private void play(int row, int col) {
		// Forcing player 0's turn keeps the preset cells tappable.
		Helper.CURRENT_PLAYER = 0;
		tapCell(row, col);
		pass(0.5);
	}
}
