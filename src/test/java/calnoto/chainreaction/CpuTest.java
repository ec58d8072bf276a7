/*
 * The computer, as player 1, places no ball at once after the human's tap but has one a second
 * later; the tapped cell stays player 0's and the turn is back at player 0.
 */
package calnoto.chainreaction;

import static org.junit.Assert.*;

import org.junit.Test;

import calnoto.chainreaction.utils.Helper;

public class CpuTest extends GameDriver {
	@Test
	public void cpuAnswersEveryMove() {
		launchToMenu(false);
		tap(NORMAL);
		tapCell(4, 2);
		assertEquals(0, ballsOf(1));
		pass(1);
		assertEquals(1, ballsOf(1));
		assertEquals(0, cell(4, 2).getPlayer());
		assertEquals(0, Helper.CURRENT_PLAYER);
	}

	private int ballsOf(int player) {
		int balls = 0;
		for (int i = 0; i < Helper.ROWS; i++)
			for (int j = 0; j < Helper.COLS; j++)
				if (cell(i, j).getPlayer() == player)
					balls += cell(i, j).getCount();
		return balls;
	}
}
